/*
 * Feeds a list of fragments and same-indexed titles to a ViewPager, resuming only the visible
 * fragment; titleList must hold a title for every fragment index.
 */
package com.sytenia.cinema.v2.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeMoviePostPagerAdapter(
    fm: FragmentManager,
    var fragmentList: ArrayList<Fragment>,
    var titleList: ArrayList<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList.get(position)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

}
