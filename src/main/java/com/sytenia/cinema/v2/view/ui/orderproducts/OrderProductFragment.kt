/*
 * Takes one product through a three-page pager: detail on page 0, cart on page 1 and checkout on
 * page 2. It then places the order through a payment app or a browser. The nav args supply the
 * product and the page to open first. The shared OrderProductViewModel holds the quote: the
 * eventQuoteUpdate observer writes it into the bottom bars, and goToCart and goToCheckout check it
 * before moving forward. Each page change rebinds the one pay button to the step that follows that
 * page. Back steps one page back and leaves the screen only from page 0.
 */
package com.sytenia.cinema.v2.view.ui.orderproducts

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentOrderBottomViewBinding
import com.sytenia.cinema.databinding.FragmentOrderProductBinding
import com.sytenia.cinema.databinding.FragmentPreorderInfoBottomViewBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.event.EventWrapper
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.OrderPagerAdapter
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCartFragment
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCheckoutFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.vnpay.authentication.VNP_AuthenticationActivity

import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import vn.momo.momo_partner.AppMoMoLib
import vn.zalopay.sdk.Environment
import vn.zalopay.sdk.ZaloPayError
import vn.zalopay.sdk.ZaloPaySDK
import vn.zalopay.sdk.listeners.PayOrderListener

class OrderProductFragment : BaseFragment() {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the activity and any other
     * fragment of the same activity that asks for it gets this instance, with the same quote,
     * product and pager adapter.
     */
    val viewModel by sharedViewModel<OrderProductViewModel>()
    private val checkoutViewModel by sharedViewModel<CheckoutViewModel>()
    /**
     * Supplies productItem, used for the title and the detail page's bundle, and targetPage, the
     * pager index shown first.
     */
    val args: OrderProductFragmentArgs by navArgs()
    lateinit var fragmentOrderProductBinding: FragmentOrderProductBinding

    /**
     * Both bottom-bar bindings are set in onViewCreated from inflated ViewStubs; touching them
     * earlier throws because they are lateinit.
     */
    private lateinit var fragmentOrderBottomViewBinding: FragmentOrderBottomViewBinding
    private lateinit var fragmentPreorderInfoBottomViewBinding: FragmentPreorderInfoBottomViewBinding

    companion object {
        const val ORDER_SEAT_SET_LAYOUT_20001 = 20001
        const val ORDER_SEAT_SET_LAYOUT_70001 = 70001
        const val ORDER_SEAT_SET_LAYOUT_70002 = 70002
        const val ORDER_SEAT_SET_LAYOUT_70003 = 70003
    }

    override fun layoutRes(): Int? {
        return R.layout.fragment_order_product
    }

    /**
     * Replaced on every placeOrder or pay call and dismissed in onDestroyView together with
     * confirmAgeDialog and errorDialog.
     */
    var dialogWaitingPayment: Dialog? = null
    var confirmAgeDialog: Dialog? = null
    var errorDialog: Dialog? = null
    /**
     * Built once per view and shown only for the span of a synchronous page switch in goToCart and
     * goToCheckout.
     */
    private var waitingDialog: Dialog? = null

    /**
     * Inflates the same layout that layoutRes returns; all binding is done later in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_order_product, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        fragmentOrderProductBinding = FragmentOrderProductBinding.bind(view)
        // Both stubs are inflated right away, so both bars exist for the view's whole life and the
        // page listener only changes their visibility. A ViewStub can be inflated only once, so
        // this must not run twice on the same view.
        val vsBottomInfoProduct = view.findViewById<ViewStub>(R.id.bottomViewInfoProduct)
        val vsBottomGeneralProduct = view.findViewById<ViewStub>(R.id.bottomViewGeneralProduct)
        fragmentPreorderInfoBottomViewBinding =
            FragmentPreorderInfoBottomViewBinding.bind(vsBottomInfoProduct.inflate())
        fragmentOrderBottomViewBinding =
            FragmentOrderBottomViewBinding.bind(vsBottomGeneralProduct.inflate())

        (activity as MainActivity).openConnection()
        //// Log event
        fragmentOrderProductBinding.btnBackProduct.setOnSingleClickListener {
                // The event name is chosen by page type: on the detail page it is
                // booking_seat_back, on any other page booking_payment_back. On page 0,
                // backFragment logs booking_seat_back a second time.
                val currentPage = fragmentOrderProductBinding.viewPagerOrderProduct.currentItem
                val orderPagerAdapter = fragmentOrderProductBinding.viewPagerOrderProduct.adapter as OrderPagerAdapter
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, if (orderPagerAdapter.getItem(currentPage) is OrderProductDetailFragment) "booking_seat_back" else  "booking_payment_back")
            backFragment()
        }
        // Stores the nav-arg product in the shared view model; page 0's title is later read back
        // from selectedProductItem.
        viewModel.setProductSelected(args.productItem)
        // A null quote, which placeOrder and the cancel path post, sets viewModel.quote to null
        // and shows 0 in both bars. Locale.US keeps comma grouping on any device, so a subtotal of
        // 125000 shows as 125,000 followed by the currency string.
        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) { result ->
            result.peekContent().let { quoteInit ->
                viewModel.quote = quoteInit
                fragmentOrderBottomViewBinding.cartBottomTotal.text = Html.fromHtml(
                    "${
                        String.format(
                            Locale.US, "%,d", quoteInit?.subtotal ?: 0
                        ) 
                    }${getString(R.string.str_vnd)}"
                )

                // The info bar shows grandTotal while the cart bar shows subtotal. Each falls back
                // to 0 when the quote or its field is null.
                fragmentPreorderInfoBottomViewBinding.txtSummaryAmount.text = Html.fromHtml(
                    "${String.format(
                        Locale.US,
                        "%,d", viewModel.quote?.grandTotal ?: 0) 
                    }${getString(R.string.str_vnd)}"
                )
            }

        }

        fragmentOrderProductBinding.txtPageTitle.text = args.productItem.name

        // Must run before currentItem is set, because a ViewPager with no adapter ignores a new
        // current item.
        setupViewPager()

        val targetPage: Int = args.targetPage
        // A non-zero target fires onPageSelected and so binds the pay button for that page. A
        // target of 0 on a fresh pager selects nothing, so no page-0 binding happens until a later
        // change.
        fragmentOrderProductBinding.viewPagerOrderProduct.currentItem = targetPage

        fragmentOrderBottomViewBinding.orderBtnContinue.text = getString(R.string.str_cart)
        // This button acts only on page 0, where it opens the cart; on other pages the tap does
        // nothing. Taps closer than 300 ms apart are merged.
        fragmentOrderBottomViewBinding.orderBtnContinue.setOnSingleClickListener(300L) {
            if (fragmentOrderProductBinding.viewPagerOrderProduct.currentItem == 0) {
                goToCart()
            }
        }
    }

    /**
     * Checks the network first, then requires a quote. The test quote?.items?.size != 0 is also
     * true when items is null, so only a quote with an empty list is rejected as an empty cart.
     * The waiting dialog is shown and dismissed within this same call.
     */
    internal fun goToCart() {
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }

        if (viewModel.quote != null && viewModel.quote?.items?.size != 0) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_next")
            waitingDialog?.show()
            fragmentOrderProductBinding.viewPagerOrderProduct.currentItem = 1
            val orderPagerAdapter = fragmentOrderProductBinding.viewPagerOrderProduct.adapter as OrderPagerAdapter
            val fragment1 = orderPagerAdapter.getItem(0) as OrderProductDetailFragment
            waitingDialog?.dismiss()
        } else {
            GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_error, getString(R.string.str_cart_empty_alert))
        }
    }

    /**
     * Same checks as goToCart, but moves to the checkout page, index 2. It logs the same
     * booking_seat_next event name.
     */
    internal fun goToCheckout() {
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }

        if (viewModel.quote != null && viewModel.quote?.items?.size != 0) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_next")
            waitingDialog?.show()
            fragmentOrderProductBinding.viewPagerOrderProduct.currentItem = 2
            val orderPagerAdapter = fragmentOrderProductBinding.viewPagerOrderProduct.adapter as OrderPagerAdapter
            val fragment1 = orderPagerAdapter.getItem(0) as OrderProductDetailFragment
            waitingDialog?.dismiss()
        } else {
            GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_error, getString(R.string.str_cart_empty_alert))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The keyboard is hidden before the page changes. From checkout (2) a press goes to cart (1),
     * then to detail (0), and the next press pops this destination.
     */
    private fun backFragment() {
        Utilities.hideKeyboard(
            requireContext(),
            fragmentOrderProductBinding.rootLayout
        )
        if (fragmentOrderProductBinding.viewPagerOrderProduct.currentItem == 0) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_back")
            findNavController().popBackStack()
        } else {
            fragmentOrderProductBinding.viewPagerOrderProduct.currentItem -= 1
        }
    }

    /**
     * The list order fixes the indices used everywhere else: 0 detail, 1 cart, 2 checkout. With
     * paging disabled, pages change only when currentItem is set in code.
     */
    private fun setupViewPager() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        // The detail page receives the product through its generated Args bundle, not through the
        // shared view model.
        fragmentList.add(OrderProductDetailFragment().apply { arguments = OrderProductDetailFragmentArgs(args.productItem).toBundle() })
        fragmentList.add(PreOrderCartFragment())
        fragmentList.add(PreOrderCheckoutFragment())
        fragmentOrderProductBinding.viewPagerOrderProduct.setPagingEnabled(false)
        fragmentOrderProductBinding.viewPagerOrderProduct.adapter =
            OrderPagerAdapter(childFragmentManager, fragmentList as ArrayList<Fragment>)

        fragmentOrderProductBinding.viewPagerOrderProduct.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Setting a single-click listener replaces the previous one, so the pay button runs
            // only the action of the page last selected, with taps merged within 500 ms.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        fragmentOrderProductBinding.txtPageTitle.text =
                            viewModel.selectedProductItem?.name
                        fragmentOrderProductBinding.fmBottomViewContainerProduct.show()
                        fragmentPreorderInfoBottomViewBinding.btnPay.text = getString(R.string.str_cart)
                        fragmentPreorderInfoBottomViewBinding.btnPay.setOnSingleClickListener(500L) { goToCart() }
                    }

                    // Only this page switches the bars: the info bar is shown and the general bar
                    // hidden. Page 2 leaves both as they were.
                    1 -> {
                        fragmentOrderProductBinding.txtPageTitle.text = getString(R.string.str_cart)
                        fragmentOrderProductBinding.bottomViewInfoProduct.show()
                        fragmentOrderProductBinding.fmBottomViewContainerProduct.show()
                        fragmentOrderProductBinding.bottomViewGeneralProduct.gone()
                        fragmentPreorderInfoBottomViewBinding.btnPay.text = getString(R.string.str_checkout)
                        fragmentPreorderInfoBottomViewBinding.btnPay.setOnSingleClickListener(500L) { goToCheckout() }

                    }

                    2 -> {
                        fragmentOrderProductBinding.txtPageTitle.text =
                            getString(R.string.str_checkout)
                        fragmentPreorderInfoBottomViewBinding.btnPay.text = getString(R.string.str_pay_now)
                        fragmentPreorderInfoBottomViewBinding.btnPay.setOnSingleClickListener(500L) {  placeOrder() }
                    }


                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The adapter is stored in the shared view model so code holding the view model can reach
        // the pages.
        viewModel.currentViewPager =
            fragmentOrderProductBinding.viewPagerOrderProduct.adapter as OrderPagerAdapter

    }

    /**
     * Rejects a missing payment method, then a missing pickup store or one whose value is empty,
     * each with an alert and no request. Otherwise it shows the waiting-payment dialog and calls
     * checkoutViewModel.placeOrder.
     */
    internal fun placeOrder() {
        if (checkoutViewModel.selectedPaymentMethod == null) {
            GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_error, getString(R.string.str_payment_method_empty))
            return
        }


        if (checkoutViewModel.selectedStore == null || (checkoutViewModel.selectedStore?.value == "")) {
            GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_error, getString(R.string.str_pickup_store_empty))
            return
        }

        // Read once. When the fragment is detached no waiting dialog is built, but the order
        // request is still sent below.
        val context: Context? = context

        if (context != null) {
            // The lambda runs when the user asks to cancel from the waiting dialog. It opens a
            // confirm dialog and logs booking_payment_dialogCancel.
            dialogWaitingPayment = GalaxyDialogUtil.waitingPayment(context, false) {
                errorDialog = GalaxyDialogUtil.showConfirmDialog(
                    context = context,
                    icon = R.drawable.ic_dialog_alert,
                    title = getString(R.string.dialog_title_default),
                    msg = getString(R.string.dialog_order_cancel_msg),
                    negativeTitle = getString(R.string.dialog_negative_exit),
                    positiveTitle = getString(R.string.dialog_positive_order_cancel),
                    enableByDefault = true,
                    onDialogClickCallback = object : OnDialogClickCallback {
                        override fun positiveClicked() {
                            // The LiveData is observed with the view's lifecycle. On each emission
                            // the dialog is dismissed, a null quote is posted so the bottom totals
                            // reset to 0, and the screen is popped.
                            viewModel.cancelOrder().observe(viewLifecycleOwner) {
                                dialogWaitingPayment?.dismiss()
                                viewModel.eventQuoteUpdate.postValue(EventWrapper(null))

                                logEvent(
                                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                    "booking_payment_cancelOrderD"
                                )
                                findNavController().popBackStack()
                            }
                        }

                        override fun negativeClicked() {
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                "booking_payment_closeDialogC"
                            )
                        }

                    })
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_dialogCancel")
            }
        } else {
            dialogWaitingPayment = null
        }
        dialogWaitingPayment?.show()
        // The callback receives a Kotlin Result. Success clears the quote, then picks a route by
        // payment code. For momo with a deeplink other than the empty string, it opens the
        // deeplink. For zalopay with extra, it hands over to the payment SDK. Anything else opens
        // payUrl if present. A momo result with a null deeplink opens nothing.
        checkoutViewModel.placeOrder { result ->
            run {
                result.onSuccess { res ->
                    run {
                        viewModel.eventQuoteUpdate.postValue(EventWrapper(null))

                        if (checkoutViewModel.selectedPaymentMethod?.code == "momo" && res.deeplink != "") {
                            res.deeplink?.let { this@OrderProductFragment.context?.openBrowser(it) }
                        } else
                            if (checkoutViewModel.selectedPaymentMethod?.code == "zalopay" && res.extra != null) {
                                // Both casts throw if the key is missing or holds another type.
                                // The app id arrives as a Double and is truncated, so 123.0
                                // becomes 123.
                                val zpTransToken = res.extra.get("zpTransToken") as String
                                val zpAppId = res.extra.get("zpAppId") as Double
                                openZaloPayApp(zpAppId.toInt(), zpTransToken)
                            } else {
                                res.payUrl?.let { this@OrderProductFragment.context?.openBrowser(it) }
                            }
                    }

                }
                result.onFailure { ex ->
                    run {
                        // UI work goes onto the view's lifecycleScope, so it runs on the main
                        // thread. It is skipped when the view no longer exists, since the owner
                        // value is then null.
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                            dialogWaitingPayment?.dismiss()
                            GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_error, ex.message)
                        }
                        Log.d("", ex.toString())
                    }
                }
            }
        }
    }

    /**
     * Clears the stored reward choice, then builds the same cancellable waiting dialog as
     * placeOrder, showing it only when a context exists. Its cancel path pops the screen but,
     * unlike placeOrder's, posts no null quote.
     */
    private fun pay() {
        // Clear the reward selected to apply
        viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "")
        val context: Context? = context
        if (context != null) {
            dialogWaitingPayment = GalaxyDialogUtil.waitingPayment(context, false) {
                errorDialog = GalaxyDialogUtil.showConfirmDialog(
                    context = context,
                    icon = R.drawable.ic_dialog_alert,
                    title = getString(R.string.dialog_title_default),
                    msg = getString(R.string.dialog_order_cancel_msg),
                    negativeTitle = getString(R.string.dialog_negative_exit),
                    positiveTitle = getString(R.string.dialog_positive_order_cancel),
                    enableByDefault = true,
                    onDialogClickCallback = object : OnDialogClickCallback {
                        override fun positiveClicked() {
                            viewModel.cancelOrder().observe(viewLifecycleOwner) {
                                dialogWaitingPayment?.dismiss()
                                logEvent(
                                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                    "booking_payment_cancelOrderD"
                                )
                                findNavController().popBackStack()
                            }
                        }

                        override fun negativeClicked() {
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                "booking_payment_closeDialogC"
                            )
                        }

                    })
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_dialogCancel")
            }
            dialogWaitingPayment?.show()
        } else {
            dialogWaitingPayment = null
        }
        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_processing")

    }

    /**
     * Configures the shared AppMoMoLib instance for a production payment-token request. The
     * request map is built from the shared view model: setSummaryAmount for the amount, the
     * product name or an empty description, and orderId. The context cast requires MainActivity.
     */
    private fun openMOMOApp(merchantCode: String, merchantName: String) {
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)
        val eventValue: MutableMap<String, Any> = HashMap()

        eventValue["merchantcode"] = merchantCode

        eventValue["amount"] = viewModel.setSummaryAmount()

        eventValue["description"] = viewModel.selectedProductItem?.name ?: ""

        eventValue["merchantname"] = merchantName

        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)

        eventValue["orderId"] = viewModel.orderId

        // Request payment through the MoMo app
        AppMoMoLib.getInstance().requestMoMoCallBack(context as MainActivity, eventValue)
    }

    private fun openZaloPayApp(zpAppId: Int, zpTransToken: String) {
        // The SDK is initialised with the server-supplied app id on every call, just before
        // paying.
        ZaloPaySDK.init(zpAppId, Environment.PRODUCTION) // For Production
        // Pay Order
        ZaloPaySDK.getInstance().payOrder(context as MainActivity, zpTransToken, "galaxycinema://zalopay", object : PayOrderListener {
            override fun onPaymentSucceeded(transactionId: String, transToken: String, appTransID: String?) {

            }

            override fun onPaymentCanceled(zpTransToken: String?, appTransID: String?) {
            }

            override fun onPaymentError(zaloPayErrorCode: ZaloPayError?, zpTransToken: String?, appTransID: String?) {
            }
        })
    }

    /**
     * Launches the VNPay authentication activity with the payment URL, terminal code, return
     * scheme and production flag.
     */
    private fun openVNPayApp(vnpTmnCode: String, vnpUrl: String) {
        val intent = Intent(context as MainActivity, VNP_AuthenticationActivity::class.java)
        intent.putExtra("url", vnpUrl)
        intent.putExtra(
            "tmn_code",
            vnpTmnCode
        ) //Mã website tại VNPAY
        intent.putExtra("scheme", "resultactivity")
        intent.putExtra("is_sandbox", false) //Biến kiểm tra bản test hay bản thật
        // Registered before startActivity so it is in place when the SDK finishes; it only logs
        // the returned action.
        VNP_AuthenticationActivity.setSdkCompletedCallback { action ->
            Log.wtf(
                "SplashActivity",
                "action: $action"
            )
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        setupStatusBar()
        // The root must be focusable and hold focus to receive key events, which routes the
        // hardware back key into backFragment.
        fragmentOrderProductBinding.rootLayout.isFocusableInTouchMode = true
        fragmentOrderProductBinding.rootLayout.requestFocus()
        fragmentOrderProductBinding.rootLayout.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        backFragment()
                    }
                }
            }

            // Only back is consumed, including the BACK ACTION_UP that follows ACTION_DOWN; other
            // keys pass on.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These dialogs use the view's context, so they are closed here rather than left open
        // after the view is gone.
        dialogWaitingPayment?.dismiss()
        confirmAgeDialog?.dismiss()
        errorDialog?.dismiss()
    }

    /**
     * Sets a white status bar with dark icons. Assigning systemUiVisibility replaces all earlier
     * flags with this one.
     */
    private fun setupStatusBar() {
        (activity as MainActivity).window.statusBarColor = Color.WHITE
        (activity as MainActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Tells the base class to hide the activity's bottom bar while this screen shows.
     */
    override fun isShowBottomBar(): Boolean = false

}
