/*
 * Shows an order confirmation dialog that lists the chosen pickup store and the quote totals, and
 * places the order with the payment method picked earlier once the user ticks the consent
 * checkbox. State comes from two view models shared with the host activity: the checkout model
 * holds the selected payment method and store and runs placeOrder, and the product model holds the
 * cart, the quote event and the order id. Control runs from onViewCreated through loadData, which
 * observes quote updates, into loadMovieInfo, which fills the views. Confirm runs purchaseReward,
 * then a wallet-install check, then placeOrder, which hands off to a browser or the ZaloPay app.
 * Popup dialogs are kept in fields so that onDestroyView can dismiss them.
 */
package com.sytenia.cinema.v2.view.ui.orderproducts

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.DialogOrderConfirmBinding
import com.sytenia.cinema.databinding.FragmentOrderBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.event.EventWrapper
import com.sytenia.cinema.v2.extension.view.isAppInStall
import com.sytenia.cinema.v2.extension.view.isMOMOInstalled
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.product.Quote
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.vnpay.authentication.VNP_AuthenticationActivity
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import vn.momo.momo_partner.AppMoMoLib
import vn.zalopay.sdk.Environment
import vn.zalopay.sdk.ZaloPayError
import vn.zalopay.sdk.ZaloPaySDK
import vn.zalopay.sdk.listeners.PayOrderListener

class OrderProductBookingConfirmFragment() : DialogFragment() {
    var dialogWaitingPayment: Dialog? = null
    var errorDialog: Dialog? = null
    var timerRunning = false
    private var timer: CountDownTimer? = null
    private var waitingDialog: Dialog? = null
    var confirmAgeDialog: Dialog? = null
    var codeLabelBookingPaymentMethod = "booking_payment_defaultOption"
    private var fragmentOrderBinding: FragmentOrderBinding? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Koin's sharedViewModel scopes both models to the host activity, so other screens of that
     * activity see and change the same payment method, store and quote.
     */
    private val viewModel: OrderProductViewModel by sharedViewModel()
    private val checkoutViewModel: CheckoutViewModel by sharedViewModel()

    private lateinit var dialogOrderConfirmBinding: DialogOrderConfirmBinding
    /**
     * The window gets a transparent background, so the layout's own background shows. The dim is
     * 0.75 and the dialog is full width with wrap-content height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0.75f)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogOrderConfirmBinding = DialogOrderConfirmBinding.inflate(inflater, container, false)
        return dialogOrderConfirmBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        firebaseAnalytics = AppTracker.getFireBaseAnalyticsInstance(requireContext())
        // Confirm stays disabled until the consent checkbox is ticked, so the listener below is
        // the only way to enable it.
        disableApplyButton()
        loadData()
        // Unticking disables confirm again, so an order can only be placed while the box is
        // checked.
        dialogOrderConfirmBinding.chkNotShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }

        }
        dialogOrderConfirmBinding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
        dialogOrderConfirmBinding.btnConfirm.setOnSingleClickListener(500) {
            purchaseReward()
        }
    }

    /**
     * The button's enabled state and its background are switched together, so the orange look
     * always matches a clickable button.
     */
    private fun enableApplyButton() {
        dialogOrderConfirmBinding.btnConfirm.isEnabled = true
        dialogOrderConfirmBinding.btnConfirm.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        dialogOrderConfirmBinding.btnConfirm.isEnabled = false
        dialogOrderConfirmBinding.btnConfirm.background =
            context?.resources?.getDrawable(R.drawable.bg_color_disable_button)
    }


    override fun onResume() {
        super.onResume()

    }

    // Wallet apps are checked before the order is placed; other methods place it directly
    private fun purchaseReward() {
        // The method is matched by a lowercased substring of its name, so a name such as
        // "MoMo-App" takes the MoMo path. placeOrder instead compares the method code to
        // "zalopay".
        if (checkoutViewModel.selectedPaymentMethod == null) {
            return
        }
        if (checkoutViewModel.selectedPaymentMethod?.name?.lowercase()?.contains(
                "momo-app".lowercase()
            ) == true
        ) {
            requestPayWithMomo()
        } else if (checkoutViewModel.selectedPaymentMethod?.name?.lowercase()
                ?.contains("zalopay-app".lowercase()) == true
        ) {
            requestPayWithZalo()
        } else {
            placeOrder()
        }
    }

    private fun placeOrder() {
        // This repeats the null check from purchaseReward because the wallet checks reach this
        // method as well. Here a missing method shows an alert instead of returning silently.
        if (checkoutViewModel.selectedPaymentMethod == null) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.str_payment_method_empty)
            )
            return
        }
        // Both a null store and a store whose value is the empty string count as no pickup store.
        if (checkoutViewModel.selectedStore == null || checkoutViewModel.selectedStore?.value == ""
        ) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.str_pickup_store_empty)
            )
            return
        }
        // The block passed to waitingPayment builds a confirm dialog whose positive button
        // dismisses the waiting dialog. If the context is null, dialogWaitingPayment stays null
        // and the show call below does nothing.
        dialogWaitingPayment =
            context?.let {
                GalaxyDialogUtil.waitingPayment(it, false) {
                    errorDialog = GalaxyDialogUtil.showConfirmDialog(
                        it,
                        R.drawable.ic_dialog_alert,
                        getString(R.string.dialog_title_default),
                        getString(R.string.dialog_order_cancel_msg),
                        null,
                        getString(R.string.dialog_negative_exit),
                        getString(R.string.dialog_positive_order_cancel),
                        true,
                        object : OnDialogClickCallback {
                            override fun positiveClicked() {
                                dialogWaitingPayment?.dismiss()
                            }

                            override fun negativeClicked() {
                            }
                        }
                    )
                }
            }
        dialogWaitingPayment?.show()
        // On success the cart is refreshed and a null quote is posted, which re-runs the observer
        // set up in loadData. A non-empty payUrl takes priority and opens in a browser. Otherwise
        // a method whose code is zalopay and that has extra data opens the ZaloPay app.
        checkoutViewModel.placeOrder() { result ->
            if (result.isSuccess) {
                val data = result.getOrNull()
                viewModel.refreshCart()
                viewModel.eventQuoteUpdate.postValue(EventWrapper(null))

                val method = checkoutViewModel.selectedPaymentMethod
                val payUrl = data?.payUrl ?: ""
                if (!TextUtils.isEmpty(payUrl)) {
                    context?.openBrowser(payUrl)
                } else if (method?.code == "zalopay" && data?.extra != null) {
                    // The extra map must hold zpTransToken as a String and zpAppId as a Double,
                    // which is truncated to Int. A missing key or a value of another type makes
                    // the cast throw.
                    val zpTransToken = data.extra["zpTransToken"] as String
                    val zpAppId = (data.extra["zpAppId"] as Double).toInt()
                    openZaloPayApp(zpAppId, zpTransToken)
                }

            }
            result.exceptionOrNull()?.let {
                // The failure UI runs in the view lifecycle scope, so it runs on the main thread
                // and is dropped once the view is destroyed.
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                    dialogWaitingPayment?.dismiss()
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        it.message ?: ""
                    )
                }
                Log.d("",it.toString())
            }
        }
    }

    private fun requestPayWithZalo() {
        // When the context is null the install check is skipped and the order is placed anyway.
        if (this.context != null && !requireContext().isAppInStall("vn.com.vng.zalopay")) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.warning_zalopay_not_installed), ""
            )
        } else {
            placeOrder()
        }
    }

    private fun requestPayWithMomo() {
        // The MoMo library environment is set to production before the install check, whichever
        // branch follows.
        val env = AppMoMoLib.ENVIRONMENT.PRODUCTION
        AppMoMoLib.getInstance().setEnvironment(env)
        if (this.context != null && !requireContext().isMOMOInstalled()) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.warning_momo_not_installed), ""
            )
        } else {
            placeOrder()
        }
    }

    /**
     * Builds the MoMo request map. The amount comes from setSummaryAmount on the product model,
     * the description is the selected product name or empty, and the order id comes from the same
     * model. The context is cast to MainActivity, so a non-null context of another type throws.
     */
    private fun openMOMOApp(merchantCode: String, merchantName: String) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)
        eventValues.put("merchantcode", merchantCode)
        val currentTicketTotal = viewModel.setSummaryAmount()
        eventValues["amount"] = currentTicketTotal
        val productName = viewModel.selectedProductItem?.name ?: ""
        eventValues["description"] = productName
        eventValues["merchantname"] = merchantName
        eventValues["merchantnamelabel"] = getString(R.string.merchant_label)
        eventValues["orderId"] = viewModel.orderId

        AppMoMoLib.getInstance().requestMoMoCallBack(this.context as MainActivity?, eventValues)
    }

    private fun openZaloPayApp(zpAppId: Int, zpTransToken: String) {
        // The SDK is initialised with the app id from the server response on each call, before
        // payOrder. The result is returned through the custom-scheme return URI.
        ZaloPaySDK.init(zpAppId, Environment.PRODUCTION)
        val listener = object : PayOrderListener {
            override fun onPaymentSucceeded(transactionId: String?, transToken: String?, appTransID: String?) {
            }

            override fun onPaymentCanceled(zpTransToken: String?, appTransID: String?) {
            }

            override fun onPaymentError(zaloPayError: ZaloPayError?, zpTransToken: String?, appTransID: String?) {
            }
        }
        ZaloPaySDK.getInstance().payOrder(requireContext() as MainActivity, zpTransToken, "galaxycinema://zalopay", listener)
    }

    /**
     * Launches the VNPay authentication screen with the payment URL, the terminal code and a
     * return scheme, and sandbox mode turned off.
     */
    private fun openVNPayApp(vnpTmnCode: String, vnpUrl: String) {
        val activity = this.requireContext() as MainActivity
        val intent = Intent(activity, VNP_AuthenticationActivity::class.java)
        intent.putExtra("url", vnpUrl)
        intent.putExtra("tmn_code", vnpTmnCode)
        intent.putExtra("scheme", "resultactivity")
        intent.putExtra("is_sandbox", false)
        // The completion callback is set before startActivity, so it is in place before the screen
        // can finish. It only logs the returned action.
        VNP_AuthenticationActivity.setSdkCompletedCallback { action: String? ->
            Log.wtf(
                "SplashActivity",
                "action: $action"
            )
        }
        startActivity(intent)
    }

    private fun loadData() {

        // With no network, the disconnect dialog's callback calls loadData again. The observer is
        // therefore registered only once the network check passes.
        if (!Utilities.isNetworkAvailable(context)) {
            GalaxyDialogUtil.showDisconnectDialog(
                requireContext(), callback = DialogConfirmCallback { loadData() }
            )
        } else {
            viewModel.refreshCart()
            // The observer is bound to viewLifecycleOwner, so it is removed with the view. Each
            // posted quote, including the null one posted after placeOrder succeeds, is stored on
            // the model and redrawn.
            viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) { quoteBookingDataEventWrapper ->
                val quote = quoteBookingDataEventWrapper.peekContent()
                viewModel.quote = quote
                loadMovieInfo(quote)
            }
        }
    }

    private fun loadMovieInfo(data: Quote?) {
        checkoutViewModel.selectedStore
        dialogOrderConfirmBinding.txtTitle?.text =
            getString(R.string.str_confirm_shipping_address)
        dialogOrderConfirmBinding.txtThankyou?.text =
            getString(R.string.str_thank_you_order)
        dialogOrderConfirmBinding.txtCinemaName?.text = checkoutViewModel.selectedStore?.label ?: ""
        dialogOrderConfirmBinding.txtCinemaAddress?.text =
            checkoutViewModel.selectedStore?.address ?: ""

        // The %,d format with Locale.US groups thousands with commas, so a subtotal of 150000
        // shows as "150,000 VNĐ".
        dialogOrderConfirmBinding.txtTotal?.text = Html.fromHtml(
            "${
                String.format(
                    Locale.US,
                    "%,d",
                    data?.subtotal
                )
            } VNĐ"
        )

        dialogOrderConfirmBinding.txtGrandTotal?.text = Html.fromHtml(
            "${
                String.format(
                    Locale.US,
                    "%,d",
                    data?.grandTotal
                )
            } VNĐ"
        )

        // Each link text must occur inside the note text. indexOf returns -1 when it does not, and
        // setSpan rejects a negative start.
        val fullText = getString(R.string.str_checkbox_note_product)
        val spannedString = SpannableString(fullText)
        val startIndex1 = fullText.indexOf(getString(R.string.str_checkbox_note_link1))
        val endIndex1 =
            startIndex1 + getString(R.string.str_checkbox_note_link1).length
        val startIndex2 = fullText.indexOf(getString(R.string.str_checkbox_note_product_link2))
        val endIndex2 =
            startIndex2 + getString(R.string.str_checkbox_note_product_link2).length

        val clickableOrder = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val clickablePrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        spannedString.setSpan(
            clickableOrder, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannedString.setSpan(
            clickablePrivacy, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogOrderConfirmBinding.tvPolicyText?.text = spannedString
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick
        // handlers.
        dialogOrderConfirmBinding.tvPolicyText?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Requires onViewCreated to have run first, because firebaseAnalytics is lateinit and is only
     * set there. The value defaults to "1".
     */
    fun logEvent(
        categoryEvent: AppTracker.CategoryEvent,
        codeLabel: String,
        value: String = "1"
    ) {
        firebaseAnalytics.logEvent(
            codeLabel, AppTracker.getEvent(categoryEvent, codeLabel, value)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These popups are separate windows. Dismissing them here stops them from outliving the
        // dialog's view.
        dialogWaitingPayment?.dismiss()
        confirmAgeDialog?.dismiss()
        errorDialog?.dismiss()
    }

}
