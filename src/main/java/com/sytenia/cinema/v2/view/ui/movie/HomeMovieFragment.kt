/*
 * Shows three movie pages (review, preview and character fragments) in a ViewPager tied to a
 * TabLayout, and sends toolbar search input to whichever page is current. The page list and
 * adapter are built once and kept on the fragment, so later view creations only reattach them.
 * Submitting in the options-menu SearchView goes through processSearch to the current page's
 * searchContent, and clearing the query calls that page's resetContent. A separate in-layout
 * search bar is shown by hanldeSearch and hidden by closeSearch, and every page change closes it
 * and collapses the SearchView.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentHomeMovieBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.HomeMoviePostPagerAdapter
import com.sytenia.cinema.v2.view.ui.post.HomeMovieCharacterPagerItemFragment
import com.sytenia.cinema.v2.view.ui.post.HomeMoviePreviewPagerItemFragment
import com.sytenia.cinema.v2.view.ui.post.HomeMovieReviewPagerItemFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class HomeMovieFragment : BaseFragment() {

    /**
     * Stays null only until the first setupViewPager call, and onViewCreated checks it with
     * adapter to choose between building and reattaching.
     */
    var fragmentList: ArrayList<Fragment>? = null
    /**
     * Assigned only in onViewCreated, so any method reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentHomeMovieBinding: FragmentHomeMovieBinding
    var adapter: HomeMoviePostPagerAdapter? = null
    override fun layoutRes() = R.layout.fragment_home_movie
    /**
     * Set in onCreateOptionsMenu, so it can still be null when a page changes before the menu
     * exists; the reset listener checks for that.
     */
    var searchView: SearchView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the same layout that layoutRes reports; binding to it is deferred to
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_home_movie, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeMovieBinding = FragmentHomeMovieBinding.bind(view)
        fragmentHomeMovieBinding.toolbar.setTitle(getString(R.string.bottom_nav_film))
        // The adapter and page list are kept on the fragment instance, so a recreated view
        // reattaches the existing pages instead of building new ones. The listener that resets
        // search on tab change is added in setupViewPager and again on this reattach path.
        if (adapter == null || fragmentList == null) {
            setupViewPager()
        } else {
            fragmentHomeMovieBinding.viewPagerHomeMoviePost.adapter = adapter
            addSearchResetListener()
            fragmentHomeMovieBinding.tabLayout.setupWithViewPager(fragmentHomeMovieBinding.viewPagerHomeMoviePost)
        }
        (activity as MainActivity).setSupportActionBar(fragmentHomeMovieBinding.toolbar)
        // Requests the options menu, which leads to onCreateOptionsMenu creating the SearchView.
        setHasOptionsMenu(true)
        fragmentHomeMovieBinding.txtCloseSearch.setOnSingleClickListener {
            closeSearch()
            fragmentHomeMovieBinding.edtSearch.setText("")
            Utilities.hideKeyboard(context, fragmentHomeMovieBinding.txtCloseSearch)
        }
        fragmentHomeMovieBinding.imvClearSearch.setOnSingleClickListener {
            fragmentHomeMovieBinding.edtSearch.setText("")
        }
        // Analytics listener, added again on each onViewCreated. Position 0 logs
        // movies_comments_open, 1 logs movies_news_open, and any other position, such as 2 for the
        // character page, keeps the default movies_characters_open.
        fragmentHomeMovieBinding.viewPagerHomeMoviePost.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                var event = "movies_characters_open"
                when (position) {
                    0 -> {
                        event = "movies_comments_open"
                    }
                    1 -> {
                        event = "movies_news_open"
                    }
                }
                logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIES, event)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun processSearch(keyword: String) {
        if (fragmentHomeMovieBinding.viewPagerHomeMoviePost == null)
            return
        // The cast assumes the pager's adapter is a HomeMoviePostPagerAdapter. getItem returns the
        // page at the current index, so currentItem 1 yields the preview fragment added second in
        // setupViewPager.
        val adapter = fragmentHomeMovieBinding.viewPagerHomeMoviePost.adapter as HomeMoviePostPagerAdapter
        val fragment = adapter.getItem(fragmentHomeMovieBinding.viewPagerHomeMoviePost.currentItem)
        // Each page type has its own searchContent, and a page of any other type ignores the
        // keyword.
        when (fragment) {
            is HomeMovieReviewPagerItemFragment -> {
                fragment.searchContent(keyword)
            }
            is HomeMoviePreviewPagerItemFragment -> {
                fragment.searchContent(keyword)
            }
            is HomeMovieCharacterPagerItemFragment -> {
                fragment.searchContent(keyword)
            }
        }
    }

    private fun setupViewPager() {
        // Fragment order must match tabTitle order and the indices used by the analytics listener:
        // 0 review, 1 preview, 2 character.
        fragmentList = ArrayList<Fragment>()
        fragmentList!!.add(HomeMovieReviewPagerItemFragment())
        fragmentList!!.add(HomeMoviePreviewPagerItemFragment())
        fragmentList!!.add(HomeMovieCharacterPagerItemFragment())
        val tabTitle = ArrayList<String>()
        val nameTabCinemaReviews = getString(R.string.comment)
        tabTitle.add(nameTabCinemaReviews)
        val nameTabMovieCorner = getString(R.string.movie_corner)
        tabTitle.add(nameTabMovieCorner)
        val nameTabCharacterCinema = getString(R.string.character)
        tabTitle.add(nameTabCharacterCinema)
        // The child fragment manager nests the pages inside this fragment rather than in the
        // activity.
        adapter = childFragmentManager?.let { HomeMoviePostPagerAdapter(it, fragmentList!!, tabTitle) }
        fragmentHomeMovieBinding.viewPagerHomeMoviePost.adapter = adapter
        addSearchResetListener()
        // Runs after the adapter is set, so the tabs can take their titles from it.
        fragmentHomeMovieBinding.tabLayout.setupWithViewPager(fragmentHomeMovieBinding.viewPagerHomeMoviePost)
    }

    private fun addSearchResetListener() {
        fragmentHomeMovieBinding.viewPagerHomeMoviePost.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Clears every form of search on a tab switch, so a query typed for one page is
                // not left showing on the next.
                closeSearch()
                fragmentHomeMovieBinding.edtSearch.setText("")
                if (searchView != null) searchView!!.onActionViewCollapsed()
            }
        })
    }

    private fun hanldeSearch() {
        // Hides the menu while the in-layout search bar replaces the app bar; closeSearch turns it
        // back on.
        setHasOptionsMenu(false)
        fragmentHomeMovieBinding.edtSearch.requestFocus()
        fragmentHomeMovieBinding.appBarLayout.gone()
        fragmentHomeMovieBinding.layoutSearch.show()
    }

    private fun closeSearch() {
        setHasOptionsMenu(true)
        fragmentHomeMovieBinding.appBarLayout.show()
        fragmentHomeMovieBinding.layoutSearch.gone()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home_movie, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // Kept in a field so the page-change listener can collapse it later.
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchView!!.queryHint = getString(R.string.str_search)
        val imgSearch = searchView!!.findViewById<ImageView>(R.id.search_mag_icon)
        // Hides the search icon inside the SearchView.
        imgSearch.visibility = View.GONE
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // When there is no network, the disconnect dialog is shown and true is returned,
                // so the query counts as handled without searching.
                if (!Utilities.isNetworkAvailable(context)) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    return true
                }
                // Leading and trailing spaces are removed before searching, so "  abc " searches
                // "abc", and then the keyboard is hidden.
                processSearch(query.trim())
                Utilities.hideKeyboard(context, searchView)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only an empty query resets the current page. Non-empty typing does nothing until
                // the query is submitted.
                if (newText.isEmpty()) {
                    val adapter = fragmentHomeMovieBinding.viewPagerHomeMoviePost.adapter as HomeMoviePostPagerAdapter
                    val fragment = adapter.getItem(fragmentHomeMovieBinding.viewPagerHomeMoviePost.currentItem)
                    if (fragment is HomeMovieReviewPagerItemFragment) {
                        fragment.resetContent()
                    } else if (fragment is HomeMoviePreviewPagerItemFragment) {
                        fragment.resetContent()
                    } else if (fragment is HomeMovieCharacterPagerItemFragment) {
                        fragment.resetContent()
                    }
                }
                return true
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Turns the menu back on when the fragment resumes, in case it was left off by
        // hanldeSearch.
        setHasOptionsMenu(true)
    }

    override fun onKeyboardOpen() {
        super.onKeyboardOpen()
        // Hides the bottom bar while the keyboard is open; onKeyboardClosed shows it again.
        hideBottomBar()
    }

    override fun onKeyboardClosed() {
        super.onKeyboardClosed()
        showBottomBar()
    }

}
