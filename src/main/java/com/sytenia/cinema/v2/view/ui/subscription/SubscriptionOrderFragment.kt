/*
 * Shows one subscription package with its price and expiry, loads the payment gateways, and starts
 * payment when the confirm button is pressed. onViewCreated reads the package from the navigation
 * arguments, then fills the package info, the payment list, the order lines and the license text,
 * all from the lateinit item. The confirm button calls cancelSubscription, which shows a waiting
 * dialog, stores the item in the view model and observes submit; handlePayResponse then opens a
 * payment URL, falls back to the MoMo SDK, or follows a deep link. Screen brightness is forced to
 * full while the fragment lives and restored in onDestroy.
 */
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
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.order.OrderPaymentMethodAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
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

    private val viewModel by viewModel<SubscriptionViewModel>()
    /**
     * Set only in onViewCreated, before any bind method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: SubscriptionItem

    private val args: SubscriptionOrderFragmentArgs by navArgs()

    private var paymentAdapter: OrderPaymentMethodAdapter? = null

    // Analytics event name of the chosen payment gateway
    lateinit var trackingSource: String

    /**
     * The waiting dialog from cancelSubscription; it is readable from outside but set only here,
     * and it is dismissed when a submit or cancel result arrives.
     */
    var currentDialog: Dialog? = null
        private set
    private var cancelDialog: Dialog? = null

    /**
     * Keeps 1f only when the activity is not an AppCompatActivity; otherwise it holds the window's
     * own value, which may be the "no override" value that hands brightness back to the system
     * setting on restore.
     */
    private var originalBrightness: Float = 1f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity as? AppCompatActivity
        activity?.let {
            // The attributes object is a copy to edit; the change only applies once it is assigned
            // back to window.attributes, as on the next lines.
            val layoutParams = it.window.attributes
            originalBrightness = layoutParams.screenBrightness
            layoutParams.screenBrightness = 1f // Set to maximum brightness
            it.window.attributes = layoutParams
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the activity and its window are still reachable when
        // brightness is put back.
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
        // When the argument is null the let yields null and the !! throws, so this screen cannot
        // open without a package.
        args.item?.let { item = it }!!
        bindSubscriptionInfo()
        setupPaymentMethods()
        bindOrderInfo()
        setupLicenseText()

        // The renewal switch starts checked each time the view is created.
        view.findViewById<SwitchView>(R.id.swtPackageRenewal).setChecked(true)

        view.findViewById<TextView>(R.id.btnConfirmSubscriptionPayment).setOnSingleClickListener {
            cancelSubscription(item)
        }
    }

    private fun bindSubscriptionInfo() {
        requireView().findViewById<TextView>(R.id.txtSubscriptionName).text = item.name
        requireView().findViewById<ImageView>(R.id.imgPortrait)
                .load(item.image, R.drawable.ic_image_error, R.drawable.ic_image_error)

        // Uses the default locale and time zone, and treats expiredAt as epoch milliseconds, so 0
        // prints as 01/01/1970 in UTC.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val endDate = sdf.format(Date(item.expiredAt))

        requireView().findViewById<TextView>(R.id.txtSubscriptionDue).text = "${context?.getString(R.string.str_exp_date)}${endDate}"
    }

    /**
     * Bind order information with item uses
     */
    private fun bindOrderInfo() {

        val ticketLayout = requireView().findViewById<LinearLayout>(R.id.fmContainer)
        // Clearing first keeps a rebuilt view from stacking a second order row.
        ticketLayout.removeAllViews()
        val itemTicket = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
        itemTicket.findViewById<TextView>(R.id.orderInfoTransViewItemTxtAmount).text = "1x package "
        itemTicket.findViewById<TextView>(R.id.orderInfoTransViewItemTxtName).text = item.name

        // "%,d" with Locale.US groups thousands with commas, so a price of 120000 shows as
        // "120,000" followed by the currency string, which is passed through Html.fromHtml so it
        // may hold markup.
        itemTicket.findViewById<TextView>(R.id.orderInfoTransViewItemTxtPrice).text =
                Html.fromHtml(String.format(Locale.US, "%,d", item.price) + getString(R.string.str_vnd))
        ticketLayout.addView(itemTicket)


        // The total and the bottom amount repeat the single package price, since the order holds
        // exactly one package.
        requireView().findViewById<TextView>(R.id.total).text = Html.fromHtml(String.format(Locale.US, "%,d", item.price) + getString(R.string.str_vnd))
        requireView().findViewById<TextView>(R.id.order_bottom_txtAmount).text = Html.fromHtml(String.format(Locale.US, "%,d", item.price) + getString(R.string.str_vnd))
    }


    private fun setupPaymentMethods() {
        // On each tap the lowercased gateway name is tested for "momo", then "zalo", then "one",
        // and the first match sets trackingSource; "ZaloPay Wallet" gives booking_payment_ZaloPay,
        // and a name matching none leaves trackingSource unchanged.
        paymentAdapter = OrderPaymentMethodAdapter { method ->
            when {
                method.paymentName.orEmpty().toLowerCase().contains("momo".toLowerCase()) -> trackingSource = "booking_payment_Momo"
                method.paymentName.orEmpty().toLowerCase().contains("zalo".toLowerCase()) -> trackingSource = "booking_payment_ZaloPay"
                method.paymentName.orEmpty().toLowerCase().contains("one".toLowerCase()) -> trackingSource = "booking_payment_OnePay"
            }


            viewModel.methodPayment = method
            viewModel.saveCurrentPaymentMethod()
        }
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.getPaymentMethod().observe(viewLifecycleOwner) { it ->
            if (!it.hasError) {
                if (it.result.methodPaymentList.isNotEmpty()) {
                    // Sort the payment methods so that lower `order` appears first.
                    if (it.result.methodPaymentList.size > 1) {
                        // sortBy reorders the list in place and is stable, so orders 3, 1, 2
                        // become 1, 2, 3 and equal orders keep their server order.
                        it.result.methodPaymentList.sortBy { pm -> pm.order }
                    }

                    // The first default method after sorting wins; with no default the lowest
                    // order is chosen, and either way it is saved to the view model before the
                    // list is shown.
                    val selectedPm = it.result.methodPaymentList.find { pm ->
                        pm.isDefault
                    } ?: it.result.methodPaymentList[0]

                    if (selectedPm != null) {
                        viewModel.methodPayment = selectedPm
                        viewModel.saveCurrentPaymentMethod()
                    }

                    // Adapter and layout manager are set again on every emission, which replaces
                    // the list shown.
                    paymentAdapter?.setData(it.result.methodPaymentList)
                    view!!.findViewById<RecyclerView>(R.id.rvSubPaymentMethods).adapter = paymentAdapter
                    view!!.findViewById<RecyclerView>(R.id.rvSubPaymentMethods).stopScroll()
                    view!!.findViewById<RecyclerView>(R.id.rvSubPaymentMethods).layoutManager =
                            LinearLayoutManager(context)
                } else {
                    // An empty gateway list means no way to pay, so confirming the alert leaves to
                    // the movie detail screen.
                    GalaxyDialogUtil.showAlertMsg(requireContext(),
                            R.drawable.ic_dialog_error,
                            getString(R.string.str_payment_gate_maintain),
                            getString(R.string.common_title_error),
                            onDialogConfirmCallback = DialogConfirmCallback {
                                findNavController().navigate(R.id.actionBackToMovieDetail)
                            })
                }
            } else {
                GalaxyDialogUtil.showAlertMsg(requireContext(),
                        message = it.error?.data?.message,
                        title = getString(R.string.common_title_error),
                        onDialogConfirmCallback = DialogConfirmCallback {
                            val errorCode = it.error?.response?.code
                            when (errorCode) {
                                20001, 70001, 70002 -> {

                                }
                            }
                        })
            }
        }
    }


    private fun setupLicenseText() {


        val licenseText = requireView().findViewById<TextView>(R.id.txtLicense)

        // API 24 and up need the flag form of fromHtml; older versions only have the
        // single-argument form.
        val html =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        getString(R.string.text_license),
                        Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                        getString(R.string.text_license)
                )
        licenseText.text = html

        licenseText.setOnSingleClickListener {
            // The license page opens in the in-app browser at the address in the view's tag, which
            // must be set in the layout, or toString throws on null.
            findNavController().navigate(
                    NavigationHomeDirections.actionOpenInAppBrowser(view!!.findViewById<TextView>(R.id.txtLicense).tag.toString())
            )
        }
    }

    /**
     * The callback object must exist before the waiting dialog, because the dialog's action
     * captures it to open the cancel confirmation.
     */
    fun cancelSubscription(item: SubscriptionItem) {
        val cancelCallback = object : OnDialogClickCallback {
            override fun negativeClicked() {
                logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_payment_closeDialogC")
            }

            override fun positiveClicked() {
                // Confirming the cancel observes cancelOrder; on its result the waiting dialog is
                // dismissed, the event is logged and the screen pops back, whatever the response
                // holds.
                viewModel.cancelOrder().observe(viewLifecycleOwner, Observer { handleCancelOrderResponse(it) })
            }

            private fun handleCancelOrderResponse(it: PayResponse) {
                currentDialog?.dismiss()
                logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_payment_cancelOrderD")
                findNavController().popBackStack()
            }

        }

        logEvent(CategoryEvent.CATEGORY_PROFILE, "profile_reward_success")
        // The waiting dialog is only built when the fragment has a context; otherwise
        // currentDialog is null and the show and dismiss calls do nothing.
        currentDialog = context?.let { ctx ->
            GalaxyDialogUtil.waitingPayment(ctx, false) {
                showCancelDialog(ctx, cancelCallback)
            }
        }

        currentDialog?.show()
        // The view model gets the item before the submit result is observed, and startMomoPayment later
        // reads price and name back from it.
        viewModel.selectedSubscriptionItem = item
        viewModel.submit().observe(viewLifecycleOwner, Observer {
            handlePayResponse(it)
        })
    }

    /**
     * Without an error, any statusCode other than 2 opens the returned URL in a browser, or starts
     * MoMo when the URL is null or empty; statusCode 2 jumps straight to the transaction deep
     * link; with an error, an alert is shown and its confirm passes the response to
     * handleCancelError.
     */
    private fun handlePayResponse(it: PayResponse) {
        currentDialog?.dismiss()
        if (!it.hasError) {
            if (it.data?.statusCode != 2) {
                val payUrl = it.data?.url ?: ""
                if (!TextUtils.isEmpty(payUrl)) {
                    context?.let { ctx ->
                        ctx.openBrowser(payUrl)
                    }
                } else {
                    startMomoPayment()
                }
            } else {
                currentDialog?.dismiss()
                // navigate(Uri) needs a matching deep link in the navigation graph, otherwise it
                // throws IllegalArgumentException; the order id from the view model goes in the
                // link with status=0.
                findNavController().navigate(Uri.parse("galaxycinema://transactionId=${viewModel.orderId}&status=0"))
            }
        } else {
            currentDialog?.dismiss()
            GalaxyDialogUtil.showAlertMsg(requireContext(),
                    message = it.error?.data?.message,
                    title = getString(R.string.common_title_error),
                    onDialogConfirmCallback = DialogConfirmCallback {
                        handleCancelError(it)
                    })
        }
    }

    private fun handleCancelError(it: PayResponse?) {
        // Only codes 20001, 70001, 70002 and 70003 return to the movie detail screen; any other
        // code or a null error leaves the user here.
        when (it?.error?.response?.code) {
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
        // Stored so the dialog stays referenced; its buttons report to the callback built in
        // cancelSubscription.
        cancelDialog = GalaxyDialogUtil.showConfirmDialog(
                context,
                R.drawable.ic_dialog_alert,
                title, message,
                negativeTitle = negative,
                positiveTitle = positive,
                onDialogClickCallback = onConfirmedCanceledCallback
        )
        logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_payment_dialogCancel")
    }

    /**
     * Launch momo Payment
     */
    private fun startMomoPayment() {
        // The shared AppMoMoLib instance is set to payment, token request and production before
        // the request is sent, since it keeps these settings between calls.
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)

        val eventValue = HashMap<String, Any>()
        eventValue["merchantcode"] = "YOUR_MERCHANT_CODE"
        // The amount goes to the SDK as an Int through its string form, so a price of 99000
        // becomes "99000" and then 99000.
        eventValue["amount"] = viewModel.selectedSubscriptionItem?.price.toString().toInt() //Kiểu integer
        eventValue["description"] = viewModel.selectedSubscriptionItem?.name ?: ""
        eventValue["merchantname"] = "Example Theaters"
        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)
        eventValue["orderId"] = viewModel.orderId //ID order của bạn
        // The SDK call needs the hosting activity, and the cast throws ClassCastException unless
        // the context is a MainActivity.
        AppMoMoLib.getInstance().requestMoMoCallBack(context as MainActivity, eventValue)
    }

    companion object
}
