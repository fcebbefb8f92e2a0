/*
 * Shows a two-page pager of subscription packages, one page to search them and one for the user's
 * own, and logs an analytics event whenever a page is selected. onViewCreated binds the layout and
 * builds the adapter, tab strip and page listener the first time, then reuses them when the same
 * fragment instance gets a new view. onResume then calls selectTabFromArgs, which opens the page
 * named by the navigation argument only for a logged-in user. A guest is sent to the login flow
 * instead, and the page is chosen on a later resume once the user is logged in. Two flags on the
 * fragment make each of these actions happen at most once.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentPackageVoucherBinding
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.adapter.SubscriptionPagerAdapter
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionFragment : BaseFragment() {

    /**
     * These fields outlive the view, so a view rebuilt from the back stack gets the same adapter
     * and listener rather than new child fragments.
     */
    private var pagerAdapter: SubscriptionPagerAdapter? = null
    private var fragments: ArrayList<Fragment>? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Set only for a logged-in user, so a guest's tab request stays pending until a resume after
     * login.
     */
    private var tabArgHandled = false
    /**
     * Keeps the login screen from reopening on every resume. A guest who backs out of login sees
     * the default page and is not asked again.
     */
    private var loginRequested = false
    private lateinit var fragmentPackageVoucherBinding: FragmentPackageVoucherBinding

    private val navArgs: SubscriptionFragmentArgs by navArgs()
    private val userViewModel: UserViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_package_voucher

    // Opens the tab named by the navigation argument once; guests are sent to the login flow once instead.
    private fun selectTabFromArgs() {
        if (!navArgs.tab.isNullOrEmpty() && !tabArgHandled) {
            if (userViewModel.isLogin()) {
                tabArgHandled = true
                // A value other than the two known tabs still marks the argument as handled, but
                // the page does not change.
                when (navArgs.tab) {
                    "search-package" -> {
                        fragmentPackageVoucherBinding.viewPagerMySubscription.setCurrentItem(0, true)
                    }
                    "my-package" -> {
                        fragmentPackageVoucherBinding.viewPagerMySubscription.setCurrentItem(1, true)
                    }
                }
            } else if (!loginRequested) {
                loginRequested = true
                navigateToLogin()
            }
        }
    }

    private fun setupBackButton() {
        fragmentPackageVoucherBinding.imvBack.setOnSingleClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupViewPager() {
        fragments = ArrayList()
        fragments?.add(SearchPackageFragment())
        fragments?.add(MyPackageFragment())
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.str_search_package))
        titles.add(getString(R.string.str_my_package))
        pagerAdapter = SubscriptionPagerAdapter(childFragmentManager, fragments!!, titles)
        fragmentPackageVoucherBinding.viewPagerMySubscription.adapter = pagerAdapter
        fragmentPackageVoucherBinding.tabLayout.setupWithViewPager(fragmentPackageVoucherBinding.viewPagerMySubscription)

        // The listener is kept in a field so it can be attached again to the ViewPager of a
        // recreated view.
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                var event = ""
                when (position) {
                    0 -> event = "profile_search_listPackage"
                    1 -> event = "profile_my_listPackage"
                }
                // Only positions 0 and 1 map to an event; any other position leaves the name empty
                // and nothing is logged.
                if (event.isNotEmpty()) {
                    logEvent(CategoryEvent.CATEGORY_PROFILE, event)
                }
            }
        }
        pageChangeListener = listener
        fragmentPackageVoucherBinding.viewPagerMySubscription.addOnPageChangeListener(listener)

    }

    private fun navigateToLogin() {
        findNavController().navigate(R.id.account_OpenLoginFlow)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from the login flow selects
        // the requested tab; the tab is applied only once.
        selectTabFromArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPackageVoucherBinding = FragmentPackageVoucherBinding.bind(view)
        setupBackButton()
        // A null adapter means this fragment instance has not built its pages yet.
        if (pagerAdapter == null) {
            setupViewPager()
        }else{
            // The new view's ViewPager and TabLayout start empty, so the kept adapter, the tab
            // link and the listener must be attached again.
            fragmentPackageVoucherBinding.viewPagerMySubscription.adapter = pagerAdapter
            fragmentPackageVoucherBinding.tabLayout.setupWithViewPager(fragmentPackageVoucherBinding.viewPagerMySubscription)
            pageChangeListener?.let { fragmentPackageVoucherBinding.viewPagerMySubscription.addOnPageChangeListener(it) }
        }
    }
}
