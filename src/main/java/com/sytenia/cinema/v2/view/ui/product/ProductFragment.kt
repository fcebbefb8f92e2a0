/*
 * Runs the product home screen: top banner and bottom promotion carousels filtered by a chosen
 * location, a hot-news strip, a cart badge and a tabbed pager of product categories. onViewCreated
 * binds both layouts, asks ProductViewModel to load categories, builds the carousel adapters, then
 * observes the current location; each location emission, or a confirmed pick in the location
 * dialog, refetches banners and promotions, which reach displayTopPromotion and
 * displayBottomPromotion and restart their auto-scroll subscriptions. Banner and hot-news clicks
 * share one dispatch on the item's action: in-app deeplink routing, external browser or in-app
 * browser. Both view models come from sharedViewModel, while compositeDisposable holds the
 * auto-scrollers until onDestroyView clears them. setupTopBannerViewPager must run before
 * setupTopBannerIndicator, and layoutNewsBinding must be bound before setupListerner.
 */
package com.sytenia.cinema.v2.view.ui.product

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
import com.airbnb.lottie.LottieDrawable
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentProductBinding
import com.sytenia.cinema.databinding.LayoutNewsBinding
import com.sytenia.cinema.request.RxSearchObservable
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.safeNavigateToDeepLink
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.banner.BannerItem
import com.sytenia.cinema.v2.model.banner.Promotion
import com.sytenia.cinema.v2.model.hotnews.HotNewsData
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.product.Quote
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.DynamicCategoryPagerAdapter
import com.sytenia.cinema.v2.view.adapter.HomeBannerAdapter
import com.sytenia.cinema.v2.view.adapter.HomePromotionAdapter
import com.sytenia.cinema.v2.view.ui.post.PromotionDetailFragmentDirections
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCartFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.sytenia.cinema.v2.viewmodel.product.ProductViewModel
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductFragment : BaseFragment() {

    /**
     * Index into the location list of the last confirmed location, or -1 for "all" or no match;
     * the picker dialog shows it shifted by one because row 0 is the "all" entry.
     */
    private var currentIndex = -1

    /**
     * Koin sharedViewModel scopes this view model to the host activity, so it outlives this
     * fragment's view and is the same instance other fragments of that activity get.
     */
    private val viewModel by sharedViewModel<ProductViewModel>()
    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var promotionAdapter: HomePromotionAdapter
    /**
     * Null means "all" locations; showLocationPicker sets it to null when row 0 is confirmed and
     * passes its possibly null id to the banner requests.
     */
    private var currentLocationItem: LocationItem? = null
    /**
     * Inflated in onCreateView but attached to lnGroupProduct only once a hot-news animation has
     * loaded.
     */
    private lateinit var productNewsView: View
    private lateinit var fragmentProductBinding: FragmentProductBinding
    private lateinit var layoutNewsBinding: LayoutNewsBinding
    /**
     * Holds both auto-scroll subscriptions; cleared in onDestroyView.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Kept separately so each display call can remove the previous auto-scroll subscription before
     * adding a new one.
     */
    private var autoScrollTopBanner: Disposable? = null
    private var autoScrollBottomBanner: Disposable? = null
    /**
     * Auto-scroll direction for the top banner, +1 or -1; flipped at either end of the list.
     */
    private var stepBanner = 1
    private var stepBottom = 1
    /**
     * Last page selected in viewpagerProduct; onResume uses it to restore the location or "all
     * products" label, because onPageSelected fires only on a change.
     */
    private var currentTabPosition: Int = 0

    override fun layoutRes(): Int? {
        return R.layout.fragment_product
    }

    /**
     * Bottom promotions can also arrive from eventPromotionResponse; the `as ArrayList` cast
     * requires the list to be an ArrayList at runtime and throws ClassCastException otherwise.
     */
    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.eventPromotionResponse.observe(viewLifecycleOwner) {
            it.data?.banner?.let { data ->
                displayBottomPromotion(data as ArrayList)
            }
        }
    }


    /**
     * Assigned only inside the Lottie load listener, which is also where newProductContainer is
     * shown and productNewsView attached, so the click listeners reading it sit in views revealed
     * after assignment; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var hotNewsData: HotNewsData

    /**
     * Inflates both layouts without attaching them; the bindings are created from these views in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val productView = inflater.inflate(R.layout.fragment_product, container, false)
        // layout_news is inflated as a separate view that joins lnGroupProduct once the hot-news
        // animation loads; layoutNewsBinding is bound to it in onViewCreated.
        productNewsView = inflater.inflate(R.layout.layout_news, container, false)
        return productView
    }

    /**
     * Provides cart quote events that drive the cart badge.
     */
    private val viewModelOrder by sharedViewModel<OrderProductViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentProductBinding = FragmentProductBinding.bind(view)
        layoutNewsBinding = LayoutNewsBinding.bind(productNewsView)

        // Requests categories before setupPreOrderListViewPager starts observing them.
        viewModel.loadCategories()

        // Must follow the layoutNewsBinding bind above, since the listener setup touches
        // txtSeeNews.
        setupListerner()

        setupTopBannerViewPager()
        setupPromotionViewPager()
        // Runs after setupTopBannerViewPager because it registers an observer on bannerAdapter, a
        // lateinit that is only assigned there.
        setupTopBannerIndicator()

        // getContentIfNotHandled yields the quote only to the first consumer of an event, so this
        // badge update runs once per event; for two items with qty 1 and 3 the badge reads "4",
        // and a total of 0 or a null item list hides it.
        viewModelOrder.eventQuoteUpdate.observe(viewLifecycleOwner) { wrapper ->
            wrapper.getContentIfNotHandled()?.let { qt ->
                val quantityItem = qt.items?.sumOf { it.qty } ?: 0
                if (quantityItem > 0) {
                    fragmentProductBinding.cartBadge.text = "${quantityItem}"
                    fragmentProductBinding.cartBadge.visibility = View.VISIBLE
                } else {
                    fragmentProductBinding.cartBadge.visibility = View.GONE
                }
            }
        }

        // Each location emission shows the tab layout, labels the picker (the "all" string when
        // the name is empty) and registers fresh observers on the banner and promotion LiveData
        // returned for that location id.
        viewModel.getCurrentLocation().observe(viewLifecycleOwner) {
            fragmentProductBinding.tabProductLayout.show()
            this.currentLocationItem = it
            fragmentProductBinding.txtLocationProductSelected.text =
                it.name.ifEmpty { getString(R.string.all) }
            viewModel.getTopBanner(it.id).observe(viewLifecycleOwner) { res ->
                if (!res.hasError) {
                    // Only a response with hasError false and a non-null banner list reaches
                    // displayTopPromotion; otherwise the shimmer keeps running and the group stays
                    // as it was.
                    res.data?.banner?.let { b -> displayTopPromotion(b as ArrayList) }
                }
            }

            viewModel.getBottomPromotions(it.id).observe(viewLifecycleOwner) { pr ->
                if (!pr.hasError) {

                    pr.data?.banner?.let { b -> displayBottomPromotion(b as ArrayList) }
                }
            }
        }

        // Checks connectivity first and shows the disconnect dialog instead of opening the
        // preorder cart.
        fragmentProductBinding.cartContainer.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                navigateOrderProductCart()
            }
        }

        // The strip is hidden when the icon URL is empty or the item is inactive; otherwise the
        // Lottie composition is fetched from the icon URL, and the listener runs only when that
        // load succeeds, so a failed load never shows the strip from here.
        viewModel.getHotNews().observe(viewLifecycleOwner) { hotNews ->
            if (TextUtils.isEmpty(hotNews.icon)) {
                fragmentProductBinding.newProductContainer.gone()
            } else if (!hotNews.active) {
                fragmentProductBinding.newProductContainer.gone()
            } else {
                LottieCompositionFactory.fromUrl(context, hotNews.icon).addListener {
                    // The load finishes asynchronously, so the fragment may already be detached;
                    // touching bindings then is skipped.
                    if (!isAdded) return@addListener
                    // The parent check on the next lines keeps a repeated emission from adding
                    // productNewsView a second time, which ViewGroup.addView rejects with an
                    // exception when the child already has a parent.
                    hotNewsData = hotNews
                    //show start animation and text description
                    if (productNewsView.parent == null) fragmentProductBinding.lnGroupProduct.addView(productNewsView)
                    fragmentProductBinding.newProductContainer.show()
                    layoutNewsBinding.animationViewHotNews.setAnimationFromUrl(hotNews.icon)
                    layoutNewsBinding.txtNewsTitle.text = hotNews.title
                    layoutNewsBinding.txtNewsSubTitle.text = hotNews.description
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_HOME,
                        "home_hotnew_show"
                    )
                    // Playback starts, then repeatCount is set to INFINITE so the animation loops.
                    layoutNewsBinding.animationViewHotNews.playAnimation()
                    layoutNewsBinding.animationViewHotNews.repeatCount = LottieDrawable.INFINITE
                }


            }
        }

        // The category pager is built only when viewpagerProduct has no adapter yet.
        if (fragmentProductBinding.viewpagerProduct.adapter == null) {
            setupPreOrderListViewPager()
        }
        // Applies custom styled tab views to the tabs present at this moment and installs the
        // listener that restyles tabs on selection.
        setupTabLayout()
        // Logs "home_showing_open" for page 0 and "home_coming_open" for any other page; runs
        // alongside the page listener added in setupPreOrderListViewPager.
        fragmentProductBinding.viewpagerProduct.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val action = if (position == 0) {
                    "home_showing_open"
                } else {
                    "home_coming_open"
                }
                logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, action)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // peekContent returns the quote whether or not the event was already handled, so this
        // observer updates the badge on every emission, including ones the observer above has
        // consumed.
        viewModelOrder.eventQuoteUpdate.observe(viewLifecycleOwner) { wrapper ->
            updateCartBadge(wrapper.peekContent())
        }
    }

    /**
     * Sums qty over the quote's items, treating a null quote or null item list as 0; for items
     * with qty 2 and 2 the badge shows "4" and becomes visible, while a total of 0 hides it.
     */
    private fun updateCartBadge(data: Quote?) {
        val quantityItem = data?.items?.sumOf { it.qty } ?: 0
        if (quantityItem > 0) {
            fragmentProductBinding.cartBadge.text = "${quantityItem}"
            fragmentProductBinding.cartBadge.visibility = View.VISIBLE
        } else {
            fragmentProductBinding.cartBadge.visibility = View.GONE
        }
    }

    /**
     * The first tab is styled as selected at 17sp with the medium font and every other tab at 15sp
     * with the regular font, matching the sizes the selection listener applies later.
     */
    private fun setupTabLayout() {
        // Tạo custom view cho từng tab (nếu cần style nâng cao)
        val tabCount = fragmentProductBinding.tabProductLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = fragmentProductBinding.tabProductLayout.getTabAt(i)
            if (tab != null) {
                val tabTextView = TextView(context).apply {
                    // The TextView is set as the tab's custom view first because that adds it to
                    // the tab view and gives it layout params; before that layoutParams is null
                    // and the width assignment below would throw.
                    tab.customView = this
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    text = tab.text // Gán tiêu đề tab
                    // Đặt style cho tab
                    if (i == 0) {
                        // Style cho tab được chọn
                        textSize = 17f // Kích thước lớn hơn
                        setTextColor(Color.parseColor("#034EA2")) // Màu đậm hơn

                        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))

                    } else {
                        // Style cho tab không được chọn
                        textSize = 15f // Kích thước nhỏ hơn
                        setTextColor(Color.parseColor("#E0E0E0")) // Màu nhạt hơn
                        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                    }
                }
            }

        }

        fragmentProductBinding.tabProductLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The TabLayout's first child is the strip holding one view per tab, so indexing it by
            // tab.position reaches this tab's view; every TextView child, including the custom
            // view, gets the selected style.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Cập nhật style cho tab mới được chọn
                val tabView = (fragmentProductBinding.tabProductLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position) as ViewGroup
                for (j in 0 until tabView.childCount) {
                    val view = tabView.getChildAt(j)
                    if (view is TextView) {
                        view.textSize = 17f // Kích thước lớn hơn cho tab được chọn
                        view.setTextColor(Color.parseColor("#034EA2")) // Màu đậm hơn

                        view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))

                    }
                }
            }

            // Reverts every TextView child of the deselected tab's view to the 15sp regular style.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Reset style cho tab không còn được chọn
                val tabView = (fragmentProductBinding.tabProductLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position) as ViewGroup
                for (j in 0 until tabView.childCount) {
                    val view = tabView.getChildAt(j)
                    if (view is TextView) {
                        view.textSize = 15f // Kích thước nhỏ hơn cho tab không được chọn
                        view.setTextColor(Color.parseColor("#E0E0E0")) // Màu nhạt hơn
                        view.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Không cần xử lý đặc biệt khi tab được chọn lại
            }
        })
    }

    /**
     * Wires the location label and both hot-news click targets; each checks connectivity before
     * acting.
     */
    private fun setupListerner() {
        fragmentProductBinding.txtLocationProductSelected.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                showLocationPicker(viewModel.getLocations())
            }
        }
        layoutNewsBinding.txtSeeNews.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {

                // An action other than the three handled leaves navigation untouched, but the
                // detail event is still logged below.
                when (hotNewsData.action) {
                    "deeplink" -> {
                        // Links containing "screen?name=product&" switch the local tab and may
                        // open the location picker; "product-partner&" and "product-preorder&"
                        // links switch the tab only, since neither contains the "product&"
                        // pattern; any other link has "screen?name=payment&" removed and is
                        // navigated as a deeplink. Any exception from parsing or navigation is
                        // swallowed and the click does nothing.
                        try {
                            //check actionLink đúng format deeplink của product
                            if (hotNewsData.actionLink.contains("screen?name=product&")) {
                                val uri =
                                    Uri.parse(hotNewsData.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")
                                // check can i start product preorder fragment
                                val popup = uri.getQueryParameter("popup")


                                // Handle deeplink screen logic
                                handleDeeplink(tab, popup)

                            } else if (hotNewsData.actionLink.contains("screen?name=product-partner&")) {
                                val uri =
                                    Uri.parse(hotNewsData.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")
                                // Handle deeplink screen logic
                                handleHomeDeeplink(tab)

                            } else if (hotNewsData.actionLink.contains("screen?name=product-preorder&")) {
                                val uri =
                                    Uri.parse(hotNewsData.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")

                                handleHomeDeeplink(tab)
                            } else {
                                findNavController().safeNavigateToDeepLink(Uri.parse(hotNewsData.actionLink.replace("screen?name=payment&", "")))
                            }

                        } catch (e: Exception) {
                            // Error navigating to deeplink
                        }

                    }

                    "browser" -> {
                        context?.openBrowser(hotNewsData.actionLink)
                    }

                    "inapp-browser" -> {
                        // Opens the in-app browser destination with the raw action link as its
                        // argument.
                        findNavController().navigate(InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                            hotNewsData.actionLink))
                    }
                }

                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_HOME,
                    "home_hotnew_detail"
                )
            }
        }
        // Same action dispatch as txtSeeNews, so either hot-news view opens the same target.
        fragmentProductBinding.newProductContainer.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                when (hotNewsData.action) {
                    "deeplink" -> {
                        try {
                            //check is deeplink has product deeplink pattern
                            if (hotNewsData.actionLink.contains("screen?name=product&")) {
                                val uri =
                                    Uri.parse(hotNewsData.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")
                                // check can i start product preorder fragment
                                val popup = uri.getQueryParameter("popup")


                                // Handle deeplink screen logic
                                handleDeeplink(tab, popup)

                            } else if (hotNewsData.actionLink.contains("screen?name=product-partner&")) {
                                val uri =
                                    Uri.parse(hotNewsData.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")
                                // Handle deeplink screen logic
                                handleHomeDeeplink(tab)

                            } else if (hotNewsData.actionLink.contains("screen?name=product-preorder&")) {
                                val uri =
                                    Uri.parse(hotNewsData.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")

                                handleHomeDeeplink(tab)
                            } else {

                                findNavController().safeNavigateToDeepLink(Uri.parse(hotNewsData.actionLink.replace("screen?name=payment&",
                                    "")))
                            }

                        } catch (e: Exception) {
                            // Error navigating to deeplink
                        }

                    }

                    "browser" -> {
                        context?.openBrowser(hotNewsData.actionLink)
                    }

                    "inapp-browser" -> {
                        findNavController().navigate(InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                            hotNewsData.actionLink))
                    }
                }

                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_HOME,
                    "home_hotnew_detail"
                )
            }
        }
    }

    /**
     * Maps the deeplink tab to a pager page: "preorder" to page 1 and "partner" to page 0,
     * matching the order the fragments are added in setupPreOrderListViewPager; a null or unknown
     * tab leaves the page unchanged.
     */
    private fun handleHomeDeeplink(tab: String?) {
        tab?.let { tabName ->
            try {
                when {
                    tabName == "preorder" -> {
                        if (fragmentProductBinding.viewpagerProduct.currentItem != 1) {
                            fragmentProductBinding.viewpagerProduct.currentItem = 1
                        }
                    }

                    tabName == "partner" -> {
                        if (fragmentProductBinding.viewpagerProduct.currentItem != 0) {
                            fragmentProductBinding.viewpagerProduct.currentItem = 0
                        }
                    }


                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Switches the tab like handleHomeDeeplink, then handles popup separately, so a link may carry
     * either parameter alone.
     */
    private fun handleDeeplink(tab: String?, popup: String?) {
        tab?.let { tabName ->
            try {
                when {
                    tabName == "preorder" -> {
                        if (fragmentProductBinding.viewpagerProduct.currentItem != 1) {
                            fragmentProductBinding.viewpagerProduct.currentItem = 1
                        }
                    }

                    tabName == "partner" -> {
                        if (fragmentProductBinding.viewpagerProduct.currentItem != 0) {
                            fragmentProductBinding.viewpagerProduct.currentItem = 0
                        }
                    }


                }
            } catch (e: Exception) {
            }
        }
        // Any non-null popup value adds an observer on the current location; LiveData delivers the
        // latest value to a new active observer, so the picker opens at once when a location is
        // already set, and again on every later emission while the view lives.
        popup?.let { popupName ->
            try {
                // Show the location picker whenever the current location is emitted
                viewModel.getCurrentLocation().observe(viewLifecycleOwner) {
                    showLocationPicker(viewModel.getLocations())
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * The shimmer is restarted here and stopped in onStop, and the labels are restored from
     * currentTabPosition because no page-change callback fires on resume.
     */
    override fun onResume() {
        super.onResume()
        fragmentProductBinding.shimmerViewContainerFragmentProduct.startShimmer()
        setupStatusBar()
        if (currentTabPosition == 0) {
            fragmentProductBinding.txtLocationProductSelected.show()
            fragmentProductBinding.txtAllProduct.gone()
        } else {
            fragmentProductBinding.txtLocationProductSelected.gone()
            fragmentProductBinding.txtAllProduct.show()
        }
    }

    /**
     * Registering the indicator's data observer on bannerAdapter lets the dots follow item-count
     * changes made by setData.
     */
    private fun setupTopBannerIndicator() {
        val circleIndicator = fragmentProductBinding.pagerProductIndicators
        circleIndicator.setViewPager(fragmentProductBinding.viewPagerProductTopBanner)
        bannerAdapter.registerAdapterDataObserver(fragmentProductBinding.pagerProductIndicators.adapterDataObserver)
    }

    /**
     * The banner height is (screen width minus _80dp) × 2.1 / 3; for an 1080px screen and a 240px
     * margin that is 840 × 2.1 / 3 = 588px, while the pager itself spans the full screen width. If
     * activity is null the size stays 0 and the margin falls back to 0, giving zero height.
     */
    private fun setupTopBannerViewPager() {
        val size = Point()

        activity?.windowManager?.defaultDisplay?.getSize(size)

        val margin = (activity?.resources?.getDimensionPixelOffset(R.dimen._80dp) ?: 0)
        val width = size.x - margin
        val height = width * 2.1 / 3

        // Banner taps check connectivity, log "home_banner_detail", then use the same three-way
        // action dispatch as the hot-news views.
        bannerAdapter = HomeBannerAdapter {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_HOME,
                    "home_banner_detail"
                )



                when (it.action) {
                    "deeplink" -> {
                        try {
                            //check actionLink is deeplink product screen
                            if (it.actionLink.contains("screen?name=product&")) {
                                val uri =
                                    Uri.parse(it.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")
                                // check can i start product preorder fragment
                                val popup = uri.getQueryParameter("popup")
                                handleDeeplink(tab, popup)
                            } else if (it.actionLink.contains("screen?name=product-partner&")) {
                                val uri =
                                    Uri.parse(it.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")
                                // Handle deeplink screen logic
                                handleHomeDeeplink(tab)

                            } else if (it.actionLink.contains("screen?name=product-preorder&")) {
                                val uri =
                                    Uri.parse(it.actionLink)
                                //find tab param in the deeplink
                                val tab = uri.getQueryParameter("tab")

                                handleHomeDeeplink(tab)
                            } else {

                                // Links matching none of the product patterns have
                                // "screen?name=payment&" removed before being navigated as a
                                // deeplink.
                                findNavController().safeNavigateToDeepLink(Uri.parse(it.actionLink.replace("screen?name=payment&",
                                    "")))
                            }
                        } catch (e: Exception) {
                            // Error navigating to deeplink
                        }

                    }

                    "browser" -> {
                        context?.openBrowser(it.actionLink)
                    }

                    "inapp-browser" -> {
                        findNavController().navigate(InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                            it.actionLink))
                    }
                }
            }
        }


        fragmentProductBinding.apply {
            // Keeps one page on each side of the current one built.
            viewPagerProductTopBanner.offscreenPageLimit = 1

            // The cast assumes the pager's first child is its internal RecyclerView, as in
            // ViewPager2; the _30dp padding on both sides with clipToPadding off lets neighbouring
            // banners show at the edges.
            val pager2 = viewPagerProductTopBanner.getChildAt(0) as RecyclerView
            pager2.layoutParams = LinearLayout.LayoutParams(size.x, height.toInt())
            val px = pager2.resources.getDimensionPixelOffset(R.dimen._30dp)
            pager2.setPadding(px, 0, px, 0)
            pager2.clipToPadding = false

            viewPagerProductTopBanner.adapter = bannerAdapter


        }
    }

    private fun setupPromotionViewPager() {


        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)

        // Promotion cards are (screen width minus _80dp) wide and two thirds of that high using
        // integer division; a 840px width gives 560px, and both values are passed to the adapter.
        val w = size.x - resources.getDimensionPixelOffset(R.dimen._80dp)
        val h = w * 2 / 3
        promotionAdapter = HomePromotionAdapter(w, h) {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                // Promotions with an empty id are ignored; others log the event and open the
                // promotion detail screen by id.
                if (it.id.isNotEmpty()) {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_HOME,
                        "home_promotion_detail"
                    )
                    findNavController().navigate(
                        PromotionDetailFragmentDirections
                            .actionOpenPromotionDetail(it.id)
                    )
                }
            }
        }
        fragmentProductBinding.apply {


            // Keeps up to ten pages on each side attached and ten item views cached; the side
            // padding is 2.5 × _16dp, so 48px per _16dp gives 120px on each side.
            viewPagerProductBottomBanner.offscreenPageLimit = 10
            viewPagerProductBottomBanner.requestLayout()

            val pager2 = viewPagerProductBottomBanner.getChildAt(0) as RecyclerView
            val px = (pager2.resources.getDimensionPixelOffset(R.dimen._16dp) * 2.5).toInt()
            pager2.setPadding(px, 0, px, 0)
            pager2.clipToPadding = false
            pager2.setHasFixedSize(true)
            pager2.setItemViewCacheSize(10)

            viewPagerProductBottomBanner.adapter = promotionAdapter

        }
    }


    /**
     * The cast requires the host activity to be MainActivity and throws otherwise; assigning
     * LIGHT_STATUS_BAR alone, rather than combining it, drops any other system UI visibility flags
     * already set.
     */
    private fun setupStatusBar() {
        // Make Status Bar White Background and Dark Icon

        (activity as MainActivity).window.statusBarColor = (Color.WHITE)
        (activity as MainActivity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    private fun showTooltipAtLocationPicker() {
        val textBanner: String = getString(R.string.select_location)
        val builder = Balloon.Builder(requireContext())
            .setText(textBanner)
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)

            .setAutoDismissDuration(4000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)

        val balloon = builder.build()
        balloon.showAlignBottom(fragmentProductBinding.txtLocationProductSelected)
    }

    /**
     * Rebuilds the category pager on every categories emission: two or more categories give a
     * partner page and a preorder page titled with the first two names, one category gives only
     * the partner page, and none hides the pager and tabs. For categories A, B, C the tabs read A
     * and B and C is ignored.
     */
    private fun setupPreOrderListViewPager() {
        viewModel.categories.observe(viewLifecycleOwner) { categories ->

            // Danh sách các Fragment sẽ được sử dụng trong ViewPager

            val fragments = ArrayList<Fragment>()

            // Danh sách tên của các tab, có thể lấy từ `categories` nếu cần
            val pageTitles = ArrayList<String>()


            // Kiểm tra số lượng categories
            when {
                categories.size >= 2 -> fragments.apply {
                    // Nếu có 2 hoặc nhiều hơn, chỉ lấy tối đa 2 fragments
                    fragments.add(ProductPartnerChildTabFragment())
                    fragments.add(ProductPreOrderChildTabFragment())

                    pageTitles.addAll(categories.take(2)
                        .map { it.name }) // Lấy tên của 2 categories đầu tiên
                    // Product lists are requested per category id, the first for the partner page
                    // and the second for the preorder page.
                    viewModel.loadProductList(categories[0].id)
                    viewModel.loadProductPreOrderList(categories[1].id)
                }

                categories.size == 1 -> fragments.apply {
                    // Nếu chỉ có 1 category, chỉ sử dụng ProductPartnerChildTabFragment
                    fragments.add(ProductPartnerChildTabFragment())
                    pageTitles.add(categories[0].name)
                    viewModel.loadProductList(categories[0].id)
                }

                else -> {

                    fragmentProductBinding.viewpagerProduct.visibility = View.GONE
                    fragmentProductBinding.tabProductLayout.visibility = View.GONE
                    return@observe // Không có category nào, không thiết lập ViewPager

                }
            }

            // Tạo Adapter cho ViewPager
            fragmentProductBinding.viewpagerProduct.visibility = View.VISIBLE
            fragmentProductBinding.tabProductLayout.visibility = View.VISIBLE
            // Pages are hosted by childFragmentManager, tying the child fragments to this
            // fragment; setupWithViewPager afterwards rebuilds the tabs from the adapter's page
            // titles.
            val adapter = DynamicCategoryPagerAdapter(childFragmentManager, fragments, pageTitles)
            fragmentProductBinding.viewpagerProduct.adapter = adapter

            // Thiết lập TabLayout với ViewPager
            fragmentProductBinding.tabProductLayout.setupWithViewPager(fragmentProductBinding.viewpagerProduct)

        }

        // Tracks the selected page so the location label shows only on page 0 and the "all
        // products" label on any other page; setupWithViewPager is also called at the end of this
        // method, before any adapter exists, and again inside the observer once one is set.
        fragmentProductBinding.viewpagerProduct.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                currentTabPosition = position
                if (position == 0) {
                    fragmentProductBinding.txtLocationProductSelected.show()
                    fragmentProductBinding.txtAllProduct.gone()
                } else {
                    fragmentProductBinding.txtLocationProductSelected.gone()
                    fragmentProductBinding.txtAllProduct.show()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        // Thiết lập TabLayout với ViewPager
        fragmentProductBinding.tabProductLayout.setupWithViewPager(fragmentProductBinding.viewpagerProduct)
    }

    /**
     * The current location is matched by id with findLast, and its list index becomes the
     * preselected row plus one; for [X id 1, Y id 2] with current id 2, currentIndex is 1 and row
     * 2 is checked, while no match or a null location gives -1 and row 0, "all".
     */
    private fun showLocationPicker(locationList: List<LocationItem>) {
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_PICKER,
            "picker_location_home"
        )
        currentIndex = this.currentLocationItem?.let {
            locationList.indexOf(locationList.findLast { location ->
                location.id == it.id
            })
        } ?: -1

        // Row 0 is always the "all" entry, so every dialog row is offset by one from locationList.
        val locationNames = ArrayList<CharSequence>()
        // Thêm mục "Tất cả" vào danh sách hiển thị
        locationNames.add(getString(R.string.all))

        // Thêm các tên địa điểm từ danh sách locationList vào locationNames
        locationList.forEach { location ->
            locationNames.add(location?.name ?: getString(R.string.all))
        }
        // Tapping a row only updates selectedIndex; the choice is applied on confirm, and
        // dismissing with exit leaves the location unchanged.
        var selectedIndex = currentIndex + 1
        context?.let {
            val builder = AlertDialog.Builder(it).apply {

                setSingleChoiceItems(locationNames.toTypedArray(), currentIndex + 1) { _, i ->
                    selectedIndex = i
                }
                this.setTitle(getString(R.string.location))


                this.setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                    dialog.dismiss()
                }
                this.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                    currentIndex = selectedIndex
                    // Row 0 maps to null, meaning all locations; row 2 maps to locationList[1].
                    this@ProductFragment.currentLocationItem =
                        if (selectedIndex == 0) null else locationList[selectedIndex - 1]
                    // Saves the choice in the shared view model, then refetches banners and
                    // promotions for the new id directly, null when "all" is chosen.
                    viewModel.saveCurrentLocation(this@ProductFragment.currentLocationItem)
                    fragmentProductBinding.txtLocationProductSelected.text =
                        this@ProductFragment.currentLocationItem?.name ?: getString(R.string.all)

                    viewModel.getTopBanner(this@ProductFragment.currentLocationItem?.id)
                        .observe(viewLifecycleOwner) { res ->
                            if (!res.hasError) {
                                res.data?.banner?.let { b -> displayTopPromotion(b as ArrayList) }
                            }
                        }

                    viewModel.getBottomPromotions(this@ProductFragment.currentLocationItem?.id)
                        .observe(viewLifecycleOwner) { pr ->
                            if (!pr.hasError) {
                                pr.data?.banner?.let { b -> displayBottomPromotion(b as ArrayList) }
                            }
                        }


                    dialog.dismiss()
                }
            }
            builder.create().show()
        }
    }


    /**
     * Sets the data, then replaces the auto-scroller: CompositeDisposable.remove also disposes the
     * old subscription, so only one scroller drives this pager.
     */
    private fun displayBottomPromotion(banner: ArrayList<Promotion>) {
        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_promotion_show")

        promotionAdapter.setData(banner)
        autoScrollBottomBanner?.let {
            compositeDisposable.remove(it)
        }
        autoScrollBottomBanner = null

        // Auto-scroll the bottom banner, reversing direction at either end
        autoScrollBottomBanner =
            RxSearchObservable.fromView(fragmentProductBinding.viewPagerProductBottomBanner)
                .debounce(6, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // At page 0 the step becomes +1 and at the last page -1, otherwise the step is
                    // kept, so with three items the pages run 0, 1, 2, 1, 0, 1; each time the
                    // debounced, deduplicated stream emits, the pager moves by one step.
                    if (fragmentProductBinding.viewPagerProductBottomBanner.currentItem == 0) {
                        stepBottom = 1
                    } else if (fragmentProductBinding.viewPagerProductBottomBanner.currentItem
                        == (fragmentProductBinding.viewPagerProductBottomBanner.adapter as HomePromotionAdapter)
                            .itemCount - 1
                    )
                        stepBottom = -1

                    fragmentProductBinding.viewPagerProductBottomBanner.currentItem += stepBottom
                }
        autoScrollBottomBanner?.let { compositeDisposable.add(it) }

        // Makes one move after six seconds; the isAdded check skips it when the fragment has left
        // its host.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            fragmentProductBinding.viewPagerProductBottomBanner.currentItem += stepBottom
        }, 6000)
    }

    /**
     * The first successful top-banner result ends the loading state, hiding the shimmer and
     * revealing lnGroupProduct, before loading the data and reassigning the adapter.
     */
    private fun displayTopPromotion(list: ArrayList<BannerItem>) {

        logEvent(AppTracker.CategoryEvent.CATEGORY_HOME, "home_banner_show")
        fragmentProductBinding.shimmerViewContainerFragmentProduct.stopShimmer()
        fragmentProductBinding.shimmerViewContainerFragmentProduct.visibility = View.GONE
        fragmentProductBinding.lnGroupProduct.show()
        bannerAdapter.setData(list)
        fragmentProductBinding.viewPagerProductTopBanner.adapter = bannerAdapter
        // Removing from the composite disposes the previous top-banner scroller before a new one
        // is created.
        autoScrollTopBanner?.let {
            compositeDisposable.remove(it)
        }
        autoScrollTopBanner = null

        // Auto-scroll the top banner, reversing direction at either end
        autoScrollTopBanner =
            RxSearchObservable.fromView(fragmentProductBinding.viewPagerProductTopBanner)
                .debounce(6, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Same bounce rule as the bottom carousel: at page 0 the step becomes +1 and
                    // at the last page -1.
                    if (fragmentProductBinding.viewPagerProductTopBanner.currentItem == 0) {
                        stepBanner = 1
                    } else if (fragmentProductBinding.viewPagerProductTopBanner.currentItem
                        == (fragmentProductBinding.viewPagerProductTopBanner.adapter as HomeBannerAdapter)
                            .itemCount - 1
                    )
                        stepBanner = -1

                    fragmentProductBinding.viewPagerProductTopBanner.currentItem += stepBanner
                }
        autoScrollTopBanner?.let { compositeDisposable.add(it) }

        // Makes one delayed move after six seconds, skipped when the fragment is no longer added.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            fragmentProductBinding.viewPagerProductTopBanner.currentItem += stepBanner
        }, 6000)

    }

    /**
     * Stops the shimmer while the fragment is not visible; onResume starts it again.
     */
    override fun onStop() {
        super.onStop()
        fragmentProductBinding.shimmerViewContainerFragmentProduct.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes both auto-scrollers but leaves the composite usable, so the next
        // display call can add new subscriptions when the view is created again.
        compositeDisposable.clear()
    }

    /**
     * Opens the preorder cart screen; only reached from the cart container after the connectivity
     * check.
     */
    private fun navigateOrderProductCart() {
        findNavController().navigate(PreOrderCartFragmentDirections.actionOpenPreorderCart())
    }


}
