/*
 * Builds the cinema home screen: a top banner pager, a bottom promotion pager, a
 * now-showing/coming-soon movie pager with tabs, and an optional hot-news card, all fed by a
 * HomeViewModel shared through Koin. The current location drives the data: each location the view
 * model emits, or the user confirms in the location dialog, reloads the top banners, bottom
 * promotions and showing movies for that location id. Banner and hot-news taps share one dispatch
 * on an action string, opening the in-app browser, an external browser or a deep link; home deep
 * links only switch the movie tab or open the location picker. Both banner pagers step back and
 * forth on a six-second timer, each through one replaceable Rx subscription.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieCompositionFactory
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentHomeBinding
import com.sytenia.cinema.databinding.LayoutNewsBinding
import com.sytenia.cinema.request.RxSearchObservable
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.safeNavigateToDeepLink
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.banner.BannerItem
import com.sytenia.cinema.v2.model.banner.Promotion
import com.sytenia.cinema.v2.model.hotnews.HotNewsData
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.HomeBannerAdapter
import com.sytenia.cinema.v2.view.adapter.HomeMoviePagerAdapter
import com.sytenia.cinema.v2.view.adapter.HomePromotionAdapter
import com.sytenia.cinema.v2.view.ui.post.PromotionDetailFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : BaseFragment() {

    /**
     * Bound in onViewCreated; every method below reaches views through it, so none of them may run
     * before that.
     */
    private lateinit var fragmentHomeBinding: FragmentHomeBinding
    /**
     * Binds homeNewsView, which is inflated on its own and joins the home layout only once the
     * hot-news animation loads.
     */
    private lateinit var layoutNewsBinding: LayoutNewsBinding
    override fun layoutRes(): Int? = R.layout.fragment_home

    /**
     * Any promotion list pushed through eventPromotionResponse replaces the bottom promotions,
     * just as a location change does.
     */
    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.eventPromotionResponse.observe(viewLifecycleOwner) {
            it.data?.banner?.let { it1 ->
                displayBottomPromotion(it1 as ArrayList<Promotion>)
            }
        }

    }

    private val viewModel: HomeViewModel by sharedViewModel()
    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var promotionAdapter: HomePromotionAdapter
    /**
     * Holds the two auto-scroll subscriptions; each display call swaps out its own entry, so at
     * most one subscription per pager stays in it.
     */
    private var compositeDisposable = CompositeDisposable()
    private var autoScrollTopBanner: Disposable? = null
    private var autoScrollBottomBanner: Disposable? = null
    /**
     * Set by showLocationPicker; currentIndex + 1 is the row checked when the dialog opens.
     */
    private var currentIndex: Int = -1
    /**
     * Null stands for All; its id is what the view model receives when a location is confirmed.
     */
    private var currentLocationItem: LocationItem? = null
    /**
     * Direction of the next auto-scroll step of each banner pager: 1 moves right, -1 moves left.
     */
    private var stepBottom = 1
    private var stepBanner = 1
    /**
     * Inflated in onCreateView but not attached; the hot-news listener adds it to lnGroupHome.
     */
    private lateinit var homeNewsView: View
    /**
     * Assigned only when a hot-news animation loads; both hot-news click handlers read action and
     * actionLink from it.
     */
    private lateinit var hotNewsData: HotNewsData


    /**
     * Inflates the home layout and, using the same container for layout params, the hot-news card,
     * which is returned detached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        homeNewsView = inflater.inflate(R.layout.layout_news, container, false)
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings must exist before setupListerner, which sets click listeners on views from
        // each of them.
        fragmentHomeBinding = FragmentHomeBinding.bind(view)
        layoutNewsBinding = LayoutNewsBinding.bind(homeNewsView)
        setupListerner()
        // setupTopBannerViewPager has to run before setupTopBannerIndicator, because the indicator
        // registers an observer on bannerAdapter, which stays uninitialised until then.
        setupTopBannerViewPager()
        setupPromotionViewPager()
        setupTopBannerIndicator()


        // isShown is null when prefUtils or its preferences are null, and the check below compares
        // against false, so the tooltip appears only when the flag can be read and is unset; the
        // flag is then written so it appears once.
        val isShown = GalaxyApplication.prefUtils
            ?.sharedPreferences
            ?.getBoolean("HOME_PAGE_LOCATION_PICKER", false)

        if (isShown == false) {
            showTooltipAtLocationPicker()
            GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean("HOME_PAGE_LOCATION_PICKER", true)
        }


        // set location
        viewModel.getCurrentLocation().observe(viewLifecycleOwner) {
            // Each emitted location reloads banners, promotions and showing movies for its id; an
            // empty name is displayed as the All label.
            fragmentHomeBinding.tabLayout.show()
            currentLocationItem = it
            fragmentHomeBinding.txtLocationSelected.text = it.name.ifEmpty { getString(R.string.all) }

            // set top banner
            viewModel.getTopBanner(it.id).observe(viewLifecycleOwner) {
                if (!it.hasError) {
                    it.data?.banner?.let { b -> displayTopPromotion(b as ArrayList<BannerItem>) }
                }

            }


            viewModel.getBottomPromotions(it.id).observe(viewLifecycleOwner) {
                if (!it.hasError) {
                    it.data?.banner?.let { b -> displayBottomPromotion(b as ArrayList<Promotion>) }
                }

            }

            // Showing movies depend on the location id; coming movies are requested without one.
            viewModel.getShowingMovie(it.id)
            viewModel.getComingMovie()
        }


        // The card is hidden unless the entry has an icon URL and is active; otherwise the Lottie
        // animation is fetched from that URL and the card is filled only once it loads.
        viewModel.getHotNews().observe(viewLifecycleOwner) { data ->


            if (TextUtils.isEmpty(data.icon)) {
                fragmentHomeBinding.newContainer.gone()
                return@observe
            }
            if (!data.active) {
                fragmentHomeBinding.newContainer.gone()
                return@observe
            }

            // The listener runs after the composition loads, by which time the fragment may be
            // detached, hence the isAdded check.
            val compositionTaskHotNews = LottieCompositionFactory.fromUrl(context, data.icon)
            compositionTaskHotNews.addListener {
                if (!isAdded) return@addListener
                hotNewsData = data

                // The card joins the home content the first time its animation loads.
                if (homeNewsView.parent == null) fragmentHomeBinding.lnGroupHome.addView(homeNewsView)
                fragmentHomeBinding.newContainer.show()
                layoutNewsBinding.animationViewHotNews.setAnimationFromUrl(data.icon)
                layoutNewsBinding.txtNewsTitle.text = data.title
                layoutNewsBinding.txtNewsSubTitle.text = data.description
                logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_hotnew_show")
                layoutNewsBinding.animationViewHotNews.playAnimation()
                // INFINITE keeps the icon looping after playAnimation starts it.
                layoutNewsBinding.animationViewHotNews.repeatCount = ValueAnimator.INFINITE


            }


        }


        // tab layout adapter

        if (fragmentHomeBinding.viewpager.adapter == null) {
            // The pager adapter is created only when the pager has none, so a view that already
            // holds one keeps its child pages.
            setupMovieListViewPager()
        }

        // Runs after the pager is linked, because setupWithViewPager creates the tabs whose text
        // setupTabLayout copies into custom views.
        setupTabLayout()




        fragmentHomeBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position 0 is the now-showing page and 1 the coming-soon page, matching the
                // order built in setupMovieListViewPager.
                val title = if (position == 0) "home_showing_open" else "home_coming_open"
                logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, title)
            }
        })


    }

    /**
     * Gives each tab a TextView custom view styled as selected (17sp, blue, medium) or unselected
     * (15sp, light grey, regular), and restyles tabs as the selection changes.
     */
    private fun setupTabLayout() {

        // config text tab
        for (i in 0 until fragmentHomeBinding.tabLayout.tabCount) {

            // A missing tab is skipped.
            val tab = fragmentHomeBinding.tabLayout.getTabAt(i) ?: continue
            val textView = TextView(context)
            tab.customView = textView
            // Layout params are edited only after customView is assigned; a freshly built TextView
            // has none until it is added to a parent.
            textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.text = tab.text
            // First tab is selected initially, so it gets the selected style
            if (i == 0) {
                textView.textSize = 17f
                textView.setTextColor(Color.parseColor("#034EA2"))
                textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                textView.textSize = 15f
                textView.setTextColor(Color.parseColor("#E0E0E0"))
                textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            }

        }


        // middle tablayout tab listener
        fragmentHomeBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // get tabview

                val mainChild: ViewGroup = fragmentHomeBinding.tabLayout.getChildAt(0) as ViewGroup
                // Takes the TabLayout's first child as the row of tab views and the tab position
                // as the index into it, then restyles every TextView inside that tab view, which
                // includes the custom view set above.
                val tabView: ViewGroup = mainChild.getChildAt(tab.position) as ViewGroup
                for (j in 0 until tabView.childCount) {
                    val tabViewChild = tabView.getChildAt(j)
                    if (tabViewChild is TextView) {
                        tabViewChild.textSize = 15f
                        tabViewChild.setTextColor(Color.parseColor("#E0E0E0"))
                        tabViewChild.typeface = Typeface.create("sans-serif", Typeface.NORMAL)

                    }
                }
            }

            // Mirror of onTabUnselected, applying the selected style instead.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val mainChild: ViewGroup = fragmentHomeBinding.tabLayout.getChildAt(0) as ViewGroup
                val tabView: ViewGroup = mainChild.getChildAt(tab.position) as ViewGroup
                for (j in 0 until tabView.childCount) {
                    val tabViewChild = tabView.getChildAt(j)
                    if (tabViewChild is TextView) {
                        tabViewChild.textSize = 17f
                        tabViewChild.setTextColor(Color.parseColor("#034EA2"))
                        tabViewChild.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }
                }
            }
        })
    }

    /**
     * Sets click handlers for the location label, the hot-news link text and the hot-news
     * container; each one shows the disconnect dialog and stops when no network is available.
     */
    private fun setupListerner() {

        fragmentHomeBinding.txtLocationSelected.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            showLocationPicker(viewModel.getLocations())
        }

        layoutNewsBinding.txtSeeNews.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            // The action picks the target: inapp-browser navigates to the in-app browser with
            // actionLink, browser hands actionLink to openBrowser, and deeplink is routed below;
            // other values do nothing, but the event is still logged.
            when (hotNewsData.action) {
                "inapp-browser" -> {
                    val navDirections = InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                        hotNewsData.actionLink
                    )
                    findNavController().navigate(navDirections)
                }
                "browser" -> {
                    context?.openBrowser(hotNewsData.actionLink)
                }
                "deeplink" -> {
                    // Links are matched by substring: home leads to tab and popup handling,
                    // home-showing and home-comming only switch tab, and anything else is
                    // navigated to as a deep link after the screen?name=payment& part is removed.
                    // For example, a link containing screen?name=home&tab=comming reaches
                    // handleDeeplink with tab comming and popup null, which moves the pager to
                    // page 1.
                    try {
                        //Deeplink
                        if (hotNewsData.actionLink.contains("screen?name=home&")) {
                            val queryParameter = Uri.parse(hotNewsData.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            val popupName = queryParameter.getQueryParameter("popup")
                            handleDeeplink(tabName, popupName)
                        } else if (hotNewsData.actionLink.contains("screen?name=home-showing&")) {
                            val queryParameter = Uri.parse(hotNewsData.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            handleHomeDeeplink(tabName)
                        } else if (hotNewsData.actionLink.contains("screen?name=home-comming&")) {
                            val queryParameter = Uri.parse(hotNewsData.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            handleHomeDeeplink(tabName)
                        } else {

                            // Any exception from parsing or navigation is caught and dropped, so
                            // an unusable link leaves the screen unchanged.
                            findNavController().safeNavigateToDeepLink(Uri.parse(hotNewsData.actionLink.replace("screen?name=payment&", "")))
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                else -> {
                }
            }

                logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_hotnew_detail")

        }
        // Same dispatch as the link text above, but with no else branch; unknown actions fall
        // through to the log event.
        fragmentHomeBinding.newContainer.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            when (hotNewsData.action) {
                "inapp-browser" -> {
                    val navDirections = InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                        hotNewsData.actionLink
                    )
                    findNavController().navigate(navDirections)
                }
                "browser" -> {
                    context?.openBrowser(hotNewsData.actionLink)
                }
                "deeplink" -> {
                    try {
                        //Deeplink
                        if (hotNewsData.actionLink.contains("screen?name=home&")) {
                            val queryParameter = Uri.parse(hotNewsData.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            val popupName = queryParameter.getQueryParameter("popup")
                            handleDeeplink(tabName, popupName)
                        } else if (hotNewsData.actionLink.contains("screen?name=home-showing&")) {
                            val queryParameter = Uri.parse(hotNewsData.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            handleHomeDeeplink(tabName)
                        } else if (hotNewsData.actionLink.contains("screen?name=home-comming&")) {
                            val queryParameter = Uri.parse(hotNewsData.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            handleHomeDeeplink(tabName)
                        } else {
                            findNavController().safeNavigateToDeepLink(Uri.parse(hotNewsData.actionLink.replace("screen?name=payment&", "")))

                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

                logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_hotnew_detail")


        }

    }

    // Switches the movie tab for home-showing / home-comming links
    private fun handleHomeDeeplink(tabName: String?) {
        // Tab values comming and showing map to pages 1 and 0; any other value, including null,
        // changes nothing, and the page is set only when it differs from the current one.
        try {
            when (tabName) {
                "comming" -> {
                    if (fragmentHomeBinding.viewpager.currentItem != 1) {
                        fragmentHomeBinding.viewpager.currentItem = 1
                    }
                }
                "showing" -> {
                    if (fragmentHomeBinding.viewpager.currentItem != 0) {
                        fragmentHomeBinding.viewpager.currentItem = 0
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    // /screen?name=home&tab=showing&popup=...
    private fun handleDeeplink(tabName: String?, popupName: String?) {
        // Tab handling is the same as in handleHomeDeeplink.
        try {
            when (tabName) {
                "comming" -> {
                    if (fragmentHomeBinding.viewpager.currentItem != 1) {
                        fragmentHomeBinding.viewpager.currentItem = 1
                    }
                }
                "showing" -> {
                    if (fragmentHomeBinding.viewpager.currentItem != 0) {
                        fragmentHomeBinding.viewpager.currentItem = 0
                    }
                }
            }

        } catch (e: java.lang.Exception) {
        }
        try {
            // Any non-null popup value, whatever its text, registers an observer that opens the
            // location picker whenever the current location is delivered.
            if (popupName != null) {
                viewModel.getCurrentLocation().observe(viewLifecycleOwner) {
                    showLocationPicker(viewModel.getLocations())
                }

            }

        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * The shimmer restarts on every resume, and onStop stops it; the location label or the All
     * label is shown according to currentTabPosition, which the page listener keeps up to date.
     */
    override fun onResume() {
        super.onResume()
        fragmentHomeBinding.shimmerViewContainerFragmentHome.startShimmer()
        setupStatusBar()

        if (currentTabPosition == 0) {
            fragmentHomeBinding.txtLocationSelected.show()
            fragmentHomeBinding.txtAll.gone()
        } else {
            fragmentHomeBinding.txtLocationSelected.gone()
            fragmentHomeBinding.txtAll.show()
        }

    }


    /**
     * Binds the dot indicator to the top banner pager and lets it follow bannerAdapter's data
     * changes.
     */
    private fun setupTopBannerIndicator() {
        fragmentHomeBinding.pagerIndicators.setViewPager(fragmentHomeBinding.viewPagerTopBanner)
        bannerAdapter.registerAdapterDataObserver(
            fragmentHomeBinding.pagerIndicators.adapterDataObserver
        )
    }

    /**
     * Sizes the top banner from the screen width: the width minus the _80dp offset, times 2.1 / 3,
     * gives the height. On a 1080-pixel-wide screen with a 200-pixel offset, 880 × 2.1 / 3
     * truncates to 616.
     */
    private fun setupTopBannerViewPager() {

        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)
        val ratio = 2.1
        val viewWidth = size.x.minus(activity?.resources?.getDimensionPixelOffset(R.dimen._80dp) ?: 0)
        val ratioWidth = viewWidth.times(ratio).div(3).toInt()

        // Banner taps log home_banner_detail and then dispatch on action like the hot-news
        // handlers; unknown actions do nothing.
        bannerAdapter = HomeBannerAdapter { bannerItem ->
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@HomeBannerAdapter
            }
            logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_banner_detail")

            when (bannerItem.action) {
                "inapp-browser" -> {
                    val navDirections = InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                        bannerItem.actionLink
                    )
                    findNavController().navigate(navDirections)
                }
                "browser" -> {
                    context?.openBrowser(bannerItem.actionLink)
                }
                "deeplink" -> {
                    try {
                        //Deeplink
                        if (bannerItem.actionLink.contains("screen?name=home&")) {
                            val queryParameter = Uri.parse(bannerItem.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            val popupName = queryParameter.getQueryParameter("popup")
                            handleDeeplink(tabName, popupName)
                        } else if (bannerItem.actionLink.contains("screen?name=home-showing&")) {
                            val queryParameter = Uri.parse(bannerItem.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            handleHomeDeeplink(tabName)
                        } else if (bannerItem.actionLink.contains("screen?name=home-comming&")) {
                            val queryParameter = Uri.parse(bannerItem.actionLink)
                            val tabName: String? =
                                queryParameter.getQueryParameter("tab")
                            handleHomeDeeplink(tabName)
                        } else {
                            findNavController().safeNavigateToDeepLink(Uri.parse(bannerItem.actionLink.replace("screen?name=payment&", "")))

                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }




        fragmentHomeBinding.viewPagerTopBanner.offscreenPageLimit = 1
        // The pager's first child is taken as its RecyclerView; side padding with clipToPadding
        // off lets the neighbouring banners show at the edges.
        val recyclerView = (fragmentHomeBinding.viewPagerTopBanner.getChildAt(0) as RecyclerView).apply {
            layoutParams = LinearLayout.LayoutParams(size.x, ratioWidth)
            val padding = resources.getDimensionPixelOffset(R.dimen._30dp)
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }

        fragmentHomeBinding.viewPagerTopBanner.adapter = bannerAdapter
    }

    /**
     * Sizes promotion cards with the same formula as the top banner but a ratio of 2 in integer
     * math, so 880 × 2 / 3 gives 586, and passes both width and height to the adapter.
     */
    private fun setupPromotionViewPager() {

        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)
        val ratio = 2
        val viewWidth = size.x.minus(resources.getDimensionPixelOffset(R.dimen._80dp))
        val ratioWidth = viewWidth.times(ratio).div(3)


        promotionAdapter = HomePromotionAdapter(viewWidth, ratioWidth) { promotionItem ->
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@HomePromotionAdapter
            }
            // Promotions with an empty id open nothing and log nothing.
            if (promotionItem.id.isNotEmpty()) {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_HOME,
                    "home_promotion_detail"
                )
                findNavController().navigate(
                    PromotionDetailFragmentDirections.actionOpenPromotionDetail(
                        promotionItem.id
                    )

                )

            }
        }

        fragmentHomeBinding.viewPagerBottomBanner.apply {
            // Keeps up to ten pages on each side alive and caches ten item views, so cards near
            // the current one stay built.
            offscreenPageLimit = 10
            requestLayout()
            (getChildAt(0) as RecyclerView).apply {
                // Side padding is two and a half times _16dp; at 3 pixels per dp that is 48 × 2.5
                // = 120 pixels.
                val padding = resources.getDimensionPixelOffset(R.dimen._16dp).times(2.5).toInt()
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
                setHasFixedSize(true)
                setItemViewCacheSize(10)
            }


            adapter = promotionAdapter
        }
    }


    /**
     * Index of the selected movie page, kept by the page listener in setupMovieListViewPager and
     * read in onResume.
     */
    private var currentTabPosition = 0


    /**
     * Casts the host activity to MainActivity to set a white status bar with dark icons.
     */
    private fun setupStatusBar() {
        (activity as MainActivity).window.statusBarColor = Color.WHITE
        (activity as MainActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onStop() {
        super.onStop()
        fragmentHomeBinding.shimmerViewContainerFragmentHome.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the auto-scroll subscriptions but leaves the container usable, so the
        // banners displayed for the next view add new ones.
        compositeDisposable.clear()
    }


    /**
     * Shows a grey tooltip under the location label that dismisses itself after four seconds and
     * is tied to this fragment's lifecycle.
     */
    private fun showTooltipAtLocationPicker() {

        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_location))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setAutoDismissDuration(4000)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
        balloon.showAlignBottom(fragmentHomeBinding.txtLocationSelected)
    }


    /**
     * Builds the two movie pages, showing and then coming, with their titles in the same order,
     * and links the tab layout to the pager.
     */
    private fun setupMovieListViewPager() {

        val fragmentList = ArrayList<Fragment>().apply {
            add(
                HomeShowingMovieChildTabFragment()
            )
            add(
                HomeUpComingMovieChildTabFragment()
            )
        }
        val titleList = ArrayList<String>().apply {
            add(resources.getString(R.string.home_now_showing))
            add(resources.getString(R.string.home_coming_soon))

        }

        fragmentHomeBinding.viewpager.adapter = HomeMoviePagerAdapter(childFragmentManager, fragmentList, titleList)
        fragmentHomeBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page 0 shows the location label and hides All; page 1 shows All instead, matching
            // getComingMovie, which takes no location id.
            override fun onPageSelected(position: Int) {
                currentTabPosition = position
                if (position == 0) {
                    fragmentHomeBinding.txtLocationSelected.show()
                    fragmentHomeBinding.txtAll.gone()
                } else {
                    fragmentHomeBinding.txtLocationSelected.gone()
                    fragmentHomeBinding.txtAll.show()
                }
            }
        })

        fragmentHomeBinding.tabLayout.setupWithViewPager(fragmentHomeBinding.viewpager)
    }


    /**
     * Opens a single-choice dialog listing All followed by each location name, with the current
     * location checked; confirming saves the choice and reloads showing movies, banners and
     * promotions for it.
     */
    private fun showLocationPicker(locationList: List<LocationItem?>) {

        logEvent(AppTracker.CategoryEvent.CATEGORY_PICKER, "picker_location_home")
        var sltIndex = -1
        if (currentLocationItem != null) {
            // Dialog row = list index + 1, because row 0 is All. With the current location at
            // index 2, row 3 is checked; when nothing matches, indexOf gives -1 and row 0 is
            // checked.
            sltIndex = locationList.indexOf(locationList.lastOrNull {
                it!!.id == currentLocationItem?.id
            })
        }
        currentIndex = sltIndex
        val locationStringArray: ArrayList<String> = ArrayList<String>().apply { add(getString(R.string.all)) }
        // Null entries are listed as All too.
        locationStringArray.addAll((locationList.map { it?.name ?: getString(R.string.all) }))
        // temp tracks the row picked while the dialog is open and is applied only on confirm.
        var temp = currentIndex + 1
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setSingleChoiceItems(
                locationStringArray.toTypedArray(), currentIndex + 1
            ) { _, selected ->
                temp = selected
            }
            builder.setTitle(getString(R.string.location))
            builder.setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
            }

            builder.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->

                currentIndex = temp
                // Row 0 means All and clears the location, so null ids reach the view model; row n
                // maps back to locationList[n - 1].
                currentLocationItem = if (temp == 0) null else locationList[temp - 1]
                viewModel.getShowingMovie(currentLocationItem?.id)
                viewModel.saveCurrentLocation(currentLocationItem)
                fragmentHomeBinding.txtLocationSelected.text = currentLocationItem?.name ?: getString(R.string.all)

                viewModel.getTopBanner(currentLocationItem?.id).observe(viewLifecycleOwner) {
                    if (!it.hasError) {
                        it.data?.banner?.let { b -> displayTopPromotion(b as ArrayList<BannerItem>) }
                    }
                }

                viewModel.getBottomPromotions(currentLocationItem?.id).observe(viewLifecycleOwner) {
                    if (!it.hasError) {
                        it.data?.banner?.let { b -> displayBottomPromotion(b as ArrayList<Promotion>) }
                    }

                }


                dialog.dismiss()
            }
            builder.create().show()
        }
    }

    /**
     * Loads the promotions and replaces the bottom pager's auto-scroll subscription, then
     * schedules one extra step after six seconds.
     */
    private fun displayBottomPromotion(data: ArrayList<Promotion>) {

        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_promotion_show")

        promotionAdapter.setData(data)
        // CompositeDisposable.remove also disposes the old subscription, so only the new one
        // drives the pager.
        autoScrollBottomBanner?.let {
            compositeDisposable.remove(it)
        }
        autoScrollBottomBanner = null
        // Emissions from the pager are debounced by six seconds, and repeats are dropped, before
        // each step. Steps bounce between the ends: at item 0 the step becomes 1, at the last item
        // -1, and otherwise it keeps its direction, so with three cards the pager goes 0, 1, 2, 1,
        // 0, 1.
        autoScrollBottomBanner = RxSearchObservable
            .fromView(fragmentHomeBinding.viewPagerBottomBanner)
            .debounce(6, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (fragmentHomeBinding.viewPagerBottomBanner.currentItem == 0) {
                    stepBottom = +1
                } else {
                    if (fragmentHomeBinding.viewPagerBottomBanner.currentItem == (fragmentHomeBinding.viewPagerBottomBanner.adapter as HomePromotionAdapter).itemCount - 1) {
                        stepBottom = -1
                    }
                }
                fragmentHomeBinding.viewPagerBottomBanner.setCurrentItem(fragmentHomeBinding.viewPagerBottomBanner.currentItem + stepBottom)
            }

        autoScrollBottomBanner?.let { compositeDisposable.add(it) }

        // The delayed step uses the current direction; the isAdded check skips it if the fragment
        // was detached during the six seconds.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            fragmentHomeBinding.viewPagerBottomBanner.setCurrentItem(fragmentHomeBinding.viewPagerBottomBanner.currentItem + stepBottom)
        }, 6000)

    }

    /**
     * Hides the shimmer and shows the home content once banners arrive, then sets up the top
     * pager's auto-scroll the same way displayBottomPromotion does.
     */
    private fun displayTopPromotion(data: ArrayList<BannerItem>) {

        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_banner_show")

        fragmentHomeBinding.shimmerViewContainerFragmentHome.stopShimmer()
        fragmentHomeBinding.shimmerViewContainerFragmentHome.visibility = View.GONE
        fragmentHomeBinding.lnGroupHome.show()
        bannerAdapter.setData(data)
        fragmentHomeBinding.viewPagerTopBanner.adapter = bannerAdapter
        autoScrollTopBanner?.let {
            compositeDisposable.remove(it)
        }
        autoScrollTopBanner = null
        autoScrollTopBanner = RxSearchObservable
            .fromView(fragmentHomeBinding.viewPagerTopBanner)
            .debounce(6, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (fragmentHomeBinding.viewPagerTopBanner.currentItem == 0) {
                    stepBanner = +1
                } else {

                    if (fragmentHomeBinding.viewPagerTopBanner.currentItem == (fragmentHomeBinding.viewPagerTopBanner.adapter as HomeBannerAdapter).itemCount - 1) {
                        stepBanner = -1
                    }

                }
                fragmentHomeBinding.viewPagerTopBanner.setCurrentItem(fragmentHomeBinding.viewPagerTopBanner.currentItem + stepBanner)
            }
        autoScrollTopBanner?.let { compositeDisposable.add(it) }

        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            fragmentHomeBinding.viewPagerTopBanner.setCurrentItem(fragmentHomeBinding.viewPagerTopBanner.currentItem + stepBanner)
        }, 6000)

    }
}
