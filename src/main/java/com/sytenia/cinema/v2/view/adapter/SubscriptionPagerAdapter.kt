/*
 * Gives a ViewPager its pages from fragmentList and its tab titles from titleList by matching
 * index, so titleList needs at least as many entries as fragmentList. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package com.sytenia.cinema.v2.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages come from fragmentList; each tab shows the title at its page index.
 */
class SubscriptionPagerAdapter(fm: FragmentManager, var fragmentList: ArrayList<Fragment>, var titleList: ArrayList<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
