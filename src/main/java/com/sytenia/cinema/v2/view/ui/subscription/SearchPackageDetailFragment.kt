/*
 * Shows the detail of one subscription package (banner, name, expiry date, HTML description) and
 * lets the user apply for it. onViewCreated binds the views, builds the payment method adapter and
 * loads the payment methods. The apply button checks the network and fetches the user's
 * subscriptions, then either opens the payment method dialog, whose confirmation leads to
 * showRewardConfirmDialog, or moves to the gift screen. showRewardConfirmDialog submits the order
 * and sends the result to a deep link, a browser URL or the MoMo SDK. The view model holds the
 * shared state: the selected item, the chosen payment method and the order id.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentSearchPackageDetailBinding
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.order.OrderPaymentMethodAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.LoadingDialogHelper
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.momo.momo_partner.AppMoMoLib
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class SearchPackageDetailFragment : BaseFragment() {
    /**
     * Carries the package to show. subscriptionItem is read with !! in onViewCreated, so the
     * argument must not be null.
     */
    private val navArgs: SearchPackageDetailFragmentArgs by navArgs()
    /**
     * The waiting-payment dialog created in showRewardConfirmDialog. It is dismissed when the
     * submit result arrives or after a confirmed cancel, and can be read from outside but only set
     * here.
     */
    var progressDialog: Dialog? = null
        private set
    private val viewModel: SubscriptionViewModel by viewModel()
    /**
     * Assigned in onViewCreated before the click listeners are set, so applySubscription and the
     * payment dialog callback can read it.
     */
    lateinit var item: SubscriptionItem
    private var originalBrightness: Float = 1.0f
    /**
     * Stays null until setupPaymentMethods runs. It is then passed to the payment method dialog on
     * each apply.
     */
    private var paymentMethodAdapter: OrderPaymentMethodAdapter? = null
    private lateinit var fragmentSearchPackageDetailBinding: FragmentSearchPackageDetailBinding
    /**
     * Holds the confirmation dialog that the waiting-payment dialog opens.
     */
    private var cancelDialog: Dialog? = null

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_search_package_detail
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.run {
            // The attributes object is changed and then assigned back to the window, because the
            // new brightness only takes effect once it is set on the window. 1.0f is full
            // brightness, and the previous value is kept for onDestroyView.
            this.window?.attributes?.apply {
                originalBrightness = screenBrightness
                screenBrightness = 1.0f
                this@run.window?.attributes = this
            }
        }
    }

    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.run {
            this.window?.attributes?.apply {
                // Puts back the brightness saved in onActivityCreated before the view is torn
                // down, also when a later screen is opened on top.
                screenBrightness = originalBrightness
                this@run.window?.attributes = this
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the setup calls below, because each of them reads it.
        fragmentSearchPackageDetailBinding = FragmentSearchPackageDetailBinding.bind(view)
        setupBannerSize()
        setupStatusBar()
        // Uses viewLifecycleOwner, so it has to run here in onViewCreated and not earlier.
        setupPaymentMethods()
        item = navArgs.subscriptionItem!!
        bindSubscriptionDetail(item)
        fragmentSearchPackageDetailBinding.imgBack.setOnSingleClickListener {
            findNavController().navigateUp()
        }

        fragmentSearchPackageDetailBinding.btnApplySubscription.setOnSingleClickListener {
            applySubscription()
        }
    }

    private fun applySubscription() {
        // With no connection only the disconnect dialog shows, and no request is made.
        if (!Utilities.isNetworkAvailable(context)) {
            context?.let {
                GalaxyDialogUtil.showDisconnectDialog(it)
            }
            return
        }
        // Each click asks the view model again and observes that result for the lifetime of the
        // view.
        viewModel.getMySubscription().observe(viewLifecycleOwner) {
            if (!it.hasError) {
                it.data?.let {
                    // A package the user does not hold yet still has to be paid for, so the
                    // payment method dialog opens. A package already held goes to the gift screen.
                    if (it.subscription.none { owned -> owned.id == item.id }) {
                        LoadingDialogHelper.showPaymentMethodDialog(
                            requireContext(),
                            paymentMethodAdapter,
                            { showRewardConfirmDialog(item) }
                        ).show()
                    } else {
                        // The parent fragment is cast to NavHostFragment. The cast throws if the
                        // fragment is hosted any other way.
                        logEvent(CategoryEvent.CATEGORY_PROFILE, "profile_package_subscription_payment")
                        (parentFragment as NavHostFragment).findNavController().navigate(R.id.action_MyPackageFragment_to_myGiftFragment)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when item is null.
     */
    private fun bindSubscriptionDetail(item: SubscriptionItem?) {
        item?.let { subscriptionItem ->
            logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_ticket_detailSuccess")
            fragmentSearchPackageDetailBinding.imvVIGBannerSubPurDetail.load(
                subscriptionItem.image,
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
            )
            fragmentSearchPackageDetailBinding.txtNamePackageSubPurDetail.text = subscriptionItem.name
            // Shows the expiry as day/month/four-digit year, in the default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val date = subscriptionItem?.expiredAt?.let { Date(it) }
            fragmentSearchPackageDetailBinding.txtExpireDateSubPurDetail.text = simpleDateFormat.format(date)
            // JavaScript is enabled so scripts inside the description run. SINGLE_COLUMN fits the
            // content to the width of the view.
            fragmentSearchPackageDetailBinding.webViewSearchPackageSubPurDetail.settings.javaScriptEnabled = true
            fragmentSearchPackageDetailBinding.webViewSearchPackageSubPurDetail.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // The package description is rendered as page markup inside the WebView.
            fragmentSearchPackageDetailBinding.webViewSearchPackageSubPurDetail.loadDataWithBaseURL(
                "", subscriptionItem.description, "", "", ""
            )
        }

    }

    /**
     * Sets up the MoMo singleton for a token-based payment in the production environment. It then
     * fills the order fields from the view model's selected item and order id and hands them to
     * the hosting MainActivity, which receives the callback.
     */
    private fun startMomoPayment() {
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)

        val eventValue = HashMap<String, Any>()
        eventValue["merchantcode"] = "YOUR_MERCHANT_CODE" // Mã merchant
        // The price is turned into text and parsed as Int. Text that is not a whole number throws
        // NumberFormatException.
        eventValue["amount"] = viewModel.selectedSubscriptionItem?.price.toString().toInt() // Số tiền mua hàng : kiểu số (bắt buộc)
        eventValue["description"] = viewModel.selectedSubscriptionItem?.name ?: "" // Mô tả đơn hàng : kiểu String (bắt buộc)
        eventValue["merchantname"] = "Northwind Theatres"
        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)
        eventValue["orderId"] = viewModel.orderId
        // The context is cast to MainActivity, so this only works while the fragment is attached
        // to that activity.
        AppMoMoLib.getInstance().requestMoMoCallBack(context as MainActivity?, eventValue)
    }

    private fun setupStatusBar() {
        activity?.apply {
            // Lets the layout draw under the status bar, which is made transparent so the banner
            // shows through it.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun setupBannerSize() {
        val manager = context as MainActivity
        // Throws if the fragment is attached to an activity other than MainActivity.
        val size = ScreenUtils.getScaleBanner(manager, 375, 250)
        // The frame and the image get the same width and height, which are computed from the 375
        // by 250 reference size.
        fragmentSearchPackageDetailBinding.fmLayoutVIGBanner.layoutParams.height = size.height
        fragmentSearchPackageDetailBinding.fmLayoutVIGBanner.layoutParams.width = size.with
        fragmentSearchPackageDetailBinding.imvVIGBannerSubPurDetail.layoutParams.height = size.height
        fragmentSearchPackageDetailBinding.imvVIGBannerSubPurDetail.layoutParams.width = size.with
    }

    private fun setupPaymentMethods() {
        // On selection the lowercased payment name is checked in order for "momo", "zalo" and
        // "one", and only the first match sets a tracking name. For example "MoMo Wallet" matches
        // "momo". The choice is always saved in the view model.
        paymentMethodAdapter = OrderPaymentMethodAdapter({
            when {
                it.paymentName.orEmpty().lowercase().contains("momo") -> {
                    setTrackingName("booking_payment_Momo")
                }
                it.paymentName.orEmpty().lowercase().contains("zalo") -> {
                    setTrackingName("booking_payment_ZaloPay")
                }
                it.paymentName.orEmpty().lowercase().contains("one") -> {
                    setTrackingName("booking_payment_OnePay")
                }
            }
            viewModel.methodPayment = it
            viewModel.saveCurrentPaymentMethod()
        })

        viewModel.getPaymentMethod().observe(viewLifecycleOwner) { response ->
            if (!response.hasError) {
                if (response.result.methodPaymentList.isNotEmpty()) {
                    val biddingPayments = response.result.methodPaymentList
                    // sortBy sorts the list in place. biddingPayments is the same list as
                    // methodPaymentList, so the adapter also receives it sorted by order.
                    if (response.result.methodPaymentList.size > 1) {
                        biddingPayments.sortBy { it.order }
                    }
                    // Picks the item flagged isDefault, and otherwise the one with the lowest
                    // order. For example, orders 2 and 1 with no default pick the one with order
                    // 1. That method is saved as the current one before the user chooses.
                    val firstItem = biddingPayments.find { it.isDefault }
                        ?: biddingPayments[0]
                    firstItem?.let {
                        viewModel.methodPayment = it
                        viewModel.saveCurrentPaymentMethod()
                    }
                    paymentMethodAdapter?.setData(response.result.methodPaymentList)
                } else {
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        message = getString(R.string.str_payment_gate_maintain),
                        title = getString(R.string.common_title_error),
                        icon = R.drawable.ic_dialog_error,
                        onDialogConfirmCallback = object : DialogConfirmCallback {
                            override fun confirm() {
                                findNavController().navigate(R.id.actionBackToMovieDetail)
                            }
                        }
                    )
                }
            } else {
                // A failed load shows the server's message in an error alert.
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = response.error?.data?.message,
                    title = getString(R.string.common_title_error),
                    onDialogConfirmCallback = object : DialogConfirmCallback {
                        override fun confirm() {
                            when (response.error?.response?.code) {
                                in listOf(
                                    20001, 70001, 70002
                                ) -> {
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    fun setTrackingName(s:String){

    }
    /**
     * Shows the waiting-payment dialog, records the item as selected and submits the order. The
     * submit result then decides where the user goes next.
     */
    fun showRewardConfirmDialog(item: SubscriptionItem) {
        val onDialogClick = object : OnDialogClickCallback {
            override fun positiveClicked() {
                // The cancel dialog only starts observing the cancelOrder result once the user
                // confirms. The next value closes the progress dialog and leaves the screen.
                viewModel.cancelOrder().observe(viewLifecycleOwner) {
                    progressDialog?.dismiss()
                    logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_payment_cancelOrderD")
                    findNavController().navigateUp()
                }
            }

            override fun negativeClicked() {
                logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_payment_closeDialogC")
            }
        }

        logEvent(CategoryEvent.CATEGORY_PROFILE, "profile_reward_success")
        // progressDialog stays null if there is no context. The lambda opens the cancel
        // confirmation and keeps it in cancelDialog.
        progressDialog = context?.let { context ->
            GalaxyDialogUtil.waitingPayment(context, false) {
                cancelDialog = showCancelOrderDialog(context, onDialogClick)
            }
        }
        progressDialog?.show()

        // The subscription is selected before the submit result is observed, so the result
        // belongs to this item.
        viewModel.selectedSubscriptionItem = item
        viewModel.submit().observe(viewLifecycleOwner) { payResponse ->
            progressDialog?.dismiss()
            // On error the server message is shown. Confirming the alert navigates back to the
            // movie detail only for codes 20001, 70001, 70002 and 70003.
            if (payResponse.hasError) {
                progressDialog?.dismiss()
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = payResponse.error?.data?.message,
                    title = getString(R.string.common_title_error),
                    onDialogConfirmCallback = object : DialogConfirmCallback {
                        override fun confirm() {
                            when (payResponse?.error?.response?.code) {
                                in listOf(
                                    20001, 70001, 70002, 70003
                                ) -> {
                                    findNavController().navigate(R.id.actionBackToMovieDetail)
                                }
                            }
                        }
                    }
                )
            } else {
                // Status code 2 goes to the deep link carrying the order id and status 0. The
                // navigation graph needs a matching deep link, or navigate throws
                // IllegalArgumentException.
                if (payResponse.data?.statusCode == 2) {
                    progressDialog?.dismiss()
                    findNavController().navigate(Uri.parse("galaxycinema://transactionId=${viewModel.orderId}&status=0"))
                } else {
                    // Any other success opens the returned URL in a browser. When there is no URL,
                    // the MoMo app payment starts instead.
                    val url = payResponse.data?.url ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        context?.openBrowser(url)
                    } else {
                        startMomoPayment()
                    }
                }
            }
        }
    }

    /**
     * Builds the cancel confirmation with the given callback and logs its display after the dialog
     * has been created.
     */
    private fun showCancelOrderDialog(
        context: Context,
        onDialogClick: OnDialogClickCallback
    ): Dialog {
        return GalaxyDialogUtil.showConfirmDialog(
            context = context,
            title = getString(R.string.dialog_title_default),
            msg = getString(R.string.dialog_order_cancel_msg),
            negativeTitle = getString(R.string.dialog_negative_exit),
            positiveTitle = getString(R.string.dialog_positive_order_cancel),
            onDialogClickCallback = onDialogClick,
            icon = R.drawable.ic_dialog_alert
        ).also {
            logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_payment_dialogCancel")
        }
    }
}
