/*
 * Shows the posts for one movie, whose id travels in the arguments set by newInstance. Posts are
 * requested through the shared view model only while the adapter is empty. Results arrive through
 * eventAllPostResponse, which shows an alert on error, shows the empty layout, or fills the list.
 * The adapter lives on the fragment and outlives its views.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentMovieDetailPostsBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.PostsAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The news tab of the movie detail: the posts written about this movie, or the empty state.
 */
class MovieDetailPostFragment : BaseFragment() {

    companion object {
        private const val MOVIE_ID = "MOVIE_ID"

        fun newInstance(movieId: String): MovieDetailPostFragment {
            return MovieDetailPostFragment().apply {
                arguments = Bundle().apply { putString(MOVIE_ID, movieId) }
            }
        }
    }

    /**
     * sharedViewModel scopes the model to the activity, so this tab and the rest of the detail
     * screen share one instance and its responses.
     */
    private val viewModel: MovieDetailViewModel by sharedViewModel()
    private lateinit var fragmentMovieDetailPostsBinding: FragmentMovieDetailPostsBinding
    private var postsAdapter: PostsAdapter? = null

    override fun layoutRes(): Int = R.layout.fragment_movie_detail_posts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMovieDetailPostsBinding = FragmentMovieDetailPostsBinding.bind(view)
        // Kept on the fragment like the other tabs, so a recreated view shows the loaded posts.
        if (postsAdapter == null) {
            // A tap logs the news-detail event, then opens that post by its id through the movie
            // detail directions.
            postsAdapter = PostsAdapter {
                logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, "movieDetail_news_detail")
                findNavController().navigate(MovieDetailFragmentDirections.openPostDetail(it.id))
            }
        }
        fragmentMovieDetailPostsBinding.rvNews.layoutManager = LinearLayoutManager(context)
        fragmentMovieDetailPostsBinding.rvNews.adapter = postsAdapter
        // Skipping the request when items remain avoids a reload after the view is recreated. An
        // empty result leaves itemCount at 0, so the posts are requested again the next time the
        // view is built.
        if (postsAdapter?.itemCount == 0) {
            // A missing argument becomes an empty id rather than null.
            viewModel.getMoviePost(arguments?.getString(MOVIE_ID).orEmpty())
        }
    }

    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.eventAllPostResponse.observe(viewLifecycleOwner) {
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
                return@observe
            }
            // A null payload counts as no posts and shows the empty state.
            val posts = it.data?.posts ?: arrayListOf()
            if (posts.isEmpty()) {
                fragmentMovieDetailPostsBinding.rvNews.gone()
                fragmentMovieDetailPostsBinding.lnEmptyNews.root.show()
            } else {
                fragmentMovieDetailPostsBinding.lnEmptyNews.root.gone()
                fragmentMovieDetailPostsBinding.rvNews.show()
                postsAdapter?.setData(posts)
            }
        }
    }

    override fun isShowBottomBar(): Boolean = false

    override fun onDestroyView() {
        // Detaching the adapter here stops the longer-lived adapter from referencing the destroyed
        // RecyclerView.
        fragmentMovieDetailPostsBinding.rvNews.adapter = null
        super.onDestroyView()
    }
}
