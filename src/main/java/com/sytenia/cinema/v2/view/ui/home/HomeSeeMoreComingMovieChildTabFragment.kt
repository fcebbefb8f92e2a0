/*
 * Shows the coming movies in a two-column grid inside a tab of the see-more screen. On each new
 * view, onViewCreated binds the layout, then builds or reuses the adapter. It then subscribes to
 * the view model's coming-movie response and requests data only while the adapter is empty. A
 * shimmer placeholder runs from onResume until a movie list arrives or onStop is reached. Tapping
 * a movie navigates to the movie detail screen with its id.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.HomeSeemoreChildTabFragmentBinding
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.view.adapter.HomeMovieAdapter
import com.sytenia.cinema.v2.viewmodel.home.HomeSeeMoreViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeSeeMoreComingMovieChildTabFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this view model to the hosting activity, so its response
     * outlives this fragment's view.
     */
    private val viewModel by sharedViewModel<HomeSeeMoreViewModel>()
    /**
     * Assigned in onViewCreated; onResume and onStop rely on the view having been created first.
     */
    private lateinit var homeSeemoreChildTabFragmentBinding: HomeSeemoreChildTabFragmentBinding

    /**
     * Survives view recreation; setupRecyclerView builds it only while null, so already loaded
     * rows are kept.
     */
    var adapter: HomeMovieAdapter? = null

    override fun layoutRes(): Int = R.layout.home_seemore_child_tab_fragment

    override fun isShowBottomBar(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is attached afterwards in onViewCreated through bind(view).
        return inflater.inflate(R.layout.home_seemore_child_tab_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeSeemoreChildTabFragmentBinding = HomeSeemoreChildTabFragmentBinding.bind(view)
        setupRecyclerView()
        setupViewModel()
        // Load only when the retained adapter has nothing to show yet
        if (adapter?.itemCount == 0)
            viewModel.getComingMovie()
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Observing with viewLifecycleOwner drops the old observer when the view is destroyed, so
        // re-subscribing on each new view does not stack observers.
        viewModel.eventComingMovieResponse.observe(viewLifecycleOwner) {
            // A null data or null movie list leaves the shimmer running and the grid unchanged.
            it.data?.movie?.run {
                homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.stopShimmer()
                homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.visibility =
                    View.GONE

                adapter?.setData(this)
            }
        }
    }

    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = HomeMovieAdapter {
                val direction =
                    HomeSeeMoreFragmentDirections.actionHomeSeeMoreFragmentToMovieDetailFragment(
                        it.id, "", "", "", 1, ""
                    )
                findNavController().navigate(direction)
            }
        } else {
            // A reattached adapter hides the placeholder at once, before any new response arrives.
            homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.stopShimmer()
            homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.visibility =
                View.GONE
        }
        homeSeemoreChildTabFragmentBinding.recyclerViewMovie.adapter = adapter
        homeSeemoreChildTabFragmentBinding.recyclerViewMovie.layoutManager =
            GridLayoutManager(context, 2)
    }

    override fun onResume() {
        super.onResume()
        // Restarts on every resume, even when the container is already GONE.
        homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.startShimmer()
    }

    override fun onStop() {
        super.onStop()
        homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.stopShimmer()
    }
}
