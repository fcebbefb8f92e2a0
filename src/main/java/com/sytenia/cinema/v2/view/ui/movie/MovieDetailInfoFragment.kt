/*
 * Shows one movie's details, passed in as a serializable Data under MOVIE_DATA_KEY: a description
 * that can be expanded or collapsed, horizontal lists of actors, directors and gallery images, and
 * short preview and review texts. newInstance stores the Data in the arguments, and onViewCreated
 * inflates every ViewStub, binds them, reads the Data back, then fills each section or hides it
 * when its data is empty. The field isCollapsed is shared by the toggle method and onViewCreated.
 * Taps on people, preview or review first check the network and show a disconnect dialog when
 * offline; otherwise they log an event and navigate.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentMovieDetailInfoBinding
import com.sytenia.cinema.databinding.MovieInfoActorListLayoutBinding
import com.sytenia.cinema.databinding.MovieInfoDirectorListLayoutBinding
import com.sytenia.cinema.databinding.MovieInfoGalleryLayoutBinding
import com.sytenia.cinema.databinding.MovieInfoPreviewItemBinding
import com.sytenia.cinema.databinding.MovieInfoReviewItemBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.displayHTML
import com.sytenia.cinema.v2.extension.view.getHtml
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.ActorsAdapter
import com.sytenia.cinema.v2.view.adapter.DirectorAdapter
import com.sytenia.cinema.v2.view.adapter.GalleryAdapter
import com.sytenia.cinema.v2.view.people.PeopleDetailFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.movie.Data

class MovieDetailInfoFragment : BaseFragment() {
    private lateinit var fragmentMovieDetailInfoBinding: FragmentMovieDetailInfoBinding
    private lateinit var movieInfoActorListLayoutBinding: MovieInfoActorListLayoutBinding
    private lateinit var movieInfoDirectorListLayoutBinding: MovieInfoDirectorListLayoutBinding
    private lateinit var movieInfoGalleryLayoutBinding: MovieInfoGalleryLayoutBinding
    private lateinit var movieInfoPreviewItemBinding: MovieInfoPreviewItemBinding
    private lateinit var movieInfoReviewItemBinding: MovieInfoReviewItemBinding
    /**
     * True while the description is expanded to 1000 lines with the show-less label; false for the
     * six-line view. Only expandOrCollapseBio changes it.
     */
    private var isCollapsed: Boolean = false
    /**
     * Assigned in onViewCreated from the arguments, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var movieData: Data

    override fun layoutRes() = R.layout.fragment_movie_detail_info

    companion object {
        const val MOVIE_DATA_KEY = "MOVIE_DATA_KEY"
        fun newInstance(movieData: Data): MovieDetailInfoFragment {
            return MovieDetailInfoFragment().apply {
                arguments = Bundle().apply {
                    // Data must be Serializable to be stored here, and onViewCreated reads it back
                    // under the same key.
                    this.putSerializable(MOVIE_DATA_KEY, movieData)
                }
            }
        }
    }

    /**
     * Flips between the two description states. Starting from false, the first call sets maxLines
     * to 1000, stores true and shows show_less. The next call returns to 6 lines and seemore.
     */
    private fun expandOrCollapseBio() {
        if (isCollapsed) {
            fragmentMovieDetailInfoBinding.txtContent.let {
                it.maxLines = 6
                isCollapsed = false
                fragmentMovieDetailInfoBinding.txtSeeMore.text = getString(R.string.seemore)
            }

        } else {
            fragmentMovieDetailInfoBinding.txtContent.let {
                it.maxLines = 1000
                isCollapsed = true
                fragmentMovieDetailInfoBinding.txtSeeMore.text = getString(R.string.show_less)
            }
        }
    }

    /**
     * The root is inflated without attaching; the bindings are created from it later in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes(), container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMovieDetailInfoBinding = FragmentMovieDetailInfoBinding.bind(view)
        // bind View Stub
        val contentDividerVS = view.findViewById<ViewStub>(R.id.contentDivider)
        val lnActorListStub = view.findViewById<ViewStub>(R.id.lnActorList)
        val lnDirectorStub = view.findViewById<ViewStub>(R.id.lnDirectorList)
        val lnPreviewStub = view.findViewById<ViewStub>(R.id.lnPreview)
        val lnReviewStub = view.findViewById<ViewStub>(R.id.lnReview)
        val lnGalleryStub = view.findViewById<ViewStub>(R.id.lnGalleryList)

        // Each stub is inflated once, before its binding is created, because the Binding.bind
        // calls below need the inflated views. Inflating happens before the network check, so the
        // sections exist even when the method returns early.
        contentDividerVS.inflate()
        val lnActorListInflate = lnActorListStub.inflate()
        val lnDirectorListInflate = lnDirectorStub.inflate()
        val lnPreviewItemInflate = lnPreviewStub.inflate()
        val lnReviewItemInflate = lnReviewStub.inflate()
        val lnGalleryItemInflate = lnGalleryStub.inflate()

        movieInfoActorListLayoutBinding = MovieInfoActorListLayoutBinding.bind(lnActorListInflate)
        movieInfoDirectorListLayoutBinding = MovieInfoDirectorListLayoutBinding.bind(lnDirectorListInflate)
        movieInfoGalleryLayoutBinding = MovieInfoGalleryLayoutBinding.bind(lnGalleryItemInflate)
        movieInfoPreviewItemBinding = MovieInfoPreviewItemBinding.bind(lnPreviewItemInflate)
        movieInfoReviewItemBinding = MovieInfoReviewItemBinding.bind(lnReviewItemInflate)
        // get bundle data
        movieData = arguments?.getSerializable(MOVIE_DATA_KEY) as Data

        // Offline, every section keeps its layout defaults and no click listeners are attached,
        // including the see-more toggle.
        if (!Utilities.isNetworkAvailable(context)) {
            return
        }
        // Both the raw description and its getHtml result must be non-empty, so a description
        // whose getHtml result is empty is treated as absent.
        if (!TextUtils.isEmpty(movieData.description) && !TextUtils.isEmpty(movieData.description.getHtml())) {
            fragmentMovieDetailInfoBinding.contentDivider.show()
            fragmentMovieDetailInfoBinding.txtContentTitle.show()
            fragmentMovieDetailInfoBinding.txtContent.show()
            fragmentMovieDetailInfoBinding.txtContent.text = Html.fromHtml(movieData.description)
            // The field outlives the view, so if it is already true when the view is recreated on
            // the same instance, the expanded state is applied again.
            if (isCollapsed) {
                fragmentMovieDetailInfoBinding.txtContent.maxLines = 1000
                fragmentMovieDetailInfoBinding.txtSeeMore.text = getString(R.string.show_less)
            }
        } else {
            fragmentMovieDetailInfoBinding.txtContentTitle.gone()
            fragmentMovieDetailInfoBinding.txtContent.gone()
            fragmentMovieDetailInfoBinding.contentDivider.gone()
            // With isCollapsed at false, this call sets maxLines to 1000, stores true and changes
            // the label, even though the text is hidden.
            expandOrCollapseBio()
        }
        // The toggle listener is attached whether or not the description is shown.
        fragmentMovieDetailInfoBinding.txtSeeMore.setOnSingleClickListener {
            expandOrCollapseBio()
        }
        // Actor
        if (movieData.actors.isEmpty()) {
            fragmentMovieDetailInfoBinding.lnActorList.gone()
            // An empty actor list also hides the content divider, even when the description
            // section above showed it.
            fragmentMovieDetailInfoBinding.contentDivider.gone()
        } else {
            fragmentMovieDetailInfoBinding.lnActorList.show()
            // The lambda receives the tapped actor. The network check runs only when a context is
            // attached, and return@ActorsAdapter leaves only this lambda, so no event is logged
            // and no navigation happens offline.
            val actorAdapter = ActorsAdapter() {
                context?.let { ctx ->
                    if (!Utilities.isNetworkAvailable(ctx)) {
                        GalaxyDialogUtil.showDisconnectDialog(ctx)
                        return@ActorsAdapter
                    }
                }
                this@MovieDetailInfoFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, "movieDetail_info_actor")
                // The people-detail screen is opened with the tapped actor's id.
                val action = PeopleDetailFragmentDirections.actionOpenPeopleDetail(it.id)
                findNavController().navigate(action)
            }
            actorAdapter.setData(movieData.actors)
            movieInfoActorListLayoutBinding.rvActorList.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = actorAdapter
            }
        }
        // Director
        if (movieData.directors.isEmpty()) {
            fragmentMovieDetailInfoBinding.lnDirectorList.gone()
        } else {
            fragmentMovieDetailInfoBinding.lnDirectorList.show()
            // Works like the actor list, but an empty director list hides only its own section,
            // not the divider.
            val directorAdapter = DirectorAdapter {
                context?.let { ctx ->
                    if (!Utilities.isNetworkAvailable(ctx)) {
                        GalaxyDialogUtil.showDisconnectDialog(ctx)
                        return@DirectorAdapter
                    }
                }
                this@MovieDetailInfoFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, "movieDetail_info_director")
                val action = PeopleDetailFragmentDirections.actionOpenPeopleDetail(it.id)
                findNavController().navigate(action)
            }
            directorAdapter.setData(movieData.directors)
            movieInfoDirectorListLayoutBinding.rvDirectorList.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = directorAdapter
            }
        }
        // Gallery
        if (movieData.imageUrls.isEmpty()) {
            fragmentMovieDetailInfoBinding.lnGalleryList.gone()
        } else {
            fragmentMovieDetailInfoBinding.lnGalleryList.show()
            // The lambda's argument is the tapped image's position, which is passed as the second
            // action argument.
            val galleryAdapter = GalleryAdapter {
                this@MovieDetailInfoFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, "movieDetail_info_gallery")
                // The whole movieData is passed with the tapped image's position. Unlike the people
                // lists, gallery taps run no network check.
                val action = MovieDetailFragmentDirections.actionMovieDetailFragmentToGallerySlideShowFragment(movieData, it)
                findNavController().navigate(action)
            }
            galleryAdapter.setData(movieData.imageUrls)
            movieInfoGalleryLayoutBinding.rvGalleryList.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = galleryAdapter
            }
        }
        // Preview
        movieData.let {
            // If preview is non-null but its description is null, the safe-call chain yields null
            // and null != 0 is true, so the section is still shown. Only a getHtml result of
            // length 0 hides it.
            if (it.preview != null && movieData.preview?.description?.getHtml()?.length != 0) {
                fragmentMovieDetailInfoBinding.lnPreview.show()
                movieInfoPreviewItemBinding.txtPreviewDescription.displayHTML(movieData.preview?.description.toString())
                // This is a separate listener from the description toggle, and it opens the post
                // screen instead of expanding the text.
                movieInfoPreviewItemBinding.txtPreviewSeeMore.setOnSingleClickListener {
                    context?.let { ctx ->
                        if (!Utilities.isNetworkAvailable(ctx)) {
                            GalaxyDialogUtil.showDisconnectDialog(ctx)
                            return@setOnSingleClickListener
                        }
                    }
                    // Without a preview id, a tap that passes the network check neither logs nor
                    // navigates.
                    movieData.preview?.id?.let {
                        this@MovieDetailInfoFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, "movieDetail_info_behindScene")
                        findNavController().navigate(MovieDetailFragmentDirections.openPostDetail(it))
                    }
                }
            } else {
                fragmentMovieDetailInfoBinding.lnPreview.gone()
            }
        }
        // Review
        if (movieData.review != null && movieData.review?.description?.getHtml()?.length != 0) {
            fragmentMovieDetailInfoBinding.lnReview.show()
            movieInfoReviewItemBinding.txtReviewDescription.displayHTML(movieData.review?.description.toString())
            // The review link uses the same shared post-detail action as the preview and differs
            // only in the logged event name.
            movieInfoReviewItemBinding.txtReviewSeeMore.setOnSingleClickListener {
                context?.let { ctx ->
                    if (!Utilities.isNetworkAvailable(ctx)) {
                        GalaxyDialogUtil.showDisconnectDialog(ctx)
                        return@setOnSingleClickListener
                    }
                }
                // Navigation and logging run only when the review carries an id.
                movieData.review?.id?.let {
                    this@MovieDetailInfoFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, "movieDetail_info_comment")

                    findNavController().navigate(MovieDetailFragmentDirections.openPostDetail(it))
                }
            }
        } else {
            fragmentMovieDetailInfoBinding.lnReview.gone()
        }
    }

    /**
     * This fragment reports that the bottom bar should not be shown.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }
}
