/*
 * Shows the detail of one reward transaction. The fragment inflates its own layout and a separate
 * reward-detail layout, then inserts the second into the first's view tree. It fills that view
 * from the transaction passed in the navigation arguments or, when only an id is passed, from a
 * server lookup through the view model. Both paths end in loadDetail, which sets the summary text
 * fields and loads HTML from the server into a WebView. The bindings are assigned in
 * onViewCreated, so loadDetail can only run after that.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentRewardTransactionDetailBinding
import com.sytenia.cinema.databinding.RewardDetailBinding
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.openAppTapTap
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.vig.VIGTransactionItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.viewmodel.vig.VIGViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardTransactionDetailFragment : BaseFragment() {
    private lateinit var fragmentRewardTransactionDetailBinding: FragmentRewardTransactionDetailBinding
    private lateinit var rewardDetailBinding: RewardDetailBinding
    private lateinit var rewardDetailView: View
    private val viewModel: VIGViewModel by viewModel()
    private val args: RewardTransactionDetailFragmentArgs by navArgs()
    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_reward_transaction_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.fragment_reward_transaction_detail, container, false)
        // The reward-detail view is inflated here but not attached yet; onViewCreated binds it and
        // adds it to the hierarchy.
        rewardDetailView = inflater.inflate(R.layout.reward_detail, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRewardTransactionDetailBinding = FragmentRewardTransactionDetailBinding.bind(view)
        // The reward-detail view is inserted at child index 1 of the app bar's parent, which
        // places it right after that parent's first child.
        rewardDetailBinding = RewardDetailBinding.bind(rewardDetailView)
        (fragmentRewardTransactionDetailBinding.appBarLayout.parent as ViewGroup).addView(rewardDetailView, 1)

        with(rewardDetailBinding) {
            // The banner's width and height come from ScreenUtils.getScaleBanner, given a base
            // size of 316 by 210. They are written straight into the existing layout params.
            val cinemaOption =
                ScreenUtils.getScaleBanner(context as MainActivity, 316, 210)
            imvVIGBanner.layoutParams.width = cinemaOption.with
            imvVIGBanner.layoutParams.height = cinemaOption.height
        }

        (activity as MainActivity).setSupportActionBar(fragmentRewardTransactionDetailBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The single-click listener opens the TapTap app through the context extension. It needs
        // an attached context, which onViewCreated guarantees.
        fragmentRewardTransactionDetailBinding.btnOpenTapTap.setOnSingleClickListener {
            requireContext().openAppTapTap()
        }

        // A redeem passes only the transaction id, so the transaction is read from the server.
        args.item?.let { loadDetail(it) } ?: viewModel.getVIGTransactionDetail(args.transactionID.orEmpty())
            .observe(viewLifecycleOwner) { response -> response.data?.let { loadDetail(it) } }
    }

    /**
     * Two things happen here. An observed request fetches the HTML content by the item's id, while
     * the score, booking id and remaining points are set at once from the item itself. So the text
     * fields can show before the WebView content arrives, and each call adds one more observer
     * tied to viewLifecycleOwner.
     */
    private fun loadDetail(items: VIGTransactionItem) {
        viewModel.getVIGHistoryContentDetail(items.id)
            .observe(viewLifecycleOwner) { response ->
            with(rewardDetailBinding) {
                // JavaScript is enabled and the single-column layout algorithm is set before any
                // response HTML is loaded, so the first render already uses them.
                webView.settings.javaScriptEnabled = true
                webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                webView.loadDataWithBaseURL("", response, "", "", "")
            }
        }

        rewardDetailBinding.apply {
            txtScore.text = items.gstar
            txtBookingID.text = items.vigTransactionId
            txtSummaryAmount.text = items.pointsRemaining
        }
    }
}
