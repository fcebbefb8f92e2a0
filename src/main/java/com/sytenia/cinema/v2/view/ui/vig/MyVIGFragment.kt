/*
 * Shows the user's VIG reward item inside a parent gift screen. The layout is inflated in
 * onCreateView and bound in onViewCreated, which also builds a waiting dialog, wires the reward
 * item's click and uses an app config flag to hide or show the no-gift placeholder. Tapping the
 * reward item opens the detail screen through the parent's navigation controller when a network is
 * available, and shows a disconnect dialog otherwise.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentMyVigBinding
import com.sytenia.cinema.databinding.FragmentMyVigListPagerItemBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.vig.VIGViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyVIGFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, so reading either binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentMyVigBinding: FragmentMyVigBinding
    private lateinit var fragmentMyVigListPagerItemBinding: FragmentMyVigListPagerItemBinding
    private var waitingDialog: Dialog? = null
    private val viewModel: VIGViewModel by viewModel()

    override fun layoutRes(): Int? {
        return R.layout.fragment_my_vig
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentMyVigView  = inflater.inflate(R.layout.fragment_my_vig, container, false)
        return fragmentMyVigView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that onCreateView inflated rather than inflating through the binding.
        fragmentMyVigBinding = FragmentMyVigBinding.bind(view)
        // The reward item is the one included in this screen's layout, so its listener is on screen.
        fragmentMyVigListPagerItemBinding = fragmentMyVigBinding.content
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        setupListener()
        // When the config flag is true the placeholder is hidden; when false the placeholder is
        // shown.
        if (viewModel.localAppConfig.vig.displayReward) {
            setupListener()
            fragmentMyVigBinding.layoutNoGift.gone()
        } else {
            fragmentMyVigBinding.layoutNoGift.show()
        }
    }


    override fun isShowBottomBar(): Boolean {
        return false
    }

    private fun setupListener() {
        fragmentMyVigListPagerItemBinding.layoutRewardItem.setOnSingleClickListener {
            if (Utilities.isNetworkAvailable(requireContext())) {
                // The cast throws if this fragment is not hosted directly by a MyGiftFragment.
                val myGiftFragment = parentFragment as MyGiftFragment
                // The action must be valid from the parent controller's current destination, or
                // navigate throws.
                myGiftFragment.findNavController().navigate(R.id.action_myGiftFragment_to_VIGDetailFragment)
            } else {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            }
        }
    }

}
