/*
 * Shows pre-order products in a two-column grid and handles the buttons on each card. The shared
 * ProductViewModel supplies the product list, which is cut to ten items before it reaches the
 * adapter. Each of the three click callbacks checks the network, stores the tapped item in
 * productItem, refreshes login, and then either acts or opens the login flow. A back-stack
 * lifecycle observer later finds the "LOGIN_DONE" key and opens the detail page for the stored
 * item. Add-to-cart and purchase both call addToCart with quantity one and differ only in what
 * happens on success.
 */
package com.sytenia.cinema.v2.view.ui.product

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.ProductChildTabFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.view.adapter.ProductAdapter
import com.sytenia.cinema.v2.view.ui.orderproducts.OrderProductDetailFragmentDirections
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCartFragmentDirections
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCheckoutFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.sytenia.cinema.v2.viewmodel.product.ProductViewModel
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductPreOrderChildTabFragment : BaseFragment() {

    private lateinit var productChildTabFragmentBinding: ProductChildTabFragmentBinding
    override fun layoutRes(): Int = R.layout.product_child_tab_fragment
    /**
     * Koin's sharedViewModel scopes these view models to the host activity, so the product list,
     * login state and cart calls are shared with other fragments of that activity.
     */
    private val viewModel: ProductViewModel by sharedViewModel<ProductViewModel>()
    private val viewModelUser: UserViewModel by sharedViewModel<UserViewModel>()
    private val viewModelOrder: OrderProductViewModel by sharedViewModel<OrderProductViewModel>()

    /**
     * The adapter outlives view recreation, and setupRecyclerView builds it only while it is null,
     * so the click lambdas captured on first creation stay bound to it.
     */
    var adapter: ProductAdapter? = null

    /* Save product item when request login or register*/
    var productItem: ProductItem? = null

    /**
     * The layout is inflated here rather than through a binding inflate call; onViewCreated then
     * binds the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.product_child_tab_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to be assigned before setupRecyclerView, which reads recyclerViewProduct
        // from it.
        productChildTabFragmentBinding = ProductChildTabFragmentBinding.bind(view)
        setupRecyclerView()
        setupViewModel()
        // After returning from the login flow, continue to the product the user picked
        findNavController().currentBackStackEntry?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            try {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Only the key's presence is tested, so the branch also runs on later resumes
                    // after it has been set to false. Because productItem was cleared to null the
                    // first time, those later runs do not navigate.
                    if (findNavController().currentBackStackEntry?.savedStateHandle?.contains("LOGIN_DONE") == true) {
                        productItem?.let { item ->
                            navigateOrderProductDetail(item)
                        }
                        // Clearing the item stops a second resume from opening the same detail
                        // page again.
                        productItem = null
                        findNavController().currentBackStackEntry?.savedStateHandle?.set(
                            "LOGIN_DONE",
                            false
                        )
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        })
    }

    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.eventProductPreOrderResponse.observe(viewLifecycleOwner) {
            // Caps the list at ten entries: 14 products show the first 10, and 7 products show all
            // 7.
            if (it.size > 10) {
                val listNewReleases = it.take(10)
                adapter?.setData(listNewReleases)
            } else {
                adapter?.setData(it)
            }
        }

    }

    private fun setupRecyclerView() {
        // When the user is logged in, the purchase path adds the item and goes to checkout. After
        // a login detour, the resume observer opens the detail page instead, because it only
        // handles productItem that way.
        val onClickPreOrder: (ProductItem) -> Unit = { item ->
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                this.productItem = item

                // isUserLogin is read directly after autoLogin within the same click.
                viewModelUser.autoLogin()
                if (viewModel.isUserLogin()) {
                    handlePurchase(item)
                } else {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")

                    findNavController().navigate(R.id.account_OpenLoginFlow)
                }
            }
        }

        // Follows the same flow as pre-order, except that success goes to handleAddToCart and the
        // add_to_cart event is logged only for logged-in users.
        val onClickAddToCart: (ProductItem) -> Unit = { item ->
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                this.productItem = item

                viewModelUser.autoLogin()
                if (viewModel.isUserLogin()) {
                    handleAddToCart(item)
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"add_to_cart_button_click")

                } else {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")

                    findNavController().navigate(R.id.account_OpenLoginFlow)
                }
            }
        }

        // The lambda is labelled so that the early return leaves only this callback and not
        // setupRecyclerView.
        val onClickDetail: (ProductItem) -> Unit = onClickDetail@{ item ->
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext(), null, null, null, false)
                return@onClickDetail
            }
            // The second network check can only fail if connectivity drops between the two calls,
            // because the first check already returned when offline.
            try {
                if (!Utilities.isNetworkAvailable(context)) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                } else {
                    this.productItem = item

                    viewModelUser.autoLogin()
                    if (viewModel.isUserLogin()) {
                        navigateOrderProductDetail(item)
                    } else {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")
                        findNavController().navigate(R.id.account_OpenLoginFlow)
                    }
                }

            } catch (e: Exception) {
                // ignored
            }
        }

        // Reuse the existing adapter so its loaded data and callbacks survive a new view.
        if (adapter == null) {
            adapter = ProductAdapter(onClickPreOrder, onClickAddToCart, onClickDetail)
        }
        productChildTabFragmentBinding.recyclerViewProduct.adapter = adapter
        productChildTabFragmentBinding.recyclerViewProduct.layoutManager = GridLayoutManager(context, 2)
        productChildTabFragmentBinding.recyclerViewProduct.setHasFixedSize(true)
        // Up to 30 off-screen item views are kept cached, so they are not rebound while the user
        // scrolls.
        productChildTabFragmentBinding.recyclerViewProduct.setItemViewCacheSize(30)
        productChildTabFragmentBinding.recyclerViewProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This compares horizontal against vertical movement. In a vertical grid dx is 0,
                // so dy = 12 logs scrollUp, while dy = -12 or dy = 0 logs scrollDown.
                if (dx < dy) {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_scrollUp")
                } else {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_scrollDown")
                }
            }
        })
    }

    private fun handleAddToCart(productItem: ProductItem) {
        // The callback receives a Kotlin Result, and isSuccess chooses between the confirmation
        // dialog and the error alert.
        viewModelOrder.addToCart(productItem.id, 1) { it ->
            if (it.isSuccess) {
                // The dialog is posted 150 ms later on the main looper. isAdded is checked first
                // because the fragment may have been detached in that interval, and requireContext
                // would then throw.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (this@ProductPreOrderChildTabFragment.isAdded) {
                        GalaxyDialogUtil.showConfirmDialog(requireContext(), R.drawable.ic_dialog_ok, getString(R.string.str_notification), getString(R.string.str_add_to_cart), null, getString(R.string.str_continue), getString(R.string.str_go_to_cart), true, object : OnDialogClickCallback {
                            // The positive button opens the cart; the negative button only closes
                            // the dialog, and the user stays on the product list.
                            override fun positiveClicked() {
                                navigateOrderProductCart()
                            }

                            override fun negativeClicked() {}
                        })
                    }


                }, 150)
            } else {
                val exception = it.exceptionOrNull()

                // The alert is shown from the view lifecycle scope, so it is cancelled if the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val errorMessage = exception?.message ?: ""
                    val pattern = "message="
                    val code = ", code="
                    // Takes the text between "message=" and ", code=": "Error(message=Sold out,
                    // code=409)" becomes "Sold out". If "message=" is absent, the whole text is
                    // kept. A null exception message gives an empty string.
                    val message = errorMessage.substringAfter(pattern).substringBefore(code)
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        message,
                        getString(R.string.str_product_not_available),
                    )
                }
            }
        }
    }

    private fun handlePurchase(productItem: ProductItem) {
        viewModelOrder.addToCart(productItem.id, 1) { it ->
            if (it.isSuccess) {
                // Navigation runs in the view lifecycle scope and goes to checkout only once the
                // item is in the cart.
                viewLifecycleOwner.lifecycleScope.launch { navigateOrderProductPurchase() }
            } else {
                val exception = it.exceptionOrNull()
                viewLifecycleOwner.lifecycleScope.launch {
                    val errorMessage = exception?.message ?: ""
                    val pattern = "message="

                    val code = ", code="

                    // Uses the same "message=" … ", code=" extraction as handleAddToCart.
                    val message = errorMessage.substringAfter(pattern).substringBefore(code)
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        message,
                        getString(R.string.str_product_not_available),
                    )
                }
            }
        }
    }

    private fun navigateOrderProductDetail(productItem: ProductItem) {
        // The tapped ProductItem is passed as a navigation argument to the pre-order detail
        // destination.
        findNavController().navigate(
            OrderProductDetailFragmentDirections.actionOpenPreorderDetail(productItem)
        )
    }

    fun navigateOrderProductCart() {
        // Called from the add-to-cart confirmation dialog's positive button.
        findNavController().navigate(
            PreOrderCartFragmentDirections.actionOpenPreorderCart()
        )
    }

    private fun navigateOrderProductPurchase() {
        // Opens checkout with no arguments, so the checkout screen has to get the item from the
        // cart that addToCart just filled.
        findNavController().navigate(
            PreOrderCheckoutFragmentDirections.actionOpenPreOrderCheckout()
        )
    }
}
