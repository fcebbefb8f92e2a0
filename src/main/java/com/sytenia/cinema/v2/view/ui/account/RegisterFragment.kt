/*
 * Hosts a registration flow in a view pager whose pages come from a fragment list, which here
 * holds only RegisterStepOneFragment, served through RegisterFlowPagerAdapter. When the view is
 * created, the fragment binds the layout and keeps the keyboard hidden. It also saves the three
 * UTM navigation arguments into the preferences of the shared UserViewModel, then wires the back
 * icon, the close icon and the hardware back key. Every back action goes through backFragment,
 * which rewinds the pager to its first page when it is past it and otherwise pops the navigation
 * stack. moveNext and movePrev step the pager, and moveNext also swaps the close icon for the back
 * icon; all of these need onViewCreated to have set the binding first.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentRegisterNewBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterFragment : BaseFragment() {

    /**
     * Assigned only in onViewCreated, so backFragment, moveNext and movePrev throw if they are
     * called before that has run.
     */
    private lateinit var fragmentRegisterNewBinding: FragmentRegisterNewBinding
    private val args: RegisterFragmentArgs by navArgs()

    override fun layoutRes() = R.layout.fragment_register_new

    /**
     * sharedViewModel scopes this UserViewModel to the host activity, so other fragments of that
     * activity reach the same instance and its sharedPreferences.
     */
    private val viewModel by sharedViewModel<UserViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRegisterNewBinding = FragmentRegisterNewBinding.bind(view)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The pager shows pages in this list's order, and the adapter's count is the list size,
        // which is one here.
        val fragmentList: ArrayList<Fragment> = arrayListOf()
        fragmentList.add(RegisterStepOneFragment())

        fragmentRegisterNewBinding.viewPagerRegisterFlow.apply {
            val fragmentPagerAdapter = RegisterFlowPagerAdapter(childFragmentManager, fragmentList)
            adapter = fragmentPagerAdapter
        }

        with(fragmentRegisterNewBinding) {
            icBack.setOnSingleClickListener {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_USER,
                    "user_profile_registerBack"
                )
                backFragment()
            }
        }

        val utmSource = args.utmSource
        val utmCampaign = args.utmCampaign
        val utmMedium = args.utmMedium

        // Each argument is written under a fixed key; any argument absent from the navigation
        // bundle arrives here as "", as RegisterFragmentArgs supplies.
        viewModel.sharedPreferences.putString("UTM_SOURCE", args.utmSource)
        viewModel.sharedPreferences.putString("UTM_CAMPAIGN", args.utmCampaign)
        viewModel.sharedPreferences.putString("UTM_MEDIUM", args.utmMedium)

        fragmentRegisterNewBinding.rootLayout.apply {
            // Making the root focusable in touch mode and giving it focus lets it receive key
            // events, so the key listener below sees the back key.
            isFocusableInTouchMode = true
            requestFocus()
            // Only back is consumed; other keys pass on. backFragment runs only on ACTION_DOWN,
            // giving one call per back press.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        backFragment()
                    }
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }

        with(fragmentRegisterNewBinding) {
            icClose.setOnSingleClickListener {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_USER,
                    "user_profile_registerExit"
                )
                // Close leaves the whole flow at once, whereas backFragment first rewinds the
                // pager.
                findNavController().popBackStack()
            }
        }
    }

    private fun backFragment() {
        Utilities.hideKeyboard(context, fragmentRegisterNewBinding.rootLayout)

        // On page 2, back jumps straight to page 0 rather than page 1; on page 0 it pops the
        // navigation stack instead.
        if (fragmentRegisterNewBinding.viewPagerRegisterFlow.currentItem > 0) {
            fragmentRegisterNewBinding.viewPagerRegisterFlow.currentItem = 0

            with(fragmentRegisterNewBinding) {
                icClose.gone()
                icBack.show()
            }
        } else {
            findNavController().popBackStack()
        }
    }

    fun moveNext() {

        Utilities.hideKeyboard(context, fragmentRegisterNewBinding.rootLayout)

        // Steps forward one page and hides the close icon, so from here back goes through
        // backFragment.
        fragmentRegisterNewBinding.viewPagerRegisterFlow.currentItem += 1
        with(fragmentRegisterNewBinding) {
            icClose.gone()
            icBack.show()
        }
    }

    fun movePrev() {
        // Steps back one page without hiding the keyboard or swapping icons, unlike backFragment.
        fragmentRegisterNewBinding.viewPagerRegisterFlow.currentItem -= 1
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state,
     * and the others stay at started.
     */
    class RegisterFlowPagerAdapter(
        fm: FragmentManager,
        var fragmentList: ArrayList<Fragment>
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(pos: Int): Fragment {
            // Returns the instance already held in the list rather than building a new one.
            return fragmentList[pos]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }


    /**
     * Returning false tells the base class not to show the bottom bar during registration.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }
}
