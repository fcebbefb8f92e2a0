/*
 * Shows the pre-order cart. It lists the quote's items in a vertical list, shows the subtotal, and
 * sends item updates and removals to the OrderProductViewModel shared through Koin. Two observers
 * of eventQuoteUpdate read each event with peekContent, so one posted quote updates the total, the
 * cached viewModel.quote and the list together. Checkout goes ahead only when a network is
 * available and the cached quote has items.
 */
package com.sytenia.cinema.v2.view.ui.preorder

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentPreorderCartBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.event.EventWrapper
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.product.QuoteItem
import com.sytenia.cinema.v2.model.product.UpdateCartItemInput
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PreOrderCartFragment : BaseFragment() {
    private lateinit var fragmentPreorderCartBinding: FragmentPreorderCartBinding
    private lateinit var cartAdapter: PreOrderCartAdapter
    /**
     * Created in onViewCreated and shown around cart updates and navigation; it stays null until
     * then.
     */
    var waitingDialog: Dialog? = null
    override fun layoutRes(): Int? = R.layout.fragment_preorder_cart
    private val viewModel: OrderProductViewModel by sharedViewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        fragmentPreorderCartBinding = FragmentPreorderCartBinding.bind(view)
        fragmentPreorderCartBinding.txtPageTitle.text = getString(R.string.str_cart)
        fragmentPreorderCartBinding.fmBottomViewContainerProductCart.show()
        fragmentPreorderCartBinding.orderBtnContinue.text = getString(R.string.str_checkout)
        fragmentPreorderCartBinding.orderBtnContinue.setOnSingleClickListener(500) {
            goToCheckout()
        }
        // Stores the quote in viewModel.quote, which goToCheckout reads, then formats the subtotal
        // with US grouping. For example, 125000 becomes "125,000" followed by the currency string,
        // and a null quote shows 0.
        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) {
            val quote = it.peekContent()
            viewModel.quote = quote
            fragmentPreorderCartBinding.cartBottomTotal.text = Html.fromHtml(
                String.format(
                    Locale.US,
                    "%,d",
                    quote?.subtotal ?: 0
                ) + getString(R.string.str_vnd)
            )

        }
        fragmentPreorderCartBinding.btnBackProduct.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        // The first callback sends the item's id and the Int from the adapter as an update. The
        // second removes the item by its id.
        cartAdapter = PreOrderCartAdapter(
            requireContext(),
            { Item: QuoteItem, i: Int ->
                val input = UpdateCartItemInput(Item.id, i)
                waitingDialog?.show()
                // On success, postValue republishes the returned quote, so both eventQuoteUpdate
                // observers run again and refresh the total and the list.
                viewModel.updateCartItem(input) { result ->
                    if (result.isSuccess) {
                        val quote = result.getOrThrow()
                        viewModel.eventQuoteUpdate.postValue(EventWrapper(quote))
                        waitingDialog?.dismiss()
                    }
                    result.exceptionOrNull()?.let {
                        // For a message like "...message=Out of stock, code=400", this gives "Out
                        // of stock". If "message=" is absent, substringAfter keeps the whole
                        // message. A null message gives an empty alert text.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Keep only the server message between "message=" and ", code="
                            val errorMsg = it.message?.let { input ->
                                val findMsg =
                                    input.substringAfter("message=").substringBefore(", code=")
                                findMsg
                            } ?: ""
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                R.drawable.ic_dialog_error,
                                errorMsg,
                                getString(R.string.str_error)
                            )
                        }
                        // Runs at once, before the launched alert appears, so the waiting dialog
                        // never stays over the error.
                        waitingDialog?.dismiss()
                        Log.d("", it.toString())
                    }
                }
            },
            {
                viewModel.removeCartItem(it.id)
            })
        fragmentPreorderCartBinding.preOrderCartItems.adapter = cartAdapter
        fragmentPreorderCartBinding.preOrderCartItems.layoutManager =
            LinearLayoutManager(
                fragmentPreorderCartBinding.preOrderCartItems.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        // A null quote or one with zero items clears the adapter and shows the empty-cart text;
        // otherwise the list is replaced with the quote's items.
        viewModel.eventQuoteUpdate.observe(viewLifecycleOwner) {
            val quote = it.peekContent()
            if (quote == null || quote.items.size == 0) {
                cartAdapter.setData(arrayListOf())
                fragmentPreorderCartBinding.txtCartEmpty.show()
            } else {
                fragmentPreorderCartBinding.txtCartEmpty.gone()
                cartAdapter.setData(quote.items)
            }
        }
    }

    private fun goToCheckout() {
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }
        // This relies on the quote cached by the first observer, so before any event arrives it
        // checks whatever the view model already holds.
        if (viewModel.quote == null || viewModel.quote?.items?.size == 0) {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_error,
                getString(R.string.str_cart_empty_alert)
            )
            return
        }
        // The dialog is shown and dismissed in the same call, with only the navigate call between
        // them.
        waitingDialog?.show()
        PreOrderCheckoutFragmentDirections.actionOpenPreOrderCheckout().let {
            findNavController().navigate(it)
        }
        waitingDialog?.dismiss()
    }


    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh the cart on every resume, including when coming back from
        // checkout.
        viewModel.refreshCart()
        // Hides the activity's bottom navigation while the cart is visible; the safe call skips
        // this if the view isn't found.
        requireActivity().findViewById<View>(R.id.mainBottomNavigationActivity)?.visibility =
            View.GONE
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
        }
    }


}
