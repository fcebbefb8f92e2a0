/*
 * Shows the home screen's currently showing movies as a two-column grid, using a view model shared
 * with the host activity through Koin's sharedViewModel. The observer in setupViewModel sorts the
 * movie response and hands it to the adapter built in setupRecyclerView. Taps on a movie or on the
 * see-more row first check connectivity, then navigate through HomeFragmentDirections. Scrolling
 * and see-more taps are logged as home-category analytics events.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.HomeMovieChildTabFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.HomeMovieAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeShowingMovieChildTabFragment : BaseFragment() {
    private lateinit var homeMovieChildTabFragmentBinding: HomeMovieChildTabFragmentBinding
    private val viewModel: HomeViewModel by sharedViewModel()
    /**
     * Kept on the fragment rather than the view, so when the view is recreated setupRecyclerView
     * attaches the existing adapter instead of building a new one.
     */
    var adapter: HomeMovieAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_movie_child_tab_fragment, container, false)
    }

    override fun layoutRes(): Int = R.layout.home_movie_child_tab_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeMovieChildTabFragmentBinding = HomeMovieChildTabFragmentBinding.bind(view)
        setupRecyclerView()
        // Each time the view is created, this overwrites the stored reward selection with an empty
        // string.
        viewModel.sharedPreferences.putString(
            "SELECTED_REWARD_TO_APPLY", ""
        )
        homeMovieChildTabFragmentBinding.apply {
            layoutSeeMore.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(context)) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    return@setOnSingleClickListener
                }
                logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_more")
                // The see-more screen receives "showing" as its first argument and null as its
                // second.
                val homeFragmentDirections = HomeFragmentDirections.actionBottomNavHomeToHomeSeeMoreFragment("showing", null)
                findNavController().navigate(homeFragmentDirections)
            }
            btnSeeMore.text = getString(R.string.seemore).capitalize1stWord()
        }
    }

    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.apply {
            eventShowingMovieResponse.observe(viewLifecycleOwner) {
                // A null response, data or movie list falls back to an empty list, which clears
                // the grid and hides see-more. Sorting is ascending by order, so orders 3, 1, 2
                // display as 1, 2, 3.
                val showingMovieList = it?.data?.movie?.sortedBy { movie -> movie.order } ?: mutableListOf()
                // Only the first six movies are shown here; the rest are reachable via "see more"
                if (showingMovieList.size > 6) {
                    // With nine movies, the first six by order are shown and see-more appears;
                    // with exactly six, the else branch shows all six and hides it.
                    adapter?.setData(showingMovieList.take(6))
                    homeMovieChildTabFragmentBinding.layoutSeeMore.show()
                } else {
                    adapter?.setData(showingMovieList)
                    homeMovieChildTabFragmentBinding.layoutSeeMore.gone()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = HomeMovieAdapter(
                onMovieSelected = {
                    if (!Utilities.isNetworkAvailable(context)) {
                        GalaxyDialogUtil.showDisconnectDialog(requireContext())
                        // Returns from the click lambda only, so nothing is navigated.
                        return@HomeMovieAdapter
                    }
                    try {
                        // Only the movie id is meaningful here; the other arguments are empty
                        // strings and zero. Any exception from building or navigating is
                        // swallowed, so the tap simply does nothing.
                        val homeFragmentDirections = HomeFragmentDirections.actionBottomNavHomeToMovieDetailFragment(it.id, "", "", "", 0, "")
                        findNavController().navigate(homeFragmentDirections)
                    } catch (e: Exception) {
                    }
                }
            )
        }

        this.homeMovieChildTabFragmentBinding.apply {
            this.recyclerViewMovie.adapter = adapter
            // Two items per row.
            this.recyclerViewMovie.layoutManager = GridLayoutManager(context, 2)
            this.recyclerViewMovie.setHasFixedSize(true)
            // Keeps up to 30 off-screen item views ready for reuse before they are recycled.
            this.recyclerViewMovie.setItemViewCacheSize(30)

            this.recyclerViewMovie.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // For vertical scrolling dx is 0, so dy = 12 logs scrollUp and dy = -12 logs
                    // scrollDown. RecyclerView also calls onScrolled with 0, 0 after a layout
                    // change, which logs scrollDown.
                    if (dx < dy) {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_scrollUp")
                    } else {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_showing_scrollDown")
                    }
                }
            })
        }
    }
}
