/*
 * Shows upcoming movies from the shared HomeViewModel in a two-column grid on the home screen,
 * capped at six items, with a see-more row when there are more. onViewCreated binds the view,
 * builds the list and asks the view model to load. The observer set up in setupViewModel fills the
 * adapter and shows or hides the see-more row. Taps on a movie or on see-more first check the
 * network and show a disconnect dialog instead of navigating when offline.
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
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.HomeMovieAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeUpComingMovieChildTabFragment : BaseFragment() {
    private lateinit var homeMovieChildTabFragmentBinding: HomeMovieChildTabFragmentBinding
    override fun layoutRes(): Int = R.layout.home_movie_child_tab_fragment
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so the same HomeViewModel
     * and its loaded data are shared with other fragments of that activity.
     */
    private val viewModel: HomeViewModel by sharedViewModel()

    /**
     * Kept across view recreations so setupRecyclerView builds the adapter and its click handler
     * only once.
     */
    var adapter: HomeMovieAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_movie_child_tab_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before setupRecyclerView and the see-more listener below, and
        // before the observer runs, because all of them read it.
        homeMovieChildTabFragmentBinding = HomeMovieChildTabFragmentBinding.bind(view)
        setupRecyclerView()

        // The result comes back through eventUpComingMovieResponse, which is observed in
        // setupViewModel, not as a return value.
        viewModel.getComingMovie()


        homeMovieChildTabFragmentBinding.layoutSeeMore.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }

            logEvent(
                AppTracker.CategoryEvent.CATEGORY_HOME,
                "home_coming_more"
            )

            val action =
                HomeFragmentDirections.actionBottomNavHomeToHomeSeeMoreFragment("comming", null)
            findNavController().navigate(action)
        }
        homeMovieChildTabFragmentBinding.btnSeeMore.text =
            getString(R.string.seemore).capitalize1stWord()

    }

    override fun setupViewModel() {
        super.setupViewModel()

        viewModel.eventUpComingMovieResponse.observe(viewLifecycleOwner) {
            // Upcoming movies sorted by their display order; at most 6 shown here
            val movieList = it.data?.movie?.sortedBy { it.order } ?: mutableListOf()
            // With 8 movies, the first 6 by order are shown and see-more appears. With 6 or fewer,
            // all are shown and see-more is hidden. Null data gives an empty list, so the row is
            // hidden.
            if (movieList.size > 6) {
                adapter?.setData(movieList.take(6))
                homeMovieChildTabFragmentBinding.layoutSeeMore.show()
            } else {
                adapter?.setData(movieList)
                homeMovieChildTabFragmentBinding.layoutSeeMore.gone()
            }


        }
    }


    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = HomeMovieAdapter {
                if (!Utilities.isNetworkAvailable(context)) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    return@HomeMovieAdapter
                }

                val action = HomeFragmentDirections.actionBottomNavHomeToMovieDetailFragment(
                    movieID = it.id,
                    movieType = 1
                )
                findNavController().navigate(action)
            }
        }

        with(homeMovieChildTabFragmentBinding.recyclerViewMovie) {
            // The qualified reference is needed because inside with() the bare name adapter means
            // the RecyclerView's own adapter property.
            adapter = this@HomeUpComingMovieChildTabFragment.adapter
            val columnNumber = 2
            layoutManager = GridLayoutManager(this@HomeUpComingMovieChildTabFragment.context, columnNumber)
            scheduleLayoutAnimation()

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This runs on every onScrolled callback. A downward vertical scroll (dx 0, dy
                    // 10) logs scrollup, while an upward one (dy -10) logs scrolldown.
                    if (dx < dy) {
                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_HOME,
                            "home_coming_scrollup"
                        )
                    } else {
                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_HOME,
                            "home_coming_scrolldown"
                        )
                    }
                }
            })

        }

    }
}
