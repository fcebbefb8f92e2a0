package com.sytenia.cinema.v2.view.ui.subscription

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.ViewIds
import app.core.common.analytics.event.AnalyticsCategory
import app.core.common.ui.base.BaseFragment
import app.core.common.ui.extension.view.loadImage
import app.core.common.ui.extension.view.onClick
import app.core.common.ui.extension.view.openUrl
import app.core.common.ui.viewmodel.order.OrderViewModel
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.order.PaymentMethodAdapter
import com.sytenia.cinema.v2.view.ui.LicenseDirections
import com.sytenia.cinema.v2.view.ui.util.LoadingDialogHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.luongvo.widget.iosswitchview.SwitchView
import vn.momo.momo_partner.AppMoMoLib

class SubscriptionOrderFragment : BaseFragment() {

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_subscription_order_confirm
    }

    private val viewModel by viewModel<OrderViewModel>()
    lateinit var item: SubscriptionItem

    private val args: SubscriptionOrderFragmentArgs by navArgs()

    private var paymentAdapter: PaymentMethodAdapter? = null

    // Analytics event name of the chosen payment gateway
    lateinit var trackingSource: String

    var currentDialog: Dialog? = null
        private set
    private var cancelDialog: Dialog? = null

    private var originalBrightness: Float = 1f

    /**
     * The screen is forced to full brightness while this fragment exists. The previous value is
     * kept so onDestroy can put it back, including the -1 "use system default" value.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity as? AppCompatActivity
        activity?.let {
            val layoutParams = it.window.attributes
            originalBrightness = layoutParams.screenBrightness
            layoutParams.screenBrightness = 1f // Set to maximum brightness
            it.window.attributes = layoutParams
        }
    }

    /**
     * Brightness is restored before super.onDestroy so the activity window is still reachable.
     */
    override fun onDestroy() {
        val activity = activity as? AppCompatActivity
        activity?.let {
            val layoutParams = it.window.attributes
            layoutParams.screenBrightness = originalBrightness
            it.window.attributes = layoutParams
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item argument is required. A null item throws here before any view is bound, so
        // every later method can read item freely.
        args.item?.let { item = it }!!
        bindSubscriptionInfo()
        setupPaymentMethods()
        bindOrderInfo()
        setupLicenseText()

        // Auto-renewal always starts switched on.
        view.findViewById<SwitchView>(ViewIds.swtPackageRenewal).setChecked(true)

        view.findViewById<TextView>(ViewIds.btnConfirmSubscriptionPayment).onClick {
            cancelSubscription(item)
        }
    }

    private fun bindSubscriptionInfo() {
        requireView().findViewById<TextView>(ViewIds.txtSubscriptionName).text = item.name
        requireView().findViewById<ImageView>(ViewIds.imgPortrait)
                .loadImage(item.image, R.drawable.ic_image_error, R.drawable.ic_image_error)

        // expiredAt is epoch milliseconds, formatted in the device time zone. For example, 0
        // prints 01/01/1970 in UTC.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val endDate = sdf.format(Date(item.expiredAt))

        requireView().findViewById<TextView>(ViewIds.txtSubscriptionDue).text = "${context?.getString(R.string.str_exp_date)}${endDate}"
    }

    /**
     * Bind order information with item uses
     */
    private fun bindOrderInfo() {

        val ticketLayout = requireView().findViewById<LinearLayout>(ViewIds.fmContainer)
        // The container is cleared first so a rebind shows exactly one item row.
        ticketLayout.removeAllViews()
        val itemTicket = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
        itemTicket.findViewById<TextView>(ViewIds.order_info_trans_view_item_txtAmount).text = "1x gói "
        itemTicket.findViewById<TextView>(ViewIds.order_info_trans_view_item_txtName).text = item.name

        // Locale.US groups thousands with commas, e.g. 120000 becomes "120,000" before the
        // currency text. The same format is used for the row, total and bottom amount.
        itemTicket.findViewById<TextView>(ViewIds.order_info_trans_view_item_txtPrice).text =
                Html.fromHtml(String.format(Locale.US, "%,d", item.price) + getString(R.string.str_vnd))
        ticketLayout.addView(itemTicket)


        requireView().findViewById<TextView>(ViewIds.total).text = Html.fromHtml(String.format(Locale.US, "%,d", item.price) + getString(R.string.str_vnd))
        requireView().findViewById<TextView>(ViewIds.order_bottom_txtAmount).text = Html.fromHtml(String.format(Locale.US, "%,d", item.price) + getString(R.string.str_vnd))
    }


    private fun setupPaymentMethods() {
        paymentAdapter = PaymentMethodAdapter { method ->
            when {
                // This is a case-insensitive substring match, checked in order, so a name
                // containing both "momo" and "one" is tracked as Momo. A name matching none leaves
                // trackingSource unassigned, and reading it then throws.
                method.paymentName.toLowerCase().contains("momo".toLowerCase()) -> trackingSource = "booking_payment_Momo"
                method.paymentName.toLowerCase().contains("zalo".toLowerCase()) -> trackingSource = "booking_payment_ZaloPay"
                method.paymentName.toLowerCase().contains("one".toLowerCase()) -> trackingSource = "booking_payment_OnePay"
            }


            viewModel.selectPaymentMethod(method)
            viewModel.persistSelection()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the view
        // lookups below run only while it exists.
        viewModel.paymentMethods.observe(viewLifecycleOwner) { it ->
            if (!it.hasError) {
                if (it.result.methodPaymentList.isNotEmpty()) {
                    // Sort the payment methods so that lower `order` appears first.
                    if (it.result.methodPaymentList.size > 1) {
                        // This sorts the response list in place. sortBy is stable, so entries with
                        // equal order keep their server order.
                        it.result.methodPaymentList.sortBy { pm -> pm.order }
                    }

                    // A method flagged isDefault wins. Otherwise the one with the lowest order
                    // (the first after sorting) is preselected and persisted before the list is
                    // shown.
                    val selectedPm = it.result.methodPaymentList.find { pm ->
                        pm.isDefault
                    } ?: it.result.methodPaymentList[0]

                    if (selectedPm != null) {
                        viewModel.selectPaymentMethod(selectedPm)
                        viewModel.persistSelection()
                    }

                    paymentAdapter?.setItems(it.result.methodPaymentList)
                    view!!.findViewById<RecyclerView>(ViewIds.rvSubPaymentMethods).adapter = paymentAdapter
                    view!!.findViewById<RecyclerView>(ViewIds.rvSubPaymentMethods).k0()
                    view!!.findViewById<RecyclerView>(ViewIds.rvSubPaymentMethods).layoutManager =
                            LinearLayoutManager(context)
                } else {
                    // An empty method list is treated as the gateway being under maintenance, and
                    // confirming returns to movie detail.
                    LoadingDialogHelper.showDialog(requireContext(),
                            R.drawable.ic_dialog_error,
                            getString(R.string.str_payment_gate_maintain),
                            getString(R.string.common_title_error),
                            onConfirmedCallback = DialogConfirmCallback {
                                findNavController().navigate(R.id.actionBackToMovieDetail)
                            })
                }
            } else {
                LoadingDialogHelper.showDialog(requireContext(),
                        message = it.error?.detail?.message,
                        title = getString(R.string.common_title_error),
                        onConfirmedCallback = DialogConfirmCallback {
                            val errorCode = it.error?.status?.code
                            when (errorCode) {
                                20001, 70001, 70002 -> {

                                }
                            }
                        })
            }
        }
    }


    private fun setupLicenseText() {


        val licenseText = requireView().findViewById<TextView>(ViewIds.txtLicense)

        // The two-argument fromHtml exists from API 24. Older devices use the single-argument form
        // with the same legacy parsing.
        val html =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        getString(R.string.text_license),
                        Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                        getString(R.string.text_license)
                )
        licenseText.text = html

        licenseText.onClick {
            // The license destination comes from the view's tag, which must be set in the layout,
            // or toString throws on null.
            findNavController().navigate(
                    LicenseDirections.toLicense(view!!.findViewById<TextView>(ViewIds.txtLicense).tag.toString())
            )
        }
    }

    fun cancelSubscription(item: SubscriptionItem) {
        val cancelCallback = object : OnDialogClickCallback {
            override fun negativeClicked() {
                logEvent(AnalyticsCategory.CATEGORY_BOOKING, "booking_payment_closeDialogC")
            }

            override fun positiveClicked() {
                // The cancel result is observed only after the user confirms in the dialog.
                // Closing the dialog only logs an event.
                viewModel.cancelResult.observe(viewLifecycleOwner, Observer { handleCancelOrderResponse(it) })
            }

            private fun handleCancelOrderResponse(it: PayResponse) {
                currentDialog?.dismiss()
                logEvent(AnalyticsCategory.CATEGORY_BOOKING, "booking_payment_cancelOrderD")
                findNavController().A()
            }

        }

        logEvent(AnalyticsCategory.CATEGORY_PROFILE, "profile_reward_success")
        // There is no dialog when the fragment is detached (context is null), and then show() is
        // skipped. The lambda opens the cancel confirmation wired to cancelCallback.
        currentDialog = context?.let { ctx ->
            LoadingDialogHelper.createDialog(ctx, false) {
                showCancelDialog(ctx, cancelCallback)
            }
        }

        currentDialog?.show()
        // The view model gets the item before payResult is observed, and startMomoPayment later
        // reads price and name back from it.
        viewModel.setSubscriptionItem(item)
        viewModel.payResult.observe(viewLifecycleOwner, Observer {
            handlePayResponse(it)
        })
    }

    private fun handlePayResponse(it: PayResponse) {
        currentDialog?.dismiss()
        if (!it.hasError) {
            // Any status other than 2, including missing data, still needs a payment step. A
            // non-empty url opens externally, otherwise the MoMo app flow starts. Status 2 skips
            // payment and navigates to the transaction deep link.
            if (it.data?.statusCode != 2) {
                val payUrl = it.data?.url ?: ""
                if (!TextUtils.isEmpty(payUrl)) {
                    context?.let { ctx ->
                        openUrl(ctx, payUrl)
                    }
                } else {
                    startMomoPayment()
                }
            } else {
                currentDialog?.dismiss()
                findNavController().navigate(Uri.parse("exampletheaters://transactionId={transactionId}&status=0"))
            }
        } else {
            currentDialog?.dismiss()
            LoadingDialogHelper.showDialog(requireContext(),
                    message = it.error?.detail?.message,
                    title = getString(R.string.common_title_error),
                    onConfirmedCallback = DialogConfirmCallback {
                        handleCancelError(it)
                    })
        }
    }

    /**
     * Only these error codes send the user back to movie detail. Any other error just closes the
     * dialog and leaves this screen open.
     */
    private fun handleCancelError(it: PayResponse?) {
        when (it?.error?.status?.code) {
            20001, 70001, 70002, 70003 -> {
                findNavController().navigate(R.id.actionBackToMovieDetail)
            }
        }
    }

    private fun showCancelDialog(
            context: Context,
            onConfirmedCanceledCallback: OnDialogClickCallback,
    ) {
        val title = getString(R.string.dialog_title_default)
        val message = getString(R.string.dialog_order_cancel_msg)

        val negative = getString(R.string.dialog_negative_exit)
        val positive = getString(R.string.dialog_positive_order_cancel)
        cancelDialog = LoadingDialogHelper.showConfirmDialog(
                context,
                R.drawable.ic_dialog_alert,
                title, message,
                negativeText = negative,
                positiveText = positive,
                cancelable = true,
                onDialogClickCallback = onConfirmedCanceledCallback
        )
        logEvent(AnalyticsCategory.CATEGORY_BOOKING, "booking_payment_dialogCancel")
    }

    /**
     * Launch momo Payment
     */
    private fun startMomoPayment() {
        // AppMoMoLib is a shared instance, so action, type and environment are set again before
        // every request rather than relying on earlier state.
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)

        val eventValue = HashMap<String, Any>()
        eventValue["merchantcode"] = "YOUR_MERCHANT_CODE"
        eventValue["amount"] = viewModel.subscriptionItem?.price.toString().toInt() //Kiểu integer
        eventValue["description"] = viewModel.subscriptionItem?.name ?: ""
        eventValue["merchantname"] = "Example Theaters"
        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)
        eventValue["orderId"] = viewModel.orderId //ID order của bạn
        // requestMoMoCallBack needs the hosting activity. This cast assumes this fragment runs
        // inside MainActivity and throws ClassCastException otherwise.
        AppMoMoLib.getInstance().requestMoMoCallBack(context as MainActivity, eventValue)
    }

    companion object
}
