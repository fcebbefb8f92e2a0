/*
 * Shows currently showing movies as a two-column grid inside one tab of the "see more" screen,
 * with a shimmer placeholder until data arrives. onViewCreated binds the view, then attaches the
 * adapter, then observes the shared view model. It requests movies only when the adapter holds
 * none. Tapping a movie navigates to movie detail with just its id.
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

class HomeSeeMoreShowingMovieChildTabFragment : BaseFragment() {

    private lateinit var homeSeemoreChildTabFragmentBinding: HomeSeemoreChildTabFragmentBinding
    /**
     * The view model is shared with the host activity through Koin, so sibling tabs see the same
     * instance and its LiveData.
     */
    private val viewModel: HomeSeeMoreViewModel by sharedViewModel()


    /**
     * A field on the fragment rather than the view, so the adapter and its items outlive view
     * recreation, for example on return from movie detail.
     */
    var adapter: HomeMovieAdapter? = null
    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun layoutRes(): Int? {
         return R.layout.home_seemore_child_tab_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates the same layout that layoutRes names. The binding is attached afterwards in
        // onViewCreated.
        return inflater.inflate(
            R.layout.home_seemore_child_tab_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the two setup calls, which both read the binding.
        homeSeemoreChildTabFragmentBinding =  HomeSeemoreChildTabFragmentBinding.bind(view)
        setupRecyclerView()
        setupViewModel()

        // setupRecyclerView has already ensured an adapter exists. A retained adapter with items
        // therefore skips the request, and a tab reopened with data does not reload.
        if (adapter?.itemCount == 0)
            viewModel.getShowingMovieByLocation()
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. If
        // data or movie is null, the shimmer keeps running and the list is unchanged.
        viewModel.eventShowingMovieResponse.observe(viewLifecycleOwner){
            it.data?.apply {
                movie?.apply {
                    homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                    adapter?.setData(this)
                }

            }
        }
    }
    private fun setupRecyclerView() {

        // The first view builds the adapter. A reused adapter already holds data, so the
        // placeholder is hidden at once instead of waiting for a response.
        if (adapter == null)
         adapter = HomeMovieAdapter { model ->
            val action = HomeSeeMoreFragmentDirections.actionHomeSeeMoreFragmentToMovieDetailFragment(movieID = model.id)
                    findNavController().navigate(action)
        }
        else
           homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.apply {
            stopShimmer()
            visibility = View.GONE
        }
        homeSeemoreChildTabFragmentBinding.recyclerViewMovie.apply {
            // The qualified this selects the fragment's adapter field, not the RecyclerView's own
            // adapter property being assigned.
            adapter = this@HomeSeeMoreShowingMovieChildTabFragment.adapter
            layoutManager = GridLayoutManager(this@HomeSeeMoreShowingMovieChildTabFragment.context,2)
        }
    }


    override fun onResume() {
        super.onResume()
        // Restarted on every resume and stopped in onStop, so the animation does not run while the
        // fragment is not visible.
        homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.startShimmer()
    }

    override fun onStop() {
        super.onStop()
        homeSeemoreChildTabFragmentBinding.shimmerViewContainerHomeSeeMoreChildTab.stopShimmer()
    }
}
