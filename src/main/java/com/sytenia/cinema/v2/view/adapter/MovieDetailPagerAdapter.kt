/*
 * Provides fragments and index-matched titles to a ViewPager, resuming only the visible one. Like
 * the home pager, it passes the new primary page's view to DynamicHeightViewPager's
 * measureCurrentView, but hasResume lets a caller force re-measuring even when the page has not
 * changed.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sytenia.cinema.v2.helper.DynamicHeightViewPager

class MovieDetailPagerAdapter(
    fm: FragmentManager,
    var fragmentList: ArrayList<Fragment>,
    var titleList: ArrayList<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * While true, each setPrimaryItem call with a created view re-measures; nothing here resets
     * it, so the caller must clear it.
     */
    var hasResume = false

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    private var mCurrentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Example: staying on position 1 with hasResume false skips measuring; with hasResume
        // true, page 1 is measured again.
        if ((position != mCurrentPosition || hasResume) && container is DynamicHeightViewPager) {
            val fragment: Fragment = `object` as Fragment
            val view = fragment.view
            if (view != null) {
                mCurrentPosition = position //SET CURRENT POSITION
                container.measureCurrentView(view)
            }
        }
    }
}
