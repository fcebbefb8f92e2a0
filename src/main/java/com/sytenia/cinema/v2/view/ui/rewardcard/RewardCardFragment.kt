/*
 * The fragment shows reward card groups as collapsible blocks, one block and adapter per group,
 * and lets the user pick one reward to apply. onViewCreated clears any stored selection and checks
 * the whitelist gate. It then wires the apply button and observes the view model's reward list,
 * inflating a block into rewardListWrapper for each group. The selectedReward field carries state
 * from an adapter callback to the apply button. All navigation goes through the parent's nav
 * controller, and the `as MyGiftFragment` casts throw ClassCastException if the parent is any
 * other fragment.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentRewardWrapperBinding
import com.sytenia.cinema.response.RewardCardGroup
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.AnimationHelper
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.RewardVoucherAdapter
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragment
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardCardFragment : BaseFragment() {

    override fun layoutRes() = R.layout.fragment_reward_wrapper
    private val viewModel: RewardCardViewModel by viewModel()
    private lateinit var fragmentRewardWrapperBinding: FragmentRewardWrapperBinding
    private var waitingDialog: Dialog? = null
    /**
     * Set only by the adapter's selection callback and read by the apply button; while null, the
     * button stores a null barcode.
     */
    private var selectedReward: RewardCardItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates the same layout that layoutRes names; the binding is created from this view
        // later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_reward_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRewardWrapperBinding.bind(view)
        fragmentRewardWrapperBinding = binding
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext())
        val reward = viewModel.localAppConfig.whitelist.reward
        // Clears a barcode left by an earlier visit, so only a reward picked on this screen is
        // applied; the apply handler writes the key again.
        viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "")
        // While the whitelist is enabled, only listed users see the rewards
        if (reward.enable && reward.emails.indexOf(viewModel.currentUser?.email) == -1) {
            fragmentRewardWrapperBinding.inDevelopment.show()
        } else {
            setupListenerbtnApply()
            setUpRewardLists()
            fragmentRewardWrapperBinding.inDevelopment.gone()
        }
        // Hidden on every open, including the gated case; only the selection callback in
        // addRewardBlock makes it visible.
        fragmentRewardWrapperBinding.btnApplyReward.gone()
    }

    private fun setUpRewardLists() {
        viewModel.listRewardCard.observe(viewLifecycleOwner) {
            // With null data the list is empty and no block is added.
            val rewardCardList = it.data?.rewardCardList ?: listOf()
            for (rewardCardGroup in rewardCardList) {
                addRewardBlock(rewardCardGroup)
            }
        }
    }

    private fun addRewardBlock(rewardCardGroup: RewardCardGroup) {
        val layoutInflater = layoutInflater
        // With a null parent, the layout_ attributes on the XML root are ignored; the block takes
        // the wrapper's defaults when added below.
        val binding = layoutInflater.inflate(R.layout.fragment_reward_group, null) as FrameLayout

        val headerBlock = binding.findViewById<View>(R.id.rewardHeader) as LinearLayout
        val headerImg = binding.findViewById<View>(R.id.rewardHeaderImage) as ImageView
        val headerTitle = binding.findViewById<View>(R.id.rewardHeaderTitle) as TextView
        val rewardAmount = binding.findViewById<View>(R.id.rewardAmount) as TextView
        val listRewards = binding.findViewById<View>(R.id.rewardList) as ShimmerRecyclerView

        headerImg.load(rewardCardGroup.image)
        headerTitle.text = rewardCardGroup.name
        // Shows the item count, for example "x3" for a group with three items.
        rewardAmount.text = "x${rewardCardGroup.items.size}"
        // The three callbacks open the detail screen, do nothing, and record the picked item while
        // revealing the apply button.
        val requestOption = RewardVoucherAdapter(
            { item -> navigationToVoucherDetail(item) },
            { },
            { item ->
                fragmentRewardWrapperBinding.btnApplyReward.visibility = View.VISIBLE
                selectedReward = item
            }
        )
        requestOption.setHasStableIds(true)
        requestOption.setData(rewardCardGroup.items)

        listRewards.setHasFixedSize(true)
        listRewards.adapter = requestOption
        fragmentRewardWrapperBinding.rewardListWrapper.addView(binding)

        val animate = AnimationHelper()
        // Each list starts collapsed, and a header tap toggles it through the same helper
        // instance.
        animate.collapse(listRewards)
        headerBlock.setOnClickListener {
            animate.toggleViewMode(listRewards)
        }
    }

    override fun isShowBottomBar() = false

    /**
     * The order of the checks decides the screen. The types "gpsv", "coupon" and "info" are tested
     * first. Any other item with a non-empty itemId goes to the campaign screen, so a "copy" item
     * reaches the GP screen only when its itemId is empty. Everything else opens the gift voucher
     * screen.
     */
    private fun navigationToVoucherDetail(item: RewardCardItem) {
        if (item.type == "gpsv") {
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToRewardVoucherGP(
                    item
                )
            )
        } else if (item.type == "coupon") {
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToRewardVoucherCoupon(
                    item
                )
            )
        } else if (item.type == "info") {
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToRewardVoucherInfo(
                    item
                )
            )
        } else if (item.itemId != "") {
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToRewardVoucherCampaign(
                    item
                )
            )
        } else if (item.type == "copy") {
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToRewardVoucherGP(
                    item
                )
            )
        } else {
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToGiftVoucher(
                    item
                )
            )
        }
    }

    /**
     * Saves the picked barcode under the key cleared in onViewCreated, then opens the home
     * see-more screen with "showing" and a null second argument.
     */
    private fun setupListenerbtnApply() {
        fragmentRewardWrapperBinding.btnApplyReward.setOnSingleClickListener {
            viewModel.sharedPreferences.putString(
                "SELECTED_REWARD_TO_APPLY", selectedReward?.barcode
            )
            (parentFragment as MyGiftFragment).findNavController().navigate(
                MyGiftFragmentDirections.actionMyGiftFragmentToHomeSeeMoreFragment("showing", null)
            )
        }
    }
}
