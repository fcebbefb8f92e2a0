/*
 * Supplies a fixed list of fragments and index-matched titles to a ViewPager, keeping only the
 * on-screen fragment resumed. When the pager is a DynamicHeightViewPager, each change of primary
 * page hands that page's view to the pager's measureCurrentView. fragmentList and titleList must
 * have a title for every fragment index.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sytenia.cinema.v2.helper.DynamicHeightViewPager

class HomeMoviePagerAdapter(
    fm: FragmentManager,
    var fragmentList: ArrayList<Fragment>,
    var titleList: ArrayList<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    /**
     * -1 matches no real page, so the first primary page whose view exists is measured.
     */
    private var mCurrentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (position != mCurrentPosition && container is DynamicHeightViewPager) {
            val fragment: Fragment = `object` as Fragment
            val view = fragment.view
            // Position is recorded only once a view exists, so a fragment whose view is not yet
            // created is tried again on the next setPrimaryItem call.
            if (view != null) {
                mCurrentPosition = position //SET CURRENT POSITION
                container.measureCurrentView(view)
            }
        }
    }
}
