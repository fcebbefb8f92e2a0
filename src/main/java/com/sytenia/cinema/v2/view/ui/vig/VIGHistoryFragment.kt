/*
 * Shows the user's VIG transaction history as a list inside a MyGiftFragment parent. On view
 * creation it either observes UserViewModel.getTransaction(true) under a shimmer placeholder, or
 * reattaches a kept adapter that already has rows. The observer fills the adapter, hides the list
 * and title on an empty result, or shows an alert on error. Tapping a row checks connectivity,
 * logs an analytics event and navigates through the parent's nav controller to the transaction
 * detail screen.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentVigHistotyBinding
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.VIGTransactionsAdapter
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragment
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VIGHistoryFragment : BaseFragment() {

    private val viewModel by viewModel<UserViewModel>()

    private lateinit var fragmentVigHistotyBinding: FragmentVigHistotyBinding

    /**
     * Kept as a fragment field, not in the binding, so it survives view recreation; only
     * setupRVHistory creates it.
     */
    private var adapter: VIGTransactionsAdapter? = null

    override fun layoutRes(): Int? {
        return R.layout.fragment_vig_histoty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the same layout that layoutRes reports, with attachToRoot false because the
        // fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_vig_histoty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentVigHistotyBinding = FragmentVigHistotyBinding.bind(view)

        // The adapter outlives the view. On the first view it is null, so data is requested and
        // the list is built. When the view is recreated, a kept adapter with rows is reattached
        // with no new request; a kept empty adapter is rebuilt and the data is requested again.
        if (adapter == null || adapter?.itemCount == 0) {
            // The observer reads the adapter field when it fires, which LiveData does only once
            // the view lifecycle is started, so by then setupRVHistory below has assigned it.
            viewModel.getTransaction(true).observe(viewLifecycleOwner) { response ->
                if (!response.hasError) {
                    val list = response.data?.transaction ?: arrayListOf()
                    if (list.isNotEmpty()) {
                        fragmentVigHistotyBinding.rvVIGHistory.hideShimmerAdapter()
                        adapter?.setData(list as ArrayList<TransactionItem>)
                        fragmentVigHistotyBinding.rvVIGHistory.show()
                    } else {
                        fragmentVigHistotyBinding.rvVIGHistory.gone()
                        fragmentVigHistotyBinding.txtTitle.gone()
                    }
                } else {
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message.toString())
                }
            }

            setupRVHistory()
        } else {
            fragmentVigHistotyBinding.rvVIGHistory.adapter = this.adapter
            fragmentVigHistotyBinding.rvVIGHistory.hideShimmerAdapter()
            if (adapter?.itemCount == 0) {
                fragmentVigHistotyBinding.rvVIGHistory.gone()
            } else {
                fragmentVigHistotyBinding.rvVIGHistory.show()
            }
        }
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }

    private fun setupRVHistory() {
        // Row click handler; a null context skips the network check and goes straight to
        // navigation.
        adapter = VIGTransactionsAdapter { transactionItem ->
            val currentContext = context
            // Without a network connection only the disconnect dialog is shown
            if (currentContext != null && !Utilities.isNetworkAvailable(currentContext)) {
                GalaxyDialogUtil.showDisconnectDialog(currentContext)
            } else {
                logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_history_detail")
                // The detail action belongs to MyGiftFragment's destination, so it is navigated
                // from the parent; any other parent makes the cast throw ClassCastException. An
                // empty string is passed first, then the tapped item's id.
                val directions: NavDirections =
                    MyGiftFragmentDirections.actionMyGiftFragmentToTransactionDetailFragment("", transactionItem.id)
                (parentFragment as MyGiftFragment).findNavController().navigate(directions)
            }
        }.apply { setHasStableIds(true) }

        // Stable ids are set before this attach because RecyclerView rejects setHasStableIds once
        // an adapter has registered observers.
        fragmentVigHistotyBinding.rvVIGHistory.apply {
            setHasFixedSize(true)
            // Qualified with this@VIGHistoryFragment because inside apply a bare adapter would
            // mean the RecyclerView's own property.
            adapter = this@VIGHistoryFragment.adapter
            // The shimmer stays until the observer gets a non-empty result and hides it; an empty
            // result hides the whole list instead.
            showShimmerAdapter()
        }
    }
}
