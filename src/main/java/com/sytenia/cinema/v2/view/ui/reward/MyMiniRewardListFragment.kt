/*
 * Shows a list of rewards through RewardAdapter and fills it from the view model's
 * getSixFirstReward call, with a shimmer placeholder until the data arrives. Tapping a reward's
 * action button depends on its type: type 1 opens a GLX exchange dialog fragment, and type 2 goes
 * through an exchange dialog, then a confirmation, then a purchase request. One shared waiting
 * dialog is shown before the purchase and dismissed when its response arrives. Tapping the item
 * itself, or the success dialog's view button, navigates to a detail screen through the parent
 * fragment's nav controller.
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
import com.sytenia.cinema.v2.view.ui.account.UserProfileFragmentDirections
import com.sytenia.cinema.v2.view.ui.home.GLXExchangeDialogFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMiniRewardListFragment : BaseFragment() {

    private lateinit var fragmentMyRewardListPagerItemBinding: FragmentMyRewardListPagerItemBinding
    /**
     * Kept across view recreation, because setupRVReward builds the adapter only while this is
     * null.
     */
    private var rewardAdapter: RewardAdapter? = null
    private val viewModel: RewardViewModel by viewModel()
    /**
     * Created in onViewCreated, shown just before purchaseReward is called and dismissed in that
     * call's response observer.
     */
    private var waitingDialog: Dialog? = null

    override fun layoutRes(): Int? {
        return R.layout.fragment_my_reward_list_pager_item
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the same layout that layoutRes returns; the binding is attached afterwards in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_my_reward_list_pager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setupRVReward and the observer run, because both use rvReward.
        fragmentMyRewardListPagerItemBinding = FragmentMyRewardListPagerItemBinding.bind(view)

        setupRVReward()

        fragmentMyRewardListPagerItemBinding.rvReward.showShimmerAdapter()

        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext())

        viewModel.getSixFirstReward().observe(viewLifecycleOwner) { response ->
            fragmentMyRewardListPagerItemBinding.rvReward.hideShimmerAdapter()
            // If the response data or its reward list is null, an empty list is set, so the
            // shimmer goes away and no rows show.
            rewardAdapter?.setData(response.data?.rewardList ?: arrayListOf())
        }
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here so that the old RecyclerView does
        // not stay registered with it.
        fragmentMyRewardListPagerItemBinding.rvReward.adapter = null
        super.onDestroyView()
    }

    private fun setupRVReward() {
        if (rewardAdapter == null) {
            // The first lambda handles the action button and the second handles a tap on the item;
            // reward types other than 1 and 2 do nothing on the action button.
            rewardAdapter = RewardAdapter(
                { reward ->
                    if (reward.type == 1) {
                        showGLXExchange(reward)
                    } else if (reward.type == 2) {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_redeemButton")
                        // Receives the user's current point as text; its callback returns the
                        // chosen point and vui amounts.
                        GalaxyDialogUtil.getDialogVIGExchange(
                            requireContext(),
                            viewModel.getUserPoint().toString(),
                            reward
                        ) { point: Double, vui: Double ->
                            showConfirmVUIExchange(point, vui, reward)
                        }.show()
                    }
                }, { reward ->
                    navigateToRewardDetail(reward.id)
                }).apply { setHasStableIds(true) }
        }
        fragmentMyRewardListPagerItemBinding.rvReward.setHasFixedSize(true)
        fragmentMyRewardListPagerItemBinding.rvReward.adapter = rewardAdapter
    }
    private fun purchaseReward(rewardId: String, rewardType: Int, quantity: String) {
        // Passes null as the second argument and the vui text as the quantity. A new observer is
        // added on each call.
        viewModel.purchaseReward(rewardId, null, quantity).observe(viewLifecycleOwner) { response ->
            waitingDialog?.dismiss()
            if (response.hasError) {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = response.error?.data?.message
                )
            } else {
                // A successful purchase of any other type only dismisses the waiting dialog.
                if (rewardType == 2) {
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
                                moveToRewardHistoryDetail(response)
                            }

                            override fun negativeClicked() {
                            }
                        }
                    )
                }
            }
        }
    }

    fun moveToRewardHistoryDetail(response: ConvertPointResponse) {
        // If transactionId is null, Kotlin's toString on the nullable value passes the text
        // "null".
        val directions = UserProfileFragmentDirections.actionBottomNavAccountToVIGHistoryDetailFragment(
            null,
            response.data?.transactionId.toString()
        )
        // Uses UserProfileFragmentDirections, so this fragment has to be a child of a fragment on
        // that graph; requireParentFragment throws if it has no parent.
        requireParentFragment().findNavController().navigate(directions)
    }
    fun showConfirmVUIExchange(point: Double, vui: Double, reward: RewardItem) {
        GalaxyDialogUtil.showConfirmVIGExchange(
            requireContext(), point, vui, reward,
            object : OnDialogClickCallback {
                override fun positiveClicked() {
                    // Checked before the waiting dialog is shown, so an offline tap shows the
                    // disconnect dialog and never starts the request.
                    if (!Utilities.isNetworkAvailable(context)) {
                        GalaxyDialogUtil.showDisconnectDialog(requireContext())
                        return
                    } else {
                        waitingDialog?.show()
                        // The quantity is the Double as text, for example 50.0 becomes "50.0".
                        purchaseReward(reward.id, reward.type, vui.toString())
                    }
                }

                override fun negativeClicked() {
                }
            }
        )
    }
    private fun showGLXExchange(reward: RewardItem) {
        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_popuponboard_show")
        val bundle = Bundle()
        // The reward travels as a serializable argument under this key.
        bundle.putSerializable(
            "REWARD_ITEM_KEY",
            reward
        )
        GLXExchangeDialogFragment().apply {
            arguments = bundle
            // Shown through this fragment's childFragmentManager, which ties the dialog to this
            // fragment's lifecycle.
            show(this@MyMiniRewardListFragment.childFragmentManager.beginTransaction(), "dialog")
        }
    }
    fun navigateToRewardDetail(id: String) {
        // Passes the reward id as the first argument and null as the second, the reverse of
        // moveToRewardHistoryDetail.
        val directions = UserProfileFragmentDirections.actionBottomNavAccountToVIGDetailFragment(
            id,
            null
        )
        requireParentFragment().findNavController().navigate(directions)
    }
}
