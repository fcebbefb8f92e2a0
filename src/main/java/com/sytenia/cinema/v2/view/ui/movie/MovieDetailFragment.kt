/*
 * Shows one movie's detail screen: a collapsing app bar with the banner, poster, rating and basic
 * info, above a three-page pager of sessions, information and news. onViewCreated reads the movie
 * id, deep-link tab, city id and cinema id from the navigation arguments. It then either asks the
 * shared MovieDetailViewModel for the movie or, when movieData survives from an earlier view,
 * redraws from it. The movie observer fills the header, builds the pager and selects the
 * deep-linked tab, while other observers collapse or expand the app bar and report rating results.
 * isExpaned carries the app bar state across view recreation and onResume, and the offset listener
 * switches between the full info block and a compact white toolbar.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.RatingCallback
import com.sytenia.cinema.databinding.FragmentMovieDetailBinding
import com.sytenia.cinema.databinding.LayoutMovieInfoBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.listener.AppBarStateChangeListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.MovieDetailPagerAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.movie.Data
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList

/**
 * The suppression covers lambda parameters that reuse outer names, such as movieData inside the
 * movie observer.
 */
@Suppress("NAME_SHADOWING")
class MovieDetailFragment : BaseFragment() {

    /**
     * These four are set only in onViewCreated from the navigation arguments; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cityId: String
    private lateinit var cinemaId: String
    private lateinit var tab: String
    private lateinit var movieID: String
    /**
     * Koin scopes this view model to the host activity, so its data and events outlive this
     * fragment's view.
     */
    private val viewModel: MovieDetailViewModel by sharedViewModel()
    /**
     * Last known app bar expansion, reapplied by onViewCreated and onResume; showMovieDetail
     * resets it to false and showInfo sets it to true.
     */
    private var isExpaned: Boolean = false
    private lateinit var fragmentMovieDetailBinding: FragmentMovieDetailBinding
    private lateinit var layoutMovieInfoBinding: LayoutMovieInfoBinding
    /**
     * Filled only while empty, so a rebuilt adapter after view recreation reuses the same page
     * fragments; the order fixes positions 0 sessions, 1 information, 2 news, which handleDeeplink
     * and page tracking rely on.
     */
    val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Held across view recreation so returning to this screen redraws without a new request.
     */
    private var movieData: Data? = null
    /**
     * Set only by the rating dialog callback, so a rating value delivered at any other time, such
     * as when the observer attaches, shows no dialog.
     */
    private var isRatingSubmitted: Boolean = false

    override fun layoutRes(): Int? {
        return R.layout.fragment_movie_detail
    }

    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.eventMovieDetailResponse.observe(viewLifecycleOwner) {
            // A response without data keeps the shimmer running unless an earlier movie is already
            // held, and the steps below then work from that earlier movie.
            it.data?.let { movie ->
                fragmentMovieDetailBinding.shimmerViewContainerMovieDetail.stopShimmer()
                fragmentMovieDetailBinding.shimmerViewContainerMovieDetail.visibility = View.GONE
                movieData = movie
            }
            // The pager must have its adapter before handleDeeplink sets currentItem; with no
            // movie the header returns early and the tab choice has no pages.
            setupMovieDetailTabHeader()
            movieData?.let { movieData -> showMovieDetail(movieData) }
            handleDeeplink()
        }

        viewModel.eventRatingResponse.observe(viewLifecycleOwner) { it ->
            if (!isRatingSubmitted) return@observe
            isRatingSubmitted = false
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    it.error?.data?.message,
                    "",
                    false, "", null
                )
            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_ok,
                    getString(R.string.str_rate_successfully),
                    "",
                    true, "", null
                )

                // Updating the cached movie as well keeps the new rate when showInfo later redraws
                // the header, and the submit button stays hidden for the rest of this view.
                fragmentMovieDetailBinding.txtRating.text = it.data?.rate.toString()
                movieData?.rate = it.data?.rate
                fragmentMovieDetailBinding.txtSubmitRating.gone()
            }
        }
        viewModel.eventSessionCinemaGroupItemChanged.observe(viewLifecycleOwner) {
            // Picking a cinema group collapses the app bar and records it, so onResume and a
            // recreated view keep it collapsed.
            fragmentMovieDetailBinding.appBarLayout.setExpanded(false)
            isExpaned = false
        }
        viewModel.event.observe(viewLifecycleOwner) {
            val listSession = it.data?.session ?: arrayListOf()
            // An empty or missing session list shows the expanded info block; any sessions switch
            // to the collapsed compact toolbar.
            if (listSession.isEmpty()) {
                fragmentMovieDetailBinding.appBarLayout.setExpanded(true)
                this.isExpaned = true
                showInfo()
                return@observe
            }
            fragmentMovieDetailBinding.appBarLayout.setExpanded(false)
            isExpaned = false
            showToolbar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates the same layout that layoutRes names; the bindings are attached in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_movie_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMovieDetailBinding = FragmentMovieDetailBinding.bind(view)
        // The binding is taken before the stub inflates, so its rlInfo stays the ViewStub, and
        // visibility set on an inflated ViewStub passes to the inflated layout.
        layoutMovieInfoBinding = LayoutMovieInfoBinding.bind(
            view.findViewById<ViewStub>(R.id.rlInfo).inflate()
        )
        (activity as MainActivity).setSupportActionBar(fragmentMovieDetailBinding.toolbar)

        val backStackEntry = findNavController().currentBackStackEntry
        val args = backStackEntry?.arguments
        // A missing argument bundle or key gives an empty text, so movieID, tab, cityId and
        // cinemaId are never null.
        movieID = args?.getString("movieID").orEmpty()
        tab = args?.getString("tab").orEmpty()
        cityId = args?.getString("cityId").orEmpty()
        cinemaId = args?.getString("cinemaId").orEmpty()
        logEvent(CATEGORY_MOVIE_DETAIL, "movieDetail_detail_open")

        // Starts in the compact state, then applies the saved expansion, which is false on a first
        // view.
        showToolbar()
        fragmentMovieDetailBinding.appBarLayout.setExpanded(isExpaned)

        //set banner size
        val banner = ScreenUtils.getScaleBanner(context as MainActivity, 50, 50)
        // Without two positive sizes, the play icon keeps its layout size.
        if (banner.with > 0 && banner.height > 0) {
            fragmentMovieDetailBinding.icPlayTrailer.layoutParams.width = banner.with
            fragmentMovieDetailBinding.icPlayTrailer.layoutParams.height = banner.height
        }

        fragmentMovieDetailBinding.appBarLayout?.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Partial scroll states leave the current look unchanged, so it flips only at full
                // expansion or full collapse.
                when (state) {
                    State.EXPANDED -> showInfo()
                    State.COLLAPSED -> showToolbar()
                    else -> {
                    }
                }
            }
        })

        setupListener()

        // With a held movie no response will arrive, so the shimmer is stopped here rather than in
        // the observer.
        if (movieData == null) {
            viewModel.getMovieDetail(movieID)
        } else {
            setupMovieDetailTabHeader()
            showMovieDetail(movieData!!)
            fragmentMovieDetailBinding.shimmerViewContainerMovieDetail.stopShimmer()
            fragmentMovieDetailBinding.shimmerViewContainerMovieDetail.visibility = View.GONE
        }

        fragmentMovieDetailBinding.movieDetailViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions follow the order of fragmentList; position 0 and any unknown position
                // log the schedule event.
                val trackNameEvent = when (position) {
                    1 -> "movieDetail_info_open"
                    2 -> "movieDetail_news_open"
                    else -> "movieDetail_schedule_open"
                }
                logEvent(CATEGORY_MOVIE_DETAIL, trackNameEvent)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        fragmentMovieDetailBinding.rootLayout?.apply {
            // The root must hold focus for its key listener to receive the back key.
            isFocusableInTouchMode = true
            requestFocus()
            // Only back is consumed, so it reaches no other handler and only its down event pops
            // the stack; other keys pass on.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == MotionEvent.ACTION_DOWN) {
                    logEvent(CATEGORY_MOVIE_DETAIL, "movieDetail_info_backPhysical")
                    findNavController().popBackStack()
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    private fun handleDeeplink(){
        // Any other value, including an empty one from a missing argument, opens the session
        // tab.
        when(tab){
            "information" -> fragmentMovieDetailBinding.movieDetailViewPager.currentItem = 1
            "news" -> fragmentMovieDetailBinding.movieDetailViewPager.currentItem = 2
            else -> fragmentMovieDetailBinding.movieDetailViewPager.currentItem = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // It restarts on every resume, but once data has arrived its container is already gone, so
        // nothing shows.
        fragmentMovieDetailBinding.shimmerViewContainerMovieDetail.startShimmer()
        (activity as MainActivity).apply {
            window.statusBarColor = Color.TRANSPARENT
            // Lay content out behind the status bar
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // status bar height
        val resourceId = resources.getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        // getIdentifier returns 0 when the dimension is not found, and the toolbar then keeps its
        // existing margin.
        if (resourceId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            val params = fragmentMovieDetailBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // Because content is laid out behind the status bar, this margin keeps the toolbar
            // below it.
            params.topMargin = statusBarHeight
        }
        fragmentMovieDetailBinding.appBarLayout?.setExpanded(isExpaned)
    }

    private fun setupListener() {
        fragmentMovieDetailBinding.btnHomeUp.setOnSingleClickListener {
            logEvent(CATEGORY_MOVIE_DETAIL, "movieDetail_info_back")
            findNavController().popBackStack()
        }
        fragmentMovieDetailBinding.icPlayTrailer.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            logEvent(CATEGORY_MOVIE_DETAIL, "movieDetail_info_playVideo")
            // A movie not yet loaded or without a trailer passes an empty text.
            val triller = movieData?.trailer ?: ""
            playTrailer(triller)
        }

        fragmentMovieDetailBinding.btnShare.setOnSingleClickListener {
            shareLink()
        }

        // Offline, the disconnect dialog opens; signed out, the login flow opens instead of the
        // rating dialog, whose choice is sent for this movie.
        fragmentMovieDetailBinding.txtSubmitRating.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            if (!viewModel.isUserLogin()) {
                logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")
                findNavController().navigate(R.id.account_OpenLoginFlow)
                return@setOnSingleClickListener
            }
            // Before the movie loads, the tap does nothing; the flag is set before submitting so
            // the response passes the observer's guard.
            movieData?.let { data ->
                GalaxyDialogUtil.getDialogRating(requireContext(), data, RatingCallback { rating ->
                    isRatingSubmitted = true
                    viewModel.submitRating(movieID, rating)
                })
            }
        }
    }

    /**
     * The collapsed look hides both info blocks, shows the title, and draws yellow icons on a
     * white toolbar; without a context the icons are cleared.
     */
    private fun showToolbar() {
        fragmentMovieDetailBinding.lnBasicInfo?.gone()
        fragmentMovieDetailBinding.rlInfo.gone()
        fragmentMovieDetailBinding.txtMovieNameTitle?.show()
        fragmentMovieDetailBinding.btnShare?.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_share_yellow
                )
            }
        )
        fragmentMovieDetailBinding.btnHomeUp?.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_arrow_yellow_left
                )
            }
        )
        fragmentMovieDetailBinding.toolbar?.setBackgroundColor(Color.WHITE)
    }

    private fun showInfo() {
        // It can run from observers and the app bar listener, and showMovieDetail calls getString,
        // which throws when the fragment is not attached.
        if (!isAdded)
            return
        movieData?.also {
            showMovieDetail(it)
        }
        // Set after showMovieDetail, because that call resets the flag to false.
        this.isExpaned = true
        fragmentMovieDetailBinding.rlInfo.show()
        fragmentMovieDetailBinding.lnBasicInfo?.show()
        fragmentMovieDetailBinding.txtMovieNameTitle?.gone()
        fragmentMovieDetailBinding.btnShare?.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_share_white
                )
            }
        )
        fragmentMovieDetailBinding.btnHomeUp?.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_arrow_white_left
                )
            }
        )

        fragmentMovieDetailBinding.toolbar?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Fills the header from data and resets isExpaned; for example, a duration of 120 shows as 120
     * followed by the minute label.
     */
    private fun showMovieDetail(data: Data) {
        isExpaned = false
        layoutMovieInfoBinding.imvSmallImage.load(
            data.imagePortrait,
            R.drawable.ic_image_error_portrait,
            R.drawable.ic_image_error_portrait
        )
        fragmentMovieDetailBinding.imvBanner.load(data.imageLandscape)
        fragmentMovieDetailBinding.txtAgeRetriction.setAge(data.age)
        fragmentMovieDetailBinding.txtRating.text = data.rate.toString()
        layoutMovieInfoBinding.txtMovieName.text = data.name
        fragmentMovieDetailBinding.txtDuration.text = "${data.duration} ${getString(R.string.str_minute)}"
        // The start date is parsed with the year-month-day pattern before DateUtils formats it for
        // display.
        fragmentMovieDetailBinding.txtStartDate.text =
            DateUtils.toString(DateUtils.toDate(DateUtils.formatYYYYMMDD, data.startDate))
        fragmentMovieDetailBinding.txtMovieNameTitle.text = data.name

        // The trailer is read from the field, which is the same object every caller here passes as
        // data.
        if (movieData?.trailer.isNullOrEmpty()){
            fragmentMovieDetailBinding.icPlayTrailer.gone()
        }else{
            fragmentMovieDetailBinding.icPlayTrailer.show()
        }
    }

    /**
     * This screen hides the bottom navigation bar.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }

    private fun setupMovieDetailTabHeader() {
        if(movieData == null){
            return
        }

        // The three pages are created once per fragment instance, even though the adapter is
        // rebuilt on every call.
        if(fragmentList.isEmpty()){
            fragmentList.add(
                MovieDetailSessionFragment.newInstance(
                    movieData!!,
                    cityId,
                    cinemaId
                )
            )
            fragmentList.add(
                MovieDetailInfoFragment.newInstance(
                    movieData!!
                )
            )
            fragmentList.add(
                MovieDetailPostFragment.newInstance(
                    movieID.toString()
                )
            )
        }

        val listTitle = ArrayList<String>()
        listTitle.add(resources.getString(R.string.session))
        listTitle.add(resources.getString(R.string.information))
        listTitle.add(resources.getString(R.string.news))
        // A new adapter is set on each call, so a repeated movie response replaces the pager
        // contents with the same page fragments.
        fragmentMovieDetailBinding.movieDetailViewPager.adapter =
            MovieDetailPagerAdapter(childFragmentManager, fragmentList as ArrayList<Fragment>, listTitle)
        fragmentMovieDetailBinding.movieDetailViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Switching pages expands the app bar, and once fully expanded the listener set in
            // onViewCreated shows the info block.
            override fun onPageSelected(position: Int) {
                fragmentMovieDetailBinding.appBarLayout.setExpanded(true)
            }
        })

        // Tab titles come from the adapter in the same order as fragmentList, so the titles and
        // pages line up.
        fragmentMovieDetailBinding.tabLayout.setupWithViewPager(fragmentMovieDetailBinding.movieDetailViewPager)
    }

    override fun onStop() {
        super.onStop()
        fragmentMovieDetailBinding.shimmerViewContainerMovieDetail.stopShimmer()
        // Replaces the fullscreen flags set in onResume, so the next screen lays out below the
        // status bar with dark status icons.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun shareLink() {
        // Without a link, nothing is shared; otherwise the link goes out as plain text in a
        // chooser titled with the movie name.
        if (movieData?.link.isNullOrEmpty())
            return
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, movieData?.link)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, movieData?.name))
    }
}
