/*
 * Shows a booking confirmation dialog filled from the shared order view model's summary, then
 * submits the order once the user ticks a checkbox and confirms. onViewCreated builds the waiting
 * dialog and the analytics instance, disables the confirm button and calls loadData, which fetches
 * the summary and hands it to loadMovieInfo to fill the movie, session, seat, concession, total
 * and policy-link views. Confirming goes through purchaseReward, which sends the MoMo and ZaloPay
 * app methods through an install check before pay. pay submits the order and, based on which
 * fields the response carries, opens a deep link or URL or hands off to the ZaloPay, VNPay or MoMo
 * SDK. The waiting-payment, error and age dialogs are kept in fields so onDestroyView can dismiss
 * them.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentOrderBinding
import com.sytenia.cinema.databinding.LayoutDialogBookingConfirmationBinding
import com.sytenia.cinema.response.OrderSummaryData
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.isAppInStall
import com.sytenia.cinema.v2.extension.view.isMOMOInstalled
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.vnpay.authentication.VNP_AuthenticationActivity

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import vn.momo.momo_partner.AppMoMoLib
import vn.zalopay.sdk.Environment
import vn.zalopay.sdk.ZaloPaySDK

/**
 * The view model comes from Koin's sharedViewModel, so methodPayment, orderId, selectedSessionItem
 * and the summary calls act on the instance shared with the host activity rather than a private
 * copy.
 */
class OrderBookingConfirmFragment : DialogFragment() {

    private lateinit var layoutDialogBookingConfirmationBinding: LayoutDialogBookingConfirmationBinding
    private val viewModel: OrderViewModel by sharedViewModel()
    private var timer: CountDownTimer? = null
    /**
     * Set to false just before each submit and set back to true only when submit reports an error.
     */
    var timerRunning = false
    var confirmAgeDialog: Dialog? = null
    /**
     * Created in onViewCreated and dismissed as soon as any submit result arrives, whether it
     * succeeded or failed.
     */
    private var waitingDialog: Dialog? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var fragmentOrderBinding: FragmentOrderBinding? = null



    /**
     * A transparent window background lets the inflated layout draw its own shape. The window is
     * dimmed by 0.75, spans the full width and wraps its height to the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.75f)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    /**
     * The binding is lateinit, so every method below that touches it must run after this one or it
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutDialogBookingConfirmationBinding =
            LayoutDialogBookingConfirmationBinding.inflate(inflater, container, false)
        return layoutDialogBookingConfirmationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        firebaseAnalytics = AppTracker.getFireBaseAnalyticsInstance(requireContext())
        // Runs before the checkbox listener is attached, so confirm stays disabled until the user
        // ticks the box.
        disableApplyButton()
        loadData()
        // Ticking the box enables confirm and unticking disables it again, so the button state
        // always follows the checkbox.
        layoutDialogBookingConfirmationBinding.chkNotShow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }
        }


        layoutDialogBookingConfirmationBinding.btnExit.setOnSingleClickListener {
            this.dismiss()
        }

        // This listener is the only path into the payment flow. It passes 500L to the single-click
        // helper.
        layoutDialogBookingConfirmationBinding.btnConfirm.setOnSingleClickListener(500L) {
            purchaseReward()
        }
    }

    /**
     * Changes both the enabled flag and the background. If context is null, the safe calls yield
     * null and the background is cleared.
     */
    private fun enableApplyButton() {
        layoutDialogBookingConfirmationBinding.btnConfirm.isEnabled = true
        layoutDialogBookingConfirmationBinding.btnConfirm.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        layoutDialogBookingConfirmationBinding.btnConfirm.isEnabled = false
        layoutDialogBookingConfirmationBinding.btnConfirm.background =
            context?.resources?.getDrawable(R.drawable.bg_color_disable_button)
    }

    var dialogWaitingPayment: Dialog? = null
    var errorDialog: Dialog? = null
    /**
     * Requires the parent fragment to be an OrderFragment; the cast throws otherwise. The open
     * event is logged only when the parent's waiting-payment dialog is absent or hidden, so
     * resuming behind that dialog does not log another open.
     */
    override fun onResume() {
        super.onResume()
        if ((parentFragment as OrderFragment).dialogWaitingPayment == null ||
            (parentFragment as OrderFragment).dialogWaitingPayment?.isShowing == false) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_open")
        }
    }

    /**
     * With no payment method selected, confirm does nothing. Matching is a case-insensitive
     * substring test, so a paymentId such as "MoMo-App-X" lowercases to contain "momo-app" and
     * takes the MoMo path. MoMo is tested before ZaloPay, and every other method goes straight to
     * pay.
     */
    private fun purchaseReward() {
        if (viewModel.methodPayment == null) {
            return
        }
        if (viewModel.methodPayment?.paymentId?.lowercase(Locale.ROOT)?.contains("momo-app".lowercase(Locale.ROOT)) == true) {
            requestPayWithMomo()
            return
        }

        if (viewModel.methodPayment?.paymentId?.lowercase(Locale.ROOT)?.contains("zalopay-app".lowercase(Locale.ROOT)) == true) {
            requestPayWithZalo()
            return
        }

        pay()
    }

    private fun pay() {
        // Clears the stored reward key by writing an empty string before the order is submitted.
        viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "")
        // If context is null, no waiting-payment dialog is created and the show call below does
        // nothing. The lambda opens a cancel-order confirmation and keeps it in errorDialog so
        // onDestroyView can dismiss it.
        dialogWaitingPayment =
            context?.let { ctx ->
                GalaxyDialogUtil.waitingPayment(ctx, false) {
                    errorDialog = GalaxyDialogUtil.showConfirmDialog(
                        ctx,
                        R.drawable.ic_dialog_alert,
                        getString(R.string.dialog_title_default),
                        getString(R.string.dialog_order_cancel_msg),
                        negativeTitle = getString(R.string.dialog_negative_exit),
                        positiveTitle = getString(R.string.dialog_positive_order_cancel),
                        onDialogClickCallback = object : OnDialogClickCallback {
                            override fun positiveClicked() {
                                // Whatever cancelOrder emits, the waiting dialog is closed, the
                                // cancellation is logged and the navigation stack pops back one
                                // entry.
                                viewModel.cancelOrder().observe(viewLifecycleOwner) {
                                    dialogWaitingPayment?.dismiss()
                                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_cancelOrderD")
                                    findNavController().popBackStack()
                                }
                            }

                            override fun negativeClicked() {
                                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_closeDialogC")
                            }
                        })
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_dialogCancel")
                }
            }

        dialogWaitingPayment?.show()

        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_processing")

        timerRunning = false
        // Each emission from submit first closes the general waiting dialog. The branches below
        // then check, in order, for an error, a status code of 2, and finally each payment
        // hand-off field.
        viewModel.submit().observe(viewLifecycleOwner) {
            waitingDialog?.dismiss()
            // On error, the waiting-payment dialog closes and an alert shows the server message.
            // Only after the user confirms does the code decide where to go: the four
            // OrderFragment seat-layout codes send the user back to movie detail, and any other
            // code leaves them here.
            if (it.hasError) {
                dialogWaitingPayment?.dismiss()
                timerRunning = true

                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = it.error?.data?.message,
                    title = getString(R.string.common_title_error),
                    onDialogConfirmCallback = DialogConfirmCallback {
                        val error = it.error?.response?.code
                        if (error == OrderFragment.ORDER_SEAT_SET_LAYOUT_20001 || error == OrderFragment.ORDER_SEAT_SET_LAYOUT_70001 || error == OrderFragment.ORDER_SEAT_SET_LAYOUT_70002 || error == OrderFragment.ORDER_SEAT_SET_LAYOUT_70003) {
                            findNavController().navigate(R.id.actionBackToMovieDetail)
                        }
                    }
                )
                return@observe
            }

            // A status code of 2 needs no external app. The waiting dialog closes and the app
            // navigates through its own deep link, carrying the view model's orderId and status=0.
            if (it.data?.statusCode == 2) {
                dialogWaitingPayment?.dismiss()
                findNavController().navigate(Uri.parse("galaxycinema://transactionId=${viewModel.orderId}&status=0"))
            } else {
                val url = it.data?.url ?: ""
                val deeplink = it.data?.deeplink ?: ""
                // The hand-off priority is deeplink, then url, then ZaloPay token, then VNPay URL,
                // then MoMo. For example, a response carrying both a deeplink and a url opens only
                // the deeplink, and missing fields fall back to empty strings so they fail the
                // emptiness tests.
                if (!TextUtils.isEmpty(deeplink)) {
                    context?.openBrowser(deeplink)
                } else if (!TextUtils.isEmpty(url)) {
                    context?.openBrowser(url)
                } else {
                    val zpTransToken = it.data?.zpTransToken ?: ""
                    val vnpUrl = it.data?.vnpUrl ?: ""
                    if (zpTransToken != "") {
                        // A missing zpAppId becomes 0 and is still passed to the ZaloPay SDK init.
                        val zpAppId = it.data?.zpAppId ?: 0
                        openZaloPayApp(zpAppId, zpTransToken)
                        return@observe
                    }

                    if (vnpUrl != "") {
                        val vnpTmnCode = it.data?.vnpTmnCode ?: ""
                        openVNPayApp(vnpTmnCode, vnpUrl)
                        return@observe
                    }

                    // This final fallback runs even when both merchant fields are absent, in which
                    // case empty strings are sent to MoMo.
                    val momoMerchantCode = it.data?.momoMerchantCode ?: ""
                    val momoMerchantName = it.data?.momoMerchantName ?: ""
                    openMOMOApp(momoMerchantCode, momoMerchantName)
                }
            }
        }
    }

    private fun requestPayWithZalo() {
        // isAppInStall is checked against the ZaloPay package name. When context is null, the safe
        // call makes the comparison false, so execution falls through to pay without an install
        // warning.
        if (context?.isAppInStall("vn.com.vng.zalopay") == false) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_installZaloPay")
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                message = getString(R.string.warning_zalopay_not_installed),
                title = ""
            )
        } else {
            pay()
        }
    }


    private fun requestPayWithMomo() {
        // The MoMo SDK environment is set to production before the install check, and again in
        // openMOMOApp before the request.
        AppMoMoLib.getInstance()
            .setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)
        if (context?.isMOMOInstalled() == false) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_installMomo")
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                message = getString(R.string.warning_momo_not_installed),
                title = ""
            )
        } else {
            pay()
        }
    }

    /**
     * Configures the shared MoMo SDK instance for a payment token request, then sends the merchant
     * data. The amount comes from setSummaryAmount, and the description is the selected session's
     * movie name, or empty when there is none.
     */
    private fun openMOMOApp(momoMerchantCode: String, momoMerchantName: String) {
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance()
            .setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)

        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["merchantcode"] = momoMerchantCode
        eventValue["amount"] = viewModel.setSummaryAmount()
        eventValue["description"] = viewModel.selectedSessionItem.movie?.name ?: ""
        eventValue["merchantname"] = momoMerchantName
        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)
        eventValue["orderId"] = viewModel.orderId
        // Requires the host activity to be MainActivity; the cast throws otherwise.
        AppMoMoLib.getInstance()
            .requestMoMoCallBack(context as MainActivity, eventValue)
    }

    /**
     * The SDK is initialised with the app id from each submit response before payOrder runs. The
     * app's own ZaloPay URI is passed for the return trip, and the payment result goes to
     * ZaloPayOrderListener.
     */
    private fun openZaloPayApp(zpAppId: Int, zpTransToken: String) {
        ZaloPaySDK.init(
            zpAppId,
            Environment.PRODUCTION
        )
        ZaloPaySDK.getInstance().payOrder(
            context as MainActivity,
            zpTransToken,
            "galaxycinema://zalopay",
            ZaloPayOrderListener()
        )
    }

    /**
     * Starts the VNPay SDK activity with the payment URL and terminal code from the submit
     * response, with sandbox turned off. The completion callback only logs the action it receives.
     */
    private fun openVNPayApp(vnpTmnCode: String, vnpUrl: String) {
        val intent = Intent(context as MainActivity, VNP_AuthenticationActivity::class.java)
        intent.putExtra("url", vnpUrl)
        intent.putExtra("tmn_code", vnpTmnCode)
        intent.putExtra("scheme", "resultactivity")
        intent.putExtra("is_sandbox", false)
        VNP_AuthenticationActivity.setSdkCompletedCallback { action ->
            Log.wtf("SplashActivity", "action: $action")
        }
        startActivity(intent)
    }

    /**
     * When offline, this shows a disconnect dialog whose retry calls loadData again, so the
     * network is rechecked on each retry. Online, a result without an error passes data with a
     * non-null assertion, which throws if data is null, then clears isNeedRefreshSummary.
     */
    private fun loadData() {
        if (!Utilities.isNetworkAvailable(context)) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext(), null, null , callback = DialogConfirmCallback {
                loadData()
            }, retry = true)
        } else {
            viewModel.getOrderSummary().observe(viewLifecycleOwner) {
                it.toString()
                if (!it.hasError) {
                    loadMovieInfo(it.data!!)
                    viewModel.isNeedRefreshSummary = false
                } else {
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        message = it.error?.data?.message,
                        title = getString(R.string.common_title_error),
                        onDialogConfirmCallback = DialogConfirmCallback {
                            // This uses the same four seat-layout codes as submit errors to decide
                            // whether to send the user back to movie detail after the alert.
                            val error = it.error?.response?.code
                            if (error == OrderFragment.ORDER_SEAT_SET_LAYOUT_20001 || error == OrderFragment.ORDER_SEAT_SET_LAYOUT_70001 || error == OrderFragment.ORDER_SEAT_SET_LAYOUT_70002 || error == OrderFragment.ORDER_SEAT_SET_LAYOUT_70003) {
                                findNavController().navigate(R.id.actionBackToMovieDetail)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun loadMovieInfo(moviewInfo: OrderSummaryData) {
        val movieInfo = moviewInfo.movie
        layoutDialogBookingConfirmationBinding.txtNameMovie.text = movieInfo.name
        layoutDialogBookingConfirmationBinding.txtAgeRetriction.setAge(movieInfo.age)

        layoutDialogBookingConfirmationBinding.txtSubMovie.text =
            movieInfo.movieFormat.uppercase()
        layoutDialogBookingConfirmationBinding.txtSreen.text =
            moviewInfo.session.screenName
        layoutDialogBookingConfirmationBinding.txtNameCinema.text =
            moviewInfo.cinema.name

        // Session date is "date time", separated by a space
        val sessionTimeDate = moviewInfo.session.sessionDate.split(" ")
        // For example, "19:30:00" parses with this pattern and is re-formatted below as "19:30".
        val timeFormatted = SimpleDateFormat("HH:mm:ss")
        val returnTimeFormatted = SimpleDateFormat("HH:mm")
        val timeObject = timeFormatted.parse(sessionTimeDate.last())
        val sessionTime = returnTimeFormatted.format(timeObject)
        layoutDialogBookingConfirmationBinding.txtSessionTime.text = sessionTime

        val sessionDate = sessionTimeDate.first()

        var strSessionDate = ""
        // The date token is parsed with DateUtils.formatYYYYMMDD, then shown as the weekday name,
        // a comma and DateUtils' string form of the same date.
        val objectDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, sessionDate)
        strSessionDate = DateUtils.getNameDayOfWeek(objectDate, context)
        strSessionDate = "$strSessionDate, ${DateUtils.toString(objectDate)}"

        layoutDialogBookingConfirmationBinding.txtSessionDate.text = """ - $strSessionDate"""

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val tickets = moviewInfo.tickets
        // Seats from all tickets are flattened into one line joined with ", ". For example,
        // tickets holding [A1, A2] and [B3] become "A1, A2, B3", and the container is shown only
        // when there is at least one ticket.
        if (tickets.isNotEmpty()) {
            val listSeatName = mutableListOf<String>()

            tickets.forEach { ticketItem ->
                ticketItem.seats.forEach { seatCode ->
                    listSeatName.add(seatCode)
                }
            }

            val txtSeat = TextView(context)
            txtSeat.textSize = 14f
            txtSeat.setTextColor(Color.parseColor("#333333"))
            txtSeat.setTypeface(null, Typeface.NORMAL)
            txtSeat.layoutParams = layoutParams
            txtSeat.text =
                Html.fromHtml(getString(R.string.single_Seat, listSeatName.joinToString()))
            layoutDialogBookingConfirmationBinding.fmContainerBooking.addView(txtSeat)
            layoutDialogBookingConfirmationBinding.fmContainerBooking.show()
        }

        if (moviewInfo.cornAndSoftDrinks.isNotEmpty()) {
            // Concession items are grouped by description, and each group becomes one row whose
            // count is the number of list entries. For example, three entries described alike give
            // a single row with count 3.
            moviewInfo.cornAndSoftDrinks.groupBy {
                it.description
            }.forEach { entry ->
                val txtItem = TextView(context)
                txtItem.textSize = 14f
                txtItem.setTextColor(Color.parseColor("#333333"))
                txtItem.setTypeface(null, Typeface.NORMAL)
                // The 5dp top margin is converted to pixels for the current screen before the
                // params are applied to each row.
                layoutParams.topMargin = ScreenUtils.dpToPxInt(context, 5f)
                txtItem.layoutParams = layoutParams
                txtItem.text = Html.fromHtml(
                    getString(
                        R.string.transacion_detail_concession_item,
                        entry.value.size.toString(),
                        entry.key
                    )
                )
                layoutDialogBookingConfirmationBinding.fmContainerBooking.addView(txtItem)
                layoutDialogBookingConfirmationBinding.fmContainerBooking.show()
            }
        }

        // The total is formatted with US digit grouping, so 150000 is shown as "150,000" followed
        // by the currency suffix.
        layoutDialogBookingConfirmationBinding.txtTotal.text = Html.fromHtml("${String.format(Locale.US, "%,d", moviewInfo.total)} VN\u0110")

        val term1 = getString(R.string.str_checkbox_note_link1)
        val term2 = getString(R.string.str_checkbox_note_product_link2)
        val noteText = getString(R.string.str_checkbox_note_product)
        val spannableString = SpannableString(noteText)
        // indexOf returns -1 when a link term is missing from the note text, and setSpan then
        // throws. Both terms must therefore appear in the note, and only the first occurrence of
        // each is made clickable.
        val startIndex1 = noteText.indexOf(term1)
        val endIndex1 = startIndex1 + getString(R.string.str_checkbox_note_link1).length
        val startIndex2 = noteText.indexOf(term2)
        val endIndex2 = startIndex2 + getString(R.string.str_checkbox_note_product_link2).length

        val clickableTerms = TermsClickableSpan()
        val clickablePrivacy = PrivacyClickableSpan()

        spannableString.setSpan(clickableTerms, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickablePrivacy, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        layoutDialogBookingConfirmationBinding.tvPolicyText.text = spannableString
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        layoutDialogBookingConfirmationBinding.tvPolicyText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The code label doubles as the analytics event name, and the value defaults to "1".
     * firebaseAnalytics is lateinit and set in onViewCreated, so any call made before then throws.
     */
    fun logEvent(categoryEvent: AppTracker.CategoryEvent, codeLabel: String, value: String = "1") {
        firebaseAnalytics.logEvent(codeLabel, AppTracker.getEvent(categoryEvent, codeLabel, value))
    }


    /**
     * Dismisses the waiting-payment, age and cancel-confirmation dialogs so they do not stay on
     * screen after this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialogWaitingPayment?.dismiss()
        confirmAgeDialog?.dismiss()
        errorDialog?.dismiss()
    }


}
