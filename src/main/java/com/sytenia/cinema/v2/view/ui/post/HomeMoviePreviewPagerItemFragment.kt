/*
 * Shows a list of film posts inside a pager tab, using a view model shared with the rest of the
 * hosting activity through Koin. onViewCreated binds the view and wires the list, a scroll-to-top
 * button and a tap handler that opens a post's detail screen. onResume shows a shimmer placeholder
 * and fetches posts, and searchContent repeats that fetch with a keyword. resetContent puts the
 * view model's fullPost back in the list without fetching. The lateinit binding is set in
 * onViewCreated, so every other method must run after it.
 */
package com.sytenia.cinema.v2.view.ui.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.HomeMoviePreviewChildTabBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.MoviePostsAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeMoviePreviewPagerItemFragment : BaseFragment() {

    /**
     * Scoped to the activity rather than this fragment, so fullPost and any other state here are
     * shared with other screens of the same activity.
     */
    private val viewModel: HomeMovieViewModel by sharedViewModel()

    private lateinit var homeMoviePreviewChildTabBinding: HomeMoviePreviewChildTabBinding
    /**
     * Outlives the view: it is built once and reattached each time the view is recreated, then
     * detached in onDestroyView.
     */
    private var moviePostAdapter: MoviePostsAdapter? = null

    override fun layoutRes(): Int? {
        return R.layout.home_movie_preview_child_tab
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.home_movie_preview_child_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeMoviePreviewChildTabBinding = HomeMoviePreviewChildTabBinding.bind(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        if (moviePostAdapter == null) {
            moviePostAdapter = MoviePostsAdapter {
                // Compares the runtime class with this class, so the event is logged only when the
                // instance is exactly this fragment and not a subclass.
                if (javaClass.name == HomeMoviePreviewPagerItemFragment::class.qualifiedName) {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_MOVIES,
                        "movies_comments_detail"
                    )
                }
                val action = PostDetailFragmentDirections.openPostDetail(it.id, true)
                findNavController().navigate(action)
            }
        }
        homeMoviePreviewChildTabBinding.rvPost.adapter = moviePostAdapter
        homeMoviePreviewChildTabBinding.rvPost.layoutManager = LinearLayoutManager(context)
        homeMoviePreviewChildTabBinding.rvPost.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                with(homeMoviePreviewChildTabBinding.btnTop) {
                    // For a plain downward scroll, dx=0 and dy=12 gives 0 < 12, so the button
                    // shows and the keyboard hides. Scrolling up, dy=-12 gives 0 < -12, which is
                    // false, so the button is hidden.
                    if (dx < dy) {
                        show()
                        Utilities.hideKeyboard(this@HomeMoviePreviewPagerItemFragment.context, recyclerView)
                    } else {
                        gone()
                    }
                }
            }
        })

        homeMoviePreviewChildTabBinding.btnTop.setOnSingleClickListener {
            homeMoviePreviewChildTabBinding.rvPost.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.show()
        homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.startShimmer()
        // On error only the alert is shown and the shimmer keeps running; only a successful result
        // stops and hides it.
        viewModel.getPost(arrayListOf("film")).observe(viewLifecycleOwner) {
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
            } else {
                homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.stopShimmer()
                homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.visibility =
                    View.GONE
                // A missing data object or missing posts list counts as empty, which hides the
                // list instead of clearing the adapter.
                val posts = it.data?.posts ?: arrayListOf()
                if (posts.isEmpty()) {
                    homeMoviePreviewChildTabBinding.rvPost.gone()
                } else {
                    homeMoviePreviewChildTabBinding.rvPost.show()
                    moviePostAdapter?.setData(posts)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached here before the old RecyclerView
        // is destroyed.
        homeMoviePreviewChildTabBinding.rvPost.adapter = null
        super.onDestroyView()
    }

    fun searchContent(keyword: String) {
        // Unlike onResume, this restarts the shimmer without making its container visible, so the
        // container keeps the visibility the last load left it with.
        homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.startShimmer()
        viewModel.getPost(arrayListOf("film"), keyword).observe(viewLifecycleOwner) {
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
            } else {
                homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.stopShimmer()
                homeMoviePreviewChildTabBinding.shimmerViewContainerHomeMoviePreview.visibility =
                    View.GONE
                val posts = it.data?.posts ?: arrayListOf()
                if (posts.isEmpty()) {
                    homeMoviePreviewChildTabBinding.rvPost.gone()
                } else {
                    homeMoviePreviewChildTabBinding.rvPost.show()
                    moviePostAdapter?.setData(posts)
                }
            }
        }
    }

    fun resetContent() {
        homeMoviePreviewChildTabBinding.rvPost.show()
        // Takes whatever the shared view model holds in fullPost, with no fetch and no change to
        // the shimmer.
        moviePostAdapter?.setData(viewModel.fullPost)
    }
}
