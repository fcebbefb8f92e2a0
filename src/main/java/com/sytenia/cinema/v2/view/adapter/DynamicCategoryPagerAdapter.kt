/*
 * Feeds a pager with a fixed list of fragments and a changeable list of tab titles. Only the
 * current page's fragment is resumed.
 */
package com.sytenia.cinema.v2.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DynamicCategoryPagerAdapter(fm: FragmentManager, private var fragmentList: List<Fragment>, private var titleList: MutableList<String>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * There may be fewer titles than fragments; pages past the end of titleList get a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position < titleList.size) titleList[position] else null
    }

    /**
     * The list passed to the constructor is edited in place.
     */
    fun updateTitles(newTitles: List<String>) {
        titleList.clear()
        titleList.addAll(newTitles)
        notifyDataSetChanged()
    }
}
