/*
 * Shows a two-column grid of partner products from the shared ProductViewModel, capped at ten, and
 * handles each card's purchase, add-to-cart and detail taps. Each tap first checks the network,
 * stores the item in productItem, calls autoLogin, and then either opens the login flow or acts at
 * once. When the user comes back from login, a lifecycle observer on the current back-stack entry
 * finds the LOGIN_DONE key on resume and opens the detail screen for the stored item, whichever
 * tap stored it. Purchase and add-to-cart both add one unit through OrderProductViewModel.
 * Purchase then goes to checkout, while add-to-cart offers a dialog that leads to the cart; a
 * failure shows an alert whose text is cut from the error message.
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

class ProductPartnerChildTabFragment : BaseFragment() {

    override fun layoutRes(): Int? {
        return R.layout.product_child_tab_fragment
    }

    private lateinit var productChildTabFragmentBinding: ProductChildTabFragmentBinding
    /**
     * Kept across view recreation: setupRecyclerView only builds an adapter when this is null, so
     * a rebuilt view gets the same adapter reattached.
     */
    var adapter: ProductAdapter? = null
    /**
     * The item waiting for login; each tap handler sets it before checking login, and the resume
     * observer clears it after navigating.
     */
    var productItem: ProductItem? = null
    /**
     * Koin's sharedViewModel scopes these to the activity, so their state is shared with other
     * fragments of the same activity.
     */
    private val viewModel: ProductViewModel by sharedViewModel()
    private val viewModelUser: UserViewModel by sharedViewModel()
    private val viewModelOrder: OrderProductViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the same layout that layoutRes reports; the binding is attached later, in
        // onViewCreated.
        return inflater.inflate(R.layout.product_child_tab_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRecyclerView, which reads the binding; reading the lateinit field
        // earlier throws.
        productChildTabFragmentBinding = ProductChildTabFragmentBinding.bind(view)
        setupRecyclerView()
        setupViewModel()
        // After returning from the login flow, open the product picked before login
        val observer = LifecycleEventObserver { _, event ->
            try {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // contains checks only that the key exists, not its value. Because the key is
                    // later set to false rather than removed, later resumes also enter the branch,
                    // but productItem is null by then, so nothing opens.
                    val isLoginDone =
                        findNavController().currentBackStackEntry?.savedStateHandle?.contains(
                            "LOGIN_DONE"
                        )
                    if (isLoginDone == true) {
                        productItem?.apply { navigateOrderProductDetail(this) }
                        productItem = null
                        findNavController().currentBackStackEntry?.savedStateHandle?.set(
                            "LOGIN_DONE", false
                        )
                    }
                }
            } catch (ex: Exception) {
                // Nothing
            }
        }
        // Observes the back-stack entry's lifecycle rather than the fragment's, so ON_RESUME fires
        // when navigation returns to this destination.
        findNavController().currentBackStackEntry?.lifecycle?.addObserver(observer)
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Show at most 10 partner products
        viewModel.eventProductPartnerResponse.observe(viewLifecycleOwner) {
            // With 14 products only the first 10 are shown; with 7, all 7 are kept. A null list
            // throws at the !! here.
            val productLimited: List<ProductItem> =
                if (it!!.size > 10) it.take(
                    10
                ) else it
            // bind data
            adapter?.setData(productLimited)
        }
    }

    /**
     * Setup recycler view
     */
    private fun setupRecyclerView() {

        // The three callbacks are passed by position in this order: purchase, add to cart, then
        // item tap.
        if (adapter == null) adapter = ProductAdapter(
            { item: ProductItem ->
                handleActionPurchase(item)
            },
            { item: ProductItem ->
                handleActionAddToCart(item)
            },
            { item: ProductItem ->
                handleActionItem(item)
            }
        )
        productChildTabFragmentBinding.recyclerViewProduct.also {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(context, 2)
            it.setHasFixedSize(true)
            // Keeps up to 30 off-screen item views before they are recycled.
            it.setItemViewCacheSize(30)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A vertical scroll with dx=0 and dy=5 logs scrollUp, and dy=-5 logs
                    // scrollDown; a purely horizontal scroll with dx=5 and dy=0 also logs
                    // scrollDown.
                    if (dx < dy) {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_scrollUp")
                    } else {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_scrollDown")
                    }
                }
            })
        }
    }

    private fun handleActionPurchase(item: ProductItem) {
        if (!Utilities.isNetworkAvailable(context)) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }
        // Stored before the login check so that the resume observer can open this item after
        // login.
        productItem = item
        // autoLogin is requested before isUserLogin is read on the product view model.
        viewModelUser.autoLogin()
        if (!viewModel.isUserLogin()) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")
            findNavController().navigate(R.id.account_OpenLoginFlow)
        } else {
            handlePurchase(item)
        }
    }

    private fun handleActionAddToCart(item: ProductItem) {
        if (!Utilities.isNetworkAvailable(context)) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }
        productItem = item
        viewModelUser.autoLogin()
        if (!viewModel.isUserLogin()) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")
            findNavController().navigate(R.id.account_OpenLoginFlow)
        } else {
            handleAddToCart(item)
            // The event is logged only on the logged-in path, right after the cart request is
            // sent.
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "add_to_cart_button_click")
        }
    }

    private fun handleActionItem(item: ProductItem) {
        if (!Utilities.isNetworkAvailable(context)) {
            GalaxyDialogUtil.showDisconnectDialog(
                requireContext(), null,
                null, null, false
            )
            return
        }
        // Navigation or dialog failures on this path are swallowed.
        try {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return
            }
            productItem = item
            viewModelUser.autoLogin()
            if (!viewModel.isUserLogin()) {
                logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")
                findNavController().navigate(R.id.account_OpenLoginFlow)
            } else {
                navigateOrderProductDetail(item)
            }
        } catch (ex: Exception) {
        }
    }

    private fun handleAddToCart(productItem: ProductItem) {
        // Requests one unit of the product; the callback receives a Result whose isSuccess selects
        // the branch.
        viewModelOrder.addToCart(productItem.id, 1) { result ->
            if (result.isSuccess) {
                // Posts the dialog to the main thread 150 ms later; the isAdded check stops
                // requireContext from throwing if the fragment was detached in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        GalaxyDialogUtil.showConfirmDialog(
                            requireContext(),
                            R.drawable.ic_dialog_ok,
                            getString(R.string.str_notification),
                            getString(R.string.str_add_to_cart),
                            null,
                            getString(R.string.str_continue),
                            getString(R.string.str_go_to_cart),
                            true,
                            object : OnDialogClickCallback {
                                // The positive button opens the cart, and the negative button only
                                // closes the dialog.
                                override fun positiveClicked() {
                                    navigateOrderProductCart()
                                }

                                override fun negativeClicked() {
                                }
                            })
                    }
                }, 150)
            } else {
                val throwable = result.exceptionOrNull()
                viewLifecycleOwner.lifecycleScope.launch {
                    // A message such as "Err(message=Out of stock, code=409)" becomes "Out of
                    // stock"; text without these markers is shown whole, and a null message gives
                    // an empty string.
                    val msg = (throwable?.message ?: "").substringAfter("message=")
                        .substringBefore(", code=")
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        msg,
                        getString(R.string.str_product_not_available)
                    )
                }
            }
        }
    }

    private fun handlePurchase(productItem: ProductItem) {
        viewModelOrder.addToCart(productItem.id, 1) { result ->
            if (result.isSuccess) {
                // Navigation runs in the view's lifecycle scope, so it does not start once the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { navigateOrderProductPurchase() }
            } else {
                val throwable = result.exceptionOrNull()
                viewLifecycleOwner.lifecycleScope.launch {
                    val msg = (throwable?.message
                        ?: "").substringAfter("message=").substringBefore(", code=")
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        msg,
                        getString(R.string.str_product_not_available)
                    )
                }
            }
        }
    }

    private fun navigateOrderProductDetail(productItem: ProductItem) {
        val action =
            OrderProductDetailFragmentDirections.actionOpenPreorderDetail(
                productItem
            )
        findNavController().navigate(action)
    }

    /**
     * Internal rather than private, so other code in the module can open the cart through this
     * fragment.
     */
    internal fun navigateOrderProductCart() {
        val action = PreOrderCartFragmentDirections.actionOpenPreorderCart()
        findNavController().navigate(action)
    }

    private fun navigateOrderProductPurchase() {
        val action = PreOrderCheckoutFragmentDirections.actionOpenPreOrderCheckout()
        findNavController().navigate(action)
    }
}
