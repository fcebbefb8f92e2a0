/*
 * Shows the movie preview and review posts of one pager tab, using a HomeMovieViewModel shared
 * with the host through Koin's sharedViewModel. onViewCreated binds the view, then builds the
 * adapter, scroll listener and back-to-top button. onResume loads posts for the "preview" and
 * "review" slugs behind a shimmer placeholder. searchContent reloads them with a keyword, and
 * resetContent puts back viewModel.fullPost. Every method that touches the lateinit binding needs
 * onViewCreated to have run first.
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
import com.sytenia.cinema.databinding.HomeMovieReviewChildTabBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.post.PostsItem
import com.sytenia.cinema.v2.view.adapter.MoviePostsAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeMovieReviewPagerItemFragment : BaseFragment() {
    private val viewModel: HomeMovieViewModel by sharedViewModel()
    private lateinit var homeMovieReviewChildTabBinding: HomeMovieReviewChildTabBinding
    /**
     * Nullable so that setupRecyclerView builds it only once; it can outlive a destroyed view,
     * which is why onDestroyView detaches it from the RecyclerView.
     */
    private var moviePostAdapter: MoviePostsAdapter? = null

    override fun layoutRes(): Int {
        return R.layout.home_movie_review_child_tab
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is only inflated here; the binding is attached to it in onViewCreated.
        return inflater.inflate(R.layout.home_movie_review_child_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeMovieReviewChildTabBinding = HomeMovieReviewChildTabBinding.bind(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        if (moviePostAdapter == null) {
            moviePostAdapter = MoviePostsAdapter {
                // Logs the detail event only when the runtime class name equals this class's
                // qualified name.
                if (this@HomeMovieReviewPagerItemFragment::class.java.name == HomeMovieReviewPagerItemFragment::class.qualifiedName) {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIES, "movies_news_detail")
                }
                // Navigates to the detail screen for the clicked post's id, passing true as the
                // second argument.
                val directions = PostDetailFragmentDirections.openPostDetail(it.id, true)
                findNavController().navigate(directions)
            }
        }
        homeMovieReviewChildTabBinding.rvPost.adapter = moviePostAdapter
        homeMovieReviewChildTabBinding.rvPost.layoutManager = LinearLayoutManager(context)
        homeMovieReviewChildTabBinding.rvPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For a plain downward scroll, dx = 0 and dy = 12, so 0 < 12 and the button shows.
                // Scrolling back up gives dy = -12, so 0 < -12 is false and the button is hidden.
                if (dx < dy) {
                    homeMovieReviewChildTabBinding.btnTop.show()
                    // Dismisses any open keyboard, such as one from a search field, while the list
                    // scrolls down.
                    Utilities.hideKeyboard(context, recyclerView)
                } else {
                    homeMovieReviewChildTabBinding.btnTop.gone()
                }
            }
        })
        homeMovieReviewChildTabBinding.btnTop.setOnSingleClickListener {
            homeMovieReviewChildTabBinding.rvPost.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.show()
        homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.startShimmer()
        val categorySlug: ArrayList<String> = arrayListOf("preview", "review")
        // Each call gets the LiveData returned by getPost. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.getPost(categorySlug).observe(viewLifecycleOwner) { response ->
            when {
                response.hasError -> {
                    // On error the shimmer is left running, and the dialog gets the server
                    // message, which may be null.
                    GalaxyDialogUtil.showAlertMsg(requireContext(),  message = response.error?.data?.message)
                }

                else -> {
                    homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.stopShimmer()
                    homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.visibility =
                        View.GONE
                    val postData: List<PostsItem> = response.data?.posts ?: ArrayList()
                    // Null data falls back to an empty list. In that case the list is hidden, and
                    // the adapter keeps whatever items it already had.
                    if (postData.isEmpty()) {
                        homeMovieReviewChildTabBinding.rvPost.gone()
                    } else {
                        homeMovieReviewChildTabBinding.rvPost.show()
                        moviePostAdapter?.setData(response.data?.posts ?: ArrayList())
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the placeholder animation when the fragment leaves the screen, even if a load is
        // still pending.
        homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.stopShimmer()
        homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.visibility =
            View.GONE
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached before super tears the view down;
        // otherwise the old RecyclerView would stay referenced.
        homeMovieReviewChildTabBinding.rvPost.adapter = null
        super.onDestroyView()
    }

    /**
     * Called by the owner with a search term. Unlike onResume, it only starts the shimmer and does
     * not make the placeholder visible first.
     */
    fun searchContent(keyword: String) {
        homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.startShimmer()
        val categorySlug: ArrayList<String> = arrayListOf("preview", "review")
        viewModel.getPost(categorySlug, keyword).observe(viewLifecycleOwner) { response ->
            when {
                response.hasError -> {
                    GalaxyDialogUtil.showAlertMsg(requireContext(),  message = response.error?.data?.message)
                }

                else -> {
                    homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.stopShimmer()
                    homeMovieReviewChildTabBinding.shimmerViewContainerHomeMovieReview?.visibility =
                        View.GONE
                    val postData: List<PostsItem> = response.data?.posts ?: ArrayList()
                    if (postData.isEmpty()) {
                        homeMovieReviewChildTabBinding.rvPost.gone()
                    } else {
                        homeMovieReviewChildTabBinding.rvPost.show()
                        moviePostAdapter?.setData(response.data?.posts ?: ArrayList())
                    }
                }
            }
        }
    }

    fun resetContent() {
        homeMovieReviewChildTabBinding.rvPost?.show()
        // Restores the unfiltered list cached in the view model, without a new request.
        moviePostAdapter?.setData(viewModel.fullPost)
    }
}
