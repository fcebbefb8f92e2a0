/*
 * Shows a three-page pager of reward screens with a tab strip and a back button, and logs a
 * tracking event whenever a page is selected. The pager adapter and its child fragments live in
 * fields, so when the view is recreated they are reattached to the new views instead of being
 * rebuilt. On each resume, an optional "tab" navigation argument is applied once to choose the
 * starting page. If the user is not logged in, the login flow is opened first, and only once.
 */
package com.sytenia.cinema.v2.view.ui.reward

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentMyGiftBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.adapter.HomeMoviePostPagerAdapter
import com.sytenia.cinema.v2.view.ui.rewardcard.RewardCardFragment
import com.sytenia.cinema.v2.view.ui.vig.VIGHistoryFragment
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGiftFragment : BaseFragment() {
    private lateinit var fragmentMyGiftBinding: FragmentMyGiftBinding
    private val args: MyGiftFragmentArgs by navArgs()
    private val userViewModel : UserViewModel by viewModel()
    override fun layoutRes(): Int? {
        return R.layout.fragment_my_gift
    }
    /**
     * Kept outside the view binding so that onViewCreated can reuse it after the view is destroyed
     * and recreated.
     */
    var adapter: HomeMoviePostPagerAdapter? = null
    var fragmentList: ArrayList<Fragment>? = null
    /**
     * Set once the tab argument has been applied, so later resumes do not force the pager back to
     * that page.
     */
    private var deepLinkApplied = false
    /**
     * Limits the login flow to one opening. If the user comes back still logged out, nothing more
     * happens. If they come back logged in, the tab is still applied, because deepLinkApplied is
     * still false.
     */
    private var loginRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_gift, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMyGiftBinding = FragmentMyGiftBinding.bind(view)
        setupListener()
        // On the first creation the pager is built from scratch. Otherwise the kept adapter is
        // attached to the fresh ViewPager and the tabs are linked again.
        if (adapter == null) {
            setupViewPager()
        } else {
            fragmentMyGiftBinding.viewPagerMyGift.adapter = adapter
            fragmentMyGiftBinding.tabLayout.setupWithViewPager(fragmentMyGiftBinding.viewPagerMyGift)
        }
        setupPageChangeListener()
        setupTabLayout()
    }

    private fun handleDeepLink(){
        // The default argument "" and a null value both skip everything here.
        if (!TextUtils.isEmpty(args.tab) && !deepLinkApplied){
            if (userViewModel.isLogin()){
                deepLinkApplied = true
                // An unrecognised value still sets deepLinkApplied, but the current page is left
                // unchanged. For example, "reward-history" selects index 2, which is
                // VIGHistoryFragment.
                when(args.tab){
                    "my-gifts" -> {
                        fragmentMyGiftBinding.viewPagerMyGift.setCurrentItem(1, true)
                    }
                    "reward-history" -> {
                        fragmentMyGiftBinding.viewPagerMyGift.setCurrentItem(2, true)
                    }
                    "gift-list" -> {
                        fragmentMyGiftBinding.viewPagerMyGift.setCurrentItem(0, true)
                    }
                }
            } else if (!loginRequested) {
                loginRequested = true
                showLoginDialog()
            }
        }
    }

    private fun showLoginDialog(){
        findNavController().navigate(R.id.account_OpenLoginFlow)
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume rather than onViewCreated lets the check happen again after
        // returning from the login flow.
        handleDeepLink()
    }
    private fun setupTabLayout() {
    }

    private fun setupListener() {
        fragmentMyGiftBinding.imvBack.setOnSingleClickListener { findNavController().popBackStack() }
    }

    private fun setupViewPager() {
        fragmentList = ArrayList()
        fragmentList?.add(MyRewardListFragment())
        fragmentList?.add(RewardCardFragment())
        fragmentList?.add(VIGHistoryFragment())
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.str_change_gift))
        titleList.add(getString(R.string.str_my_rewards))
        titleList.add(getString(R.string.str_used))
        // The fragment order matches the title order, so tab i shows title i. The !! holds because
        // fragmentList was assigned just above.
        adapter = HomeMoviePostPagerAdapter(childFragmentManager, fragmentList!!, titleList)
        fragmentMyGiftBinding.viewPagerMyGift.adapter = adapter
        fragmentMyGiftBinding.tabLayout.setupWithViewPager(fragmentMyGiftBinding.viewPagerMyGift)
    }

    private fun setupPageChangeListener() {
        fragmentMyGiftBinding.viewPagerMyGift.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions outside 0 to 2 give "" and nothing is logged. Page changes made by
                // handleDeepLink also reach this listener.
                val event = when(position) {
                    0 -> "profile_reward_listReward"
                    1 -> "profile_reward_seeMore"
                    2 -> "profile_reward_history"
                    else -> ""
                }
                if (event.isNotEmpty()) {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, event)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
