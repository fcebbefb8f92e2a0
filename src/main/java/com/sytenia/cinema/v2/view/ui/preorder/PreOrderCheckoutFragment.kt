/*
 * Runs the pre-order checkout screen. It shows the cart quote and lets the user pick a payment
 * method and a pickup city, then a store. Both choices are checked before the pay button opens a
 * confirmation dialog. Two view models shared across the host activity hold the state:
 * OrderProductViewModel owns the quote and the order, and CheckoutViewModel owns payment methods,
 * stores and the current selections. View-model events flow into adapters and spinners, while
 * spinner picks flow back through selectCity and selectStore. Placing an order clears the cart,
 * then hands payment to a browser or the ZaloPay SDK; MoMo and VNPay hand-offs are also built
 * here.
 */
package com.sytenia.cinema.v2.view.ui.preorder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentPreorderCheckoutBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.event.EventWrapper
import com.sytenia.cinema.v2.extension.view.isAppInStall
import com.sytenia.cinema.v2.extension.view.isMOMOInstalled
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.dropdown.DropdownItem
import com.sytenia.cinema.v2.model.product.PlaceOrderOutput
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.orderproducts.OrderProductBookingConfirmFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.vnpay.authentication.VNP_AuthenticationActivity
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import vn.momo.momo_partner.AppMoMoLib
import vn.zalopay.sdk.Environment
import vn.zalopay.sdk.ZaloPayError
import vn.zalopay.sdk.ZaloPaySDK
import vn.zalopay.sdk.listeners.PayOrderListener

/**
 * The MoMo, ZaloPay and VNPay hand-offs cast context to MainActivity, so this fragment must be
 * hosted by that activity for them to work.
 */
class PreOrderCheckoutFragment : BaseFragment() {
    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity.
     * Cart, quote and selections survive this view being rebuilt.
     */
    private val viewModel: OrderProductViewModel by sharedViewModel()
    private val checkoutViewModel: CheckoutViewModel by sharedViewModel()
    private lateinit var checkoutAdapter: PreOrderCheckoutAdapter
    private lateinit var paymentMethodsAdapter: PreOrderPaymentMethodsAdapter
    private lateinit var fragmentPreorderCheckoutBinding: FragmentPreorderCheckoutBinding
    private var waitingDialog: Dialog? = null
    /**
     * Waiting-for-payment dialog created by placeOrder. It is held so the cancel flow and
     * onDestroyView can dismiss it.
     */
    var dialogWaitingPayment: Dialog? = null
    /**
     * Cancel-confirmation dialog opened from the waiting dialog's callback; onDestroyView
     * dismisses it.
     */
    var errorDialog: Dialog? = null
    override fun layoutRes(): Int? = R.layout.fragment_preorder_checkout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        fragmentPreorderCheckoutBinding = FragmentPreorderCheckoutBinding.bind(view)

        checkoutAdapter = PreOrderCheckoutAdapter(requireContext())
        paymentMethodsAdapter = PreOrderPaymentMethodsAdapter(requireContext(), checkoutViewModel)

        fragmentPreorderCheckoutBinding.preOrderCheckoutItems.adapter = checkoutAdapter
        fragmentPreorderCheckoutBinding.preOrderCheckoutItems.layoutManager =
            LinearLayoutManager(fragmentPreorderCheckoutBinding.preOrderCheckoutItems.context, RecyclerView.VERTICAL, false)

        fragmentPreorderCheckoutBinding.preOrderPaymentMethods.adapter = paymentMethodsAdapter
        fragmentPreorderCheckoutBinding.preOrderPaymentMethods.layoutManager =
            LinearLayoutManager(fragmentPreorderCheckoutBinding.preOrderPaymentMethods.context, RecyclerView.VERTICAL, false)

        // Fetches only when the shared lists are empty, so returning to this screen reuses what
        // the activity-scoped view model already holds.
        if (checkoutViewModel.paymentMethods.size == 0) {
            checkoutViewModel.getPaymentMethods()
        }

        if (checkoutViewModel.allStores.size == 0) {
            checkoutViewModel.getStores()
        }

        checkoutViewModel.eventPaymentMethodsUpdate.observe(viewLifecycleOwner) {
            paymentMethodsAdapter.setData(it.peekContent())
        }

        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) {
            val quote = it.peekContent()
            // Writes the emitted quote back onto viewModel.quote, including the null that is
            // posted after an order or a cancel.
            viewModel.quote = quote
            // Formats the subtotal with US grouping and appends the currency string. For example,
            // a subtotal of 150000 becomes "150,000" plus str_vnd, and a null quote gives "0" plus
            // str_vnd.
            val price = "${"%,d".format(Locale.US, quote?.subtotal ?: 0)}${getString(R.string.str_vnd)}"
            fragmentPreorderCheckoutBinding.cartBottomTotal.text = Html.fromHtml(price)
        }

        checkoutViewModel.eventCityListUpdate.observe(viewLifecycleOwner) {
            fragmentPreorderCheckoutBinding.pickupCity.adapter = dropdownAdapter(it.peekContent())
        }

        checkoutViewModel.eventSelectedCityUpdate.observe(viewLifecycleOwner) {
            // When contentIfNotHandled yields null, item?.value is null rather than "", so the
            // else branch runs and keeps only stores whose cityId is null.
            val item = it.contentIfNotHandled
            // An empty value marks the placeholder city, which clears the store list instead of
            // offering every store.
            if (item?.value == "") {
                checkoutViewModel.updateStores(ArrayList())
            } else {
                // Filters the cached stores by the chosen city's value and maps each to a
                // DropdownItem of siteId, name and address. With stores in cities "1", "1" and
                // "2", choosing "1" yields two items before the placeholder is added.
                val stores = ArrayList(checkoutViewModel.allStores.filter { store ->
                    store.cityId == item?.value
                }.map { store -> DropdownItem(store.siteId, store.name, store.address) })

                // The placeholder sits at index 0 with value "", which the pay checks treat the
                // same as no store chosen.
                stores.add(0, DropdownItem("", getString(R.string.str_select_store)))
                checkoutViewModel.updateStores(ArrayList(stores))
            }
        }

        checkoutViewModel.eventStoreListUpdate.observe(viewLifecycleOwner) {
            fragmentPreorderCheckoutBinding.pickupStore.adapter = dropdownAdapter(it.peekContent())
        }

        // This is the second observer of eventQuoteUpdate. Both peek, so each reads the quote.
        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) {
            val quote = it.peekContent()
            // A null or empty quote, as posted after a placed or cancelled order, clears the item
            // list.
            if (quote != null && quote.items.size != 0) {
                checkoutAdapter.setData(quote.items)
            } else {
                checkoutAdapter.setData(ArrayList())
            }
        }

        fragmentPreorderCheckoutBinding.pickupCity.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The cast holds because both spinners get their adapters from dropdownAdapter,
                // which holds only DropdownItem.
                val item = parent.getItemAtPosition(position) as DropdownItem
                // A Spinner also reports its initial selection after an adapter is set, so the
                // first city is normally pushed here without a user tap. This starts the
                // store-list rebuild observed above.
                checkoutViewModel.selectCity(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>) { }
        }

        fragmentPreorderCheckoutBinding.pickupStore.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = parent.getItemAtPosition(position) as DropdownItem
                // Records the store that the selectedStore checks in the pay button and in
                // placeOrder read.
                checkoutViewModel.selectStore(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>) { }
        }

        // init localization
        fragmentPreorderCheckoutBinding.txtPageTitle.text = getString(R.string.str_checkout)
        fragmentPreorderCheckoutBinding.btnPay.text = getString(R.string.str_pay_now)

        // Checks run in order, payment method first and then store, so only one alert shows at a
        // time. The confirmation dialog opens only when both pass.
        fragmentPreorderCheckoutBinding.btnPay.setOnSingleClickListener(500) {
            if (checkoutViewModel.selectedPaymentMethod == null) {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    getString(R.string.str_payment_method_empty)
                )
                return@setOnSingleClickListener
            }

            // A null store and the "" placeholder both count as no pickup store.
            if (checkoutViewModel.selectedStore == null || checkoutViewModel.selectedStore?.value == "") {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    getString(R.string.str_pickup_store_empty)
                )
                return@setOnSingleClickListener
            }

            // Shown through childFragmentManager with the tag "dialog", so the confirmation dialog
            // belongs to this fragment.
            val orderProductBookingConfirmFragment = OrderProductBookingConfirmFragment()
            orderProductBookingConfirmFragment.show(
                childFragmentManager.beginTransaction(),
                "dialog"
            )
        }

        fragmentPreorderCheckoutBinding.btnBackProduct.setOnSingleClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * Repeats the pay button's two checks before opening the waiting dialog and sending the order.
     */
    private fun placeOrder() {
        if (checkoutViewModel.selectedPaymentMethod == null) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.str_payment_method_empty)
            )
            return
        }

        if (checkoutViewModel.selectedStore == null || checkoutViewModel.selectedStore?.value == "") {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.str_pickup_store_empty)
            )
            return
        }

        // context?.let leaves the dialog null when the fragment is detached, and the ?.show()
        // below then does nothing.
        dialogWaitingPayment = context?.let {
            GalaxyDialogUtil.waitingPayment(it, false) {
                errorDialog = GalaxyDialogUtil.showConfirmDialog(
                    it, R.drawable.ic_dialog_alert,
                    getString(R.string.dialog_title_default),
                    getString(R.string.dialog_order_cancel_msg),
                    negativeTitle = getString(R.string.dialog_negative_exit),
                    positiveTitle = getString(R.string.dialog_positive_order_cancel),
                    enableByDefault = true,
                    onDialogClickCallback = object : OnDialogClickCallback {
                        override fun positiveClicked() {
                            // Cancelling observes the cancelOrder result on the view lifecycle.
                            // When it arrives, the waiting dialog closes, the quote is cleared and
                            // the screen pops back.
                            viewModel.cancelOrder().observe(
                                viewLifecycleOwner
                            ) {
                                dialogWaitingPayment?.dismiss()
                                // Posting a null quote drives both quote observers: the total
                                // shows 0 and the item list empties.
                                viewModel.eventQuoteUpdate.postValue(
                                    EventWrapper(
                                        null
                                    )
                                )
                                findNavController().popBackStack()
                            }
                        }
                        override fun negativeClicked() { }
                    })
            }
        }
        dialogWaitingPayment?.show()

        // The callback receives a Result. Success and failure are checked separately, so exactly
        // one branch acts.
        checkoutViewModel.placeOrder {
            if (it.isSuccess) {
                // Assumes a successful result always carries a PlaceOrderOutput; any other type
                // makes the cast throw.
                val placeOrderOutput = it.getOrNull() as PlaceOrderOutput
                viewModel.refreshCart()
                // Clears the on-screen quote right away, the same way the cancel flow does.
                viewModel.eventQuoteUpdate.postValue(EventWrapper(null))

                val selectedPaymentMethod = checkoutViewModel.selectedPaymentMethod
                val payUrl = placeOrderOutput.payUrl ?: ""
                // A non-empty payUrl takes priority and opens the browser. The ZaloPay SDK is used
                // only when there is no URL, the method code is "zalopay" and extra is present.
                if (!TextUtils.isEmpty(payUrl)) {
                    context?.openBrowser(payUrl)
                } else if (selectedPaymentMethod?.code == "zalopay" && placeOrderOutput.extra != null) {
                    // extra must hold zpTransToken as a String and zpAppId as a Double, or these
                    // casts throw. A zpAppId of 2553.0 becomes 2553 after toInt.
                    val zpTransToken = placeOrderOutput.extra["zpTransToken"] as String
                    val zpAppId = placeOrderOutput.extra["zpAppId"] as Double
                    openZaloPayApp(zpAppId.toInt(), zpTransToken)
                }
            }

            it.exceptionOrNull()?.let { ex ->
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                    dialogWaitingPayment?.dismiss()

                    // Pulls the text between "message=" and ", code=": "Error(message=Out of
                    // stock, code=400)" gives "Out of stock". If either marker is missing, that
                    // cut keeps the whole string.
                    val errMessage = ex.message?.substringAfter("message=")?.substringBefore(", code=")?:""

                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        errMessage,
                        getString(R.string.str_error)
                    )
                }
                Log.d("", ex.toString())
            }
        }
    }

    private fun requestPayWithZalo() {
        // With a null context the comparison is null == false, which is false, so the install
        // check is skipped and the order still goes ahead.
        if (context?.isAppInStall("vn.com.vng.zalopay") == false) {
            GalaxyDialogUtil.showAlertMsg(requireContext(), message = getString(R.string.warning_zalopay_not_installed), title = "")
            return
        }

        placeOrder()
    }

    private fun requestPayWithMomo() {
        // Sets the MoMo environment before the install check, so it is set even when the method
        // returns early.
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)
        if (context?.isMOMOInstalled() == false) {
            GalaxyDialogUtil.showAlertMsg(requireContext(), message = getString(R.string.warning_momo_not_installed), title = "")
            return
        }

        placeOrder()
    }

    private fun openMOMOApp(merchantCode: String, merchantName: String) {
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)

        // Builds the MoMo request: the amount from setSummaryAmount, the selected product's name
        // or "" as the description, and the view model's orderId.
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["merchantcode"] = merchantCode
        eventValue["amount"] = viewModel.setSummaryAmount()
        eventValue["description"] = viewModel.selectedProductItem?.name ?: ""

        eventValue["merchantname"] = merchantName
        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)
        eventValue["orderId"] = viewModel.orderId

        // context as MainActivity? passes null through but throws if the host is a different
        // activity.
        AppMoMoLib.getInstance().requestMoMoCallBack(context as MainActivity?, eventValue)
    }

    private fun openZaloPayApp(zpAppId: Int, zpTransToken: String) {
        // Re-initialises the SDK on every call with the app id the server returned for this order.
        ZaloPaySDK.init(zpAppId, Environment.PRODUCTION)
        ZaloPaySDK.getInstance().payOrder(context as MainActivity, zpTransToken, "galaxycinema://zalopay", object : PayOrderListener{
            override fun onPaymentSucceeded(
                transactionId: String,
                transToken: String,
                appTransID: String?
            ) { }

            override fun onPaymentCanceled(
                zpTransToken: String?,
                appTransID: String?,
            ) { }

            override fun onPaymentError(
                zaloPayErrorCode: ZaloPayError?,
                zpTransToken: String?,
                appTransID: String?,
            ) { }
        })
    }

    private fun openVNPayApp(vnpTmnCode: String, vnpUrl: String) {
        // Starts the VNPay authentication activity with the payment URL, terminal code, return
        // scheme and is_sandbox set to false.
        val intent = Intent(context as MainActivity, VNP_AuthenticationActivity::class.java)
        intent.putExtra("url", vnpUrl)
        intent.putExtra("tmn_code", vnpTmnCode)
        intent.putExtra("scheme", "resultactivity")
        intent.putExtra("is_sandbox", false)
        // The completion callback is set on the SDK class before the activity starts and only logs
        // the action it receives.
        VNP_AuthenticationActivity.setSdkCompletedCallback { action ->
            Log.wtf("SplashActivity", "action: $action")
        }
        startActivity(intent)

    }

    /**
     * Builds a spinner adapter that shows each DropdownItem's label. Without the overrides,
     * ArrayAdapter would show the item's toString().
     */
    private fun dropdownAdapter(items: ArrayList<DropdownItem>?): ArrayAdapter<DropdownItem> {
        val adapter = object : ArrayAdapter<DropdownItem>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val textView = view.findViewById<TextView>(android.R.id.text1)
                val selectedItem = getItem(position)
                textView.text = selectedItem?.label // Set the display label
                return view
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                val textView = view.findViewById<TextView>(android.R.id.text1)
                val item = getItem(position)
                textView.text = item?.label // Set the display label
                return view
            }
        }
        // Uses the same platform layout for the closed spinner and its open list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses both payment dialogs so they do not outlive the view they were built from.
        dialogWaitingPayment?.dismiss()
        errorDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart on every resume, including on return from an external payment app or
        // the browser, and hides the bottom navigation while checkout is shown.
        viewModel.refreshCart()
        val navBar = requireActivity().findViewById<View?>(R.id.mainBottomNavigationActivity)
        navBar?.visibility = View.GONE
        // Checks the network on every resume and shows a disconnect dialog when none is available.
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
        }
    }

}
