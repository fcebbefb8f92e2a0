/*
 * Shows the logged-in user's transaction history as month-grouped sections in a list.
 * onViewCreated binds the layout and creates the click-handling adapter only once, since the
 * adapter field outlives the view. Each onResume checks login, shows the shimmer placeholder and
 * calls requestAPI. requestAPI observes the view model's result, keeps at most 20 transactions,
 * buckets them under month headers and hands the groups to the adapter. The binding set in
 * onViewCreated must exist before onActivityCreated, onResume or onStop touch it.
 */
package com.sytenia.cinema.v2.view.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentTransactionListBinding
import com.sytenia.cinema.models.TransactionGroupItem
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.TransactionsGroupAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

class TransactionListFragment : BaseFragment() {

    private val viewModel by viewModel<UserViewModel>()
    private lateinit var fragmentTransactionListBinding: FragmentTransactionListBinding
    /**
     * Lives on the fragment, not the view, so it keeps its data when the view is recreated, for
     * example after returning from the detail screen; it is null only before the first
     * onViewCreated.
     */
    var adapter: TransactionsGroupAdapter? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_transaction_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_transaction_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentTransactionListBinding = FragmentTransactionListBinding.bind(view)

        logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_history_show")
        // A recreated view reuses the filled adapter, so the shimmer is dropped and the list shown
        // at once while onResume reloads.
        if(adapter != null){
            fragmentTransactionListBinding.shimmerviewcontainerhome.stopShimmer()
            fragmentTransactionListBinding.shimmerviewcontainerhome.visibility = View.GONE
            fragmentTransactionListBinding.rvTransactionList.show()
            setupRV()
        }else{
            // On a click, a missing network shows the disconnect dialog and aborts; with no
            // context the check is skipped and navigation proceeds. The detail screen gets an
            // empty transactionId and the clicked item's id as transactionHistoryId.
            adapter = TransactionsGroupAdapter(
                onItemSelected = {
                    val currentContext = context
                    if (currentContext != null && !Utilities.isNetworkAvailable(currentContext)) {
                        GalaxyDialogUtil.showDisconnectDialog(currentContext)
                        return@TransactionsGroupAdapter
                    }

                    val directions = TransactionListFragmentDirections.actionFragmentTransactionToTransactionDetailFragment(
                        transactionId = "",
                        transactionHistoryId = it.id
                    )
                    findNavController().navigate(directions)
                }
            )

            setupRV()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity).apply {
            // Relies on the binding assigned in onViewCreated, which runs before this callback.
            setSupportActionBar(fragmentTransactionListBinding.toolbar)
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)
    }


    fun setupRV(){
        fragmentTransactionListBinding.rvTransactionList.adapter = adapter
        fragmentTransactionListBinding.rvTransactionList.layoutManager = LinearLayoutManager(requireContext())
        // Logs on every onScrolled callback, so one gesture can emit many events. scrollUp is
        // logged only when dy is greater than dx, e.g. dx 0 and dy 12; dy 0 or negative logs
        // scrollDown.
        fragmentTransactionListBinding.rvTransactionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx < dy)
                    logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_history_scrollUp")
                else logEvent(
                    AppTracker.CategoryEvent.CATEGORY_PROFILE,
                    "profile_history_scrollDown"
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Not logged in: open the login flow and skip loading entirely.
        if(!viewModel.isLogin()){
            findNavController().navigate(R.id.account_OpenLoginFlow)
            return
        }

        // The placeholder stays visible and the list hidden until a response arrives.
        fragmentTransactionListBinding.shimmerviewcontainerhome.startShimmer()
        fragmentTransactionListBinding.shimmerviewcontainerhome.show()
        fragmentTransactionListBinding.rvTransactionList.gone()
        requestAPI()
    }

    private fun requestAPI() {
        // Each resume calls getTransaction again and observes its result for the current view
        // lifecycle.
        viewModel.getTransaction().observe(viewLifecycleOwner) {
            if (!it.hasError) {
                // A null data object or null list is treated as empty.
                var transactions: List<TransactionItem> = it.data?.transaction ?: ArrayList()
                if (!transactions.isNullOrEmpty()) {
                    // Only the first 20 transactions are grouped and shown.
                    if (transactions.size > 20) transactions = transactions.take(20)

                    // Group transactions by the month of their booking date, keeping order
                    val result = LinkedHashMap<String, ArrayList<TransactionItem>>()
                    // Only the part of transactionDate before the first space is parsed with the
                    // YYYYMMDD format.
                    transactions.forEach { transaction ->
                        val cal = DateUtils.getCalendar(
                            DateUtils.toDate(
                                DateUtils.formatYYYYMMDD,
                                transaction.booking
                                    ?.transactionDate
                                    ?.split(" ")
                                    ?.first()
                            )
                        )
                        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3. In
                        // Vietnamese the key is the month string, "3 , " and the year; otherwise
                        // it is the English month name, ", " and the year.
                        val month = cal[Calendar.MONTH] + 1
                        val year = cal[Calendar.YEAR]
                        val dateKey =
                            if (LocaleUtils.getLanguage().compareTo("vi") == 0) {
                                getString(R.string.month).plus(" ").plus(month).plus(" , ").plus(year)
                            } else DateUtils.getNameDayOfMonthEnglish(
                                month
                            ).plus(", ").plus(year)

                        // Transactions from the same month join one bucket even if not adjacent.
                        // The LinkedHashMap keeps buckets in the order each month first appears in
                        // the input.
                        val transactionItems = result.getOrPut(dateKey) { ArrayList() }
                        transactionItems.add(transaction)
                    }

                    val finalResult = ArrayList<TransactionGroupItem>()
                    // Each bucket becomes one group item whose header is the month key.
                    result.forEach { (monthHeaderTitle, value) ->
                        val item = TransactionGroupItem()
                        item.transactionDate = monthHeaderTitle
                        item.transactionItems = value
                        finalResult.add(item)
                    }

                    adapter?.apply {
                        setData(finalResult)
                    }
                    fragmentTransactionListBinding.rvTransactionList.show()
                    fragmentTransactionListBinding.nestedScrollView.show()

                } else {
                    // An empty result hides both the list and its scroll container.
                    fragmentTransactionListBinding.rvTransactionList.gone()
                    fragmentTransactionListBinding.nestedScrollView.gone()
                }
                // The shimmer is stopped in both success branches, empty or not.
                fragmentTransactionListBinding.shimmerviewcontainerhome.stopShimmer()
                fragmentTransactionListBinding.shimmerviewcontainerhome.visibility = View.GONE
            } else {
                // A missing error message is shown as the text "null"; dismissing the dialog
                // leaves this screen.
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), R.drawable.ic_dialog_error, it.error?.data?.message.toString()
                ) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Halts the shimmer animation while the fragment is not visible.
        fragmentTransactionListBinding.shimmerviewcontainerhome.stopShimmer()
    }

    override fun isShowBottomBar(): Boolean = false
}
