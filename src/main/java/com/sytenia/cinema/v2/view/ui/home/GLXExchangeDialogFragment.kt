/*
 * Shows a dialog for redeeming one unit of a reward for points at a cinema the user picks.
 * onViewCreated reads the reward from the arguments, fills the texts and wires the buttons.
 * Tapping the city field loads the cinemas that have rewards and opens a single-choice picker, and
 * confirming a pick stores it in currentCinemaItem and currentIndex. The confirm button calls
 * purchaseReward, which needs that pick, waits on the shared view model's result, and on success
 * offers to route the parent fragment to the history detail.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.LayoutDialogGlxExchangeBinding
import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.extension.view.invisible
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.view.ui.reward.MyMiniRewardListFragment
import com.sytenia.cinema.v2.view.ui.reward.MyRewardListFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.vig.RewardDetailFragment
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GLXExchangeDialogFragment : DialogFragment() {
    /**
     * Set in onViewCreated from the "REWARD_ITEM_KEY" argument, so it must not be read before the
     * view exists.
     */
    lateinit var reward: RewardItem
    private var waitingDialog: Dialog? = null
    /**
     * The Koin sharedViewModel delegate scopes the view model to the host activity, not to this
     * dialog.
     */
    private val viewModel: RewardViewModel by sharedViewModel()
    private lateinit var layoutDialogGlxExchangeBinding: LayoutDialogGlxExchangeBinding
    /**
     * Stays null until the user confirms a cinema in the picker, and purchaseReward refuses to run
     * while it is null.
     */
    private var currentCinemaItem: CinemaItem? = null
    /**
     * A value of -1 means the picker opens with nothing preselected.
     */
    private var currentIndex: Int = -1
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets the inflated layout's own shape show. The dim
        // hides 75% of the screen behind the dialog.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.75f)
        // The dialog fills the screen width, and its height follows its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_dialog_glx_exchange, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutDialogGlxExchangeBinding = LayoutDialogGlxExchangeBinding.bind(view)
        // The arguments must hold a RewardItem under this key, or the non-null cast throws.
        reward = arguments?.getSerializable("REWARD_ITEM_KEY") as RewardItem
        // Created once here, then shown and dismissed around each purchase request.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext())
        layoutDialogGlxExchangeBinding.txtTitle.text = requireContext().getString(R.string.str_glx_exchange_title, reward.name)
        // The quantity "1" in this text matches the "1" sent as the quantity in purchaseReward.
        layoutDialogGlxExchangeBinding.txtContent.text = requireContext().getString(
            R.string.str_glx_exchange_content, "1 ${reward.name}", reward.pointCost.toString()
        )
        // The 500 ms single-click guard stops repeated cinema fetches. With no network, only the
        // disconnect dialog appears.
        layoutDialogGlxExchangeBinding.txtSelectedCity.setOnSingleClickListener(500) {
            if (!Utilities.isNetworkAvailable(requireContext()))
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            else getCinemas()
        }
        layoutDialogGlxExchangeBinding.btnExit.setOnSingleClickListener { dismiss() }
        layoutDialogGlxExchangeBinding.btnConfirm.setOnSingleClickListener(500) { purchaseReward() }

        AppTracker.logEvent(
            AppTracker.getFireBaseAnalyticsInstance(requireContext()),
            AppTracker.CategoryEvent.CATEGORY_PROFILE,
            "profile_reward_redeemButtonG",
            "1"
        )
    }

    private fun purchaseReward() {
        if(currentCinemaItem == null) {
            Toast.makeText(requireContext(), getString(R.string.str_please_select_cinema), Toast.LENGTH_SHORT).show()
            return
        }
        waitingDialog?.show()
        // The null check above guarantees the cinema id. Each confirm tap adds a new observer,
        // which is tied to the view's lifecycle.
        viewModel.purchaseReward(reward.id, currentCinemaItem?.id, "1")
            .observe(viewLifecycleOwner) {
                waitingDialog?.dismiss()
                if (it.hasError) {
                    AppTracker.logEvent(
                        AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                        AppTracker.CategoryEvent.CATEGORY_PROFILE,
                        "profile_reward_failedG",
                        "1"
                    )
                    GalaxyDialogUtil.showAlertMsg(requireContext(),
                        message = it.error?.data?.message)
                }
                else {
                    // Hides this dialog's content so that only the success dialog is seen. The
                    // fragment stays open until one of the callbacks below dismisses it.
                    layoutDialogGlxExchangeBinding.rootLayout.invisible()
                    AppTracker.logEvent(
                        AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                        AppTracker.CategoryEvent.CATEGORY_PROFILE,
                        "profile_reward_successG",
                        "1"
                    )
                    GalaxyDialogUtil.showConfirmDialog(requireContext(),
                        R.drawable.ic_dialog_ok, getString(R.string.str_redeem_gift_success).capitalize1stWord(),
                        getString(R.string.str_exchange_gift_msg),
                        negativeTitle = getString(R.string.str_close),
                        positiveTitle = getString(R.string.str_view_gift).capitalize1stWord(),
                        onDialogClickCallback = object : OnDialogClickCallback {
                            override fun positiveClicked() {
                                // The purchase response itself is passed on to pick the history
                                // entry.
                                navigateToRewardDetail(it)
                                dismiss()
                            }

                            override fun negativeClicked() {
                                dismiss()
                            }
                        })
                }
            }
    }

    private fun getCinemas() {
        viewModel.getCinemasHaveReward().observe(viewLifecycleOwner) {
            if (!it.hasError) {
                // A missing cinema list becomes empty, so the picker opens with no items.
                val cineList: List<CinemaItem> = it!!.data?.cinemas ?: mutableListOf()
                showLocationPicker(cineList)
            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = it.error?.data?.message
                )
            }
        }
    }

    private fun showLocationPicker(cineList: List<CinemaItem>) {
        // Preselect the previously chosen cinema, if it is still in the list
        currentIndex = if (currentCinemaItem != null)
            // When no id matches, findLast gives null and indexOf(null) gives -1. For example, ids
            // [3, 7, 9] with a stored id of 7 give 1.
            cineList.indexOf(cineList.findLast { it.id == currentCinemaItem?.id }) else -1

        val arr = arrayListOf<CharSequence?>()
        cineList.forEach { cinema -> arr.add(cinema.name) }
        // A local copy, so leaving the picker with Exit leaves currentIndex and currentCinemaItem
        // unchanged.
        var selectedIndex = currentIndex
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setSingleChoiceItems(arr.toTypedArray(), selectedIndex) { _, which ->
                selectedIndex = which
            }
            builder.setTitle(getString(R.string.select_cinema))
            builder.setNegativeButton(getString(R.string.exit)) { d, _ ->
                d.dismiss()
            }
            builder.setPositiveButton(getString(R.string.confirm)) { d, _ ->
                if (selectedIndex >= 0) {
                    currentIndex = selectedIndex
                    currentCinemaItem = cineList[currentIndex]
                    layoutDialogGlxExchangeBinding.txtSelectedCity.text = currentCinemaItem?.name
                }
                d.dismiss()
            }
            builder.create().show()
        }
    }

    /**
     * The parameter is the purchase response, not a plain id. Only these three parent types are
     * routed, and any other parent just gets the analytics event.
     */
    internal fun navigateToRewardDetail(id: ConvertPointResponse) {
        AppTracker.logEvent(
            AppTracker.getFireBaseAnalyticsInstance(requireContext()),
            AppTracker.CategoryEvent.CATEGORY_PROFILE,
            "profile_reward_seeInfoG",
            "1"
        )
        // When there is no parent fragment, no navigation happens.
        parentFragment?.let {
            when (it) {
                is MyMiniRewardListFragment -> it.moveToRewardHistoryDetail(id)
                is MyRewardListFragment -> it.moveToRewardHistoryDetail(id)
                is RewardDetailFragment -> it.moveToRewardHistoryDetail(id)
            }
        }
    }
}
