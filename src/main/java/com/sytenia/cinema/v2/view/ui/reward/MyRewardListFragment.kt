/*
 * Shows the user's rewards in a recycler view, with a shimmer placeholder until the view model's
 * reward list arrives, and lets the user redeem them. Clicking a type 1 reward opens an exchange
 * dialog fragment. Clicking a type 2 reward opens a points-exchange dialog, then a confirm dialog,
 * then a purchase request. That request ends in either an error alert or a success dialog leading
 * to the transaction detail. Navigation uses the parent fragment's nav controller cast to
 * MyGiftFragment, so this fragment has to sit inside one.
 */
package com.sytenia.cinema.v2.view.ui.reward

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentMyRewardListPagerItemBinding
import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.view.adapter.RewardAdapter
import com.sytenia.cinema.v2.view.ui.home.GLXExchangeDialogFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyRewardListFragment : BaseFragment() {

    private lateinit var fragmentMyRewardListPagerItemBinding: FragmentMyRewardListPagerItemBinding
    /**
     * Kept across view recreation: built once in setupRVReward, attached to each new RecyclerView
     * and detached in onDestroyView.
     */
    private var rewardAdapter: RewardAdapter? = null
    /**
     * Created in onViewCreated, shown just before a purchase request and dismissed when that
     * request's result arrives.
     */
    private var waitingDialog: Dialog? = null

    private val viewModel: RewardViewModel by viewModel()

    override fun layoutRes() = R.layout.fragment_my_reward_list_pager_item

    override fun isShowBottomBar() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that layoutRes names; onViewCreated binds to this view.
        return inflater.inflate(R.layout.fragment_my_reward_list_pager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentMyRewardListPagerItemBinding = FragmentMyRewardListPagerItemBinding.bind(view)

        setupRVReward()

        // The shimmer stays until the reward list first emits.
        fragmentMyRewardListPagerItemBinding.rvReward.showShimmerAdapter()

        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext())
        // If the response has no data or no rewardList, an empty list is set, so the shimmer still
        // hides and the adapter is cleared.
        viewModel.getListReward().observe(viewLifecycleOwner) {
            fragmentMyRewardListPagerItemBinding.rvReward.hideShimmerAdapter()
            rewardAdapter?.apply {
                setData(it.data?.rewardList ?: arrayListOf())
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so dropping it here stops the old RecyclerView from being
        // referenced through the adapter.
        fragmentMyRewardListPagerItemBinding.rvReward.adapter = null
        super.onDestroyView()
    }

    private fun setupRVReward() {
        // After view recreation this reuses the existing adapter and its data instead of building
        // a new one.
        if (rewardAdapter == null) {
            rewardAdapter = RewardAdapter(
                { reward ->
                    when {
                        // Only types 1 and 2 react to a click; any other type does nothing.
                        reward.type == 1 -> {
                            showGLXExchange(reward)
                        }
                        reward.type == 2 -> {
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                                "profile_reward_redeemButton"
                            )

                            GalaxyDialogUtil.getDialogVIGExchange(
                                requireContext(),
                                viewModel.getUserPoint().toString(),
                                reward
                            ) { point, vui ->
                                showConfirmVUIExchange(point, vui, reward)
                            }.show()
                        }
                    }
                },
                {
                    navigateToRewardDetail(it.id)
                }
            ).apply {
                // The adapter must supply an id per item for stable ids to hold.
                setHasStableIds(true)
            }
        }

        fragmentMyRewardListPagerItemBinding.rvReward.apply {
            setHasFixedSize(true)
            adapter = rewardAdapter
        }
    }

    /**
     * rewardType only decides the success path: with no error, only type 2 gets a success dialog,
     * and other types just see the waiting dialog close.
     */
    private fun purchaseReward(rewardId: String, rewardType: Int, quantity: String) {
        viewModel.purchaseReward(rewardId, null, quantity)
            .observe(viewLifecycleOwner) {
                waitingDialog?.dismiss()

                // The alert shows the message from the error body, which may be null.
                if (it.hasError) {
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        message = it.error?.data?.message
                    )
                } else if (rewardType == 2) {
                    GalaxyDialogUtil.showConfirmDialog(
                        requireContext(),
                        R.drawable.ic_dialog_ok,
                        getString(R.string.str_redeem_gift_success).capitalize1stWord(),
                        getString(R.string.str_exchange_gift_msg),
                        null,
                        getString(R.string.str_close),
                        getString(R.string.str_view_gift).capitalize1stWord(),
                        false,
                        object : OnDialogClickCallback {
                            override fun positiveClicked() {
                                // it is the purchase result, which carries the transaction id for
                                // the detail screen.
                                moveToRewardHistoryDetail(it)
                            }

                            override fun negativeClicked() {
                            }
                        }
                    )
                }

            }
    }

    fun moveToRewardHistoryDetail(response: ConvertPointResponse) {
        // The transaction id is passed as text; a null id becomes the text "null" through Kotlin's
        // nullable toString.
        val direction = MyGiftFragmentDirections.actionMyGiftFragmentToTransactionDetailFragment(
            "",
            response.data?.transactionId.toString()
        )
        (parentFragment as MyGiftFragment).findNavController().navigate(direction)
    }

    fun showConfirmVUIExchange(point: Double, vui: Double, reward: RewardItem) {
        GalaxyDialogUtil.showConfirmVIGExchange(requireContext(),
            point,
            vui,
            reward,
            object : OnDialogClickCallback {
                override fun positiveClicked() {
                    // With no network, only the disconnect dialog shows, and neither the waiting
                    // dialog nor a request is started.
                    if (!Utilities.isNetworkAvailable(context)) {
                        GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    } else {
                        waitingDialog?.show()
                        // The chosen amount is sent as the quantity text, e.g. 2.0 becomes "2.0".
                        purchaseReward(reward.id, reward.type, vui.toString())
                    }
                }

                override fun negativeClicked() {
                }
            })
    }

    private fun showGLXExchange(item: RewardItem) {

        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_popuponboard_show")

        val bundle = Bundle()
        // The reward goes to the dialog under REWARD_ITEM_KEY, so RewardItem has to be
        // Serializable.
        bundle.putSerializable("REWARD_ITEM_KEY", item)

        val newOnBoardingDialog = GLXExchangeDialogFragment()
        newOnBoardingDialog.arguments = bundle
        // Shown through childFragmentManager, so the dialog is managed as a child of this
        // fragment.
        newOnBoardingDialog.show(childFragmentManager.beginTransaction(), "dialog")
    }

    private fun navigateToRewardDetail(id: String) {
        // Only the reward id is passed; the second argument is left null.
        val direction = MyGiftFragmentDirections.actionMyGiftFragmentToVIGDetailFragment(
            id,
            null
        )

        (parentFragment as MyGiftFragment).findNavController().navigate(direction)
    }
}
