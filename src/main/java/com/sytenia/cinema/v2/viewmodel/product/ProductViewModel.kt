/*
 * Exposes the home screen's banners, promotions, popup, product lists and categories to the UI,
 * together with the saved location and hot news read from SharedPreferences. Banner and promotion
 * requests go through the repositories as Rx observables, are narrowed to the given city and
 * ordered, then posted on a SingleLiveEvent that each call creates and returns. Product and
 * category loads use result callbacks instead and post to long-lived events held by the view
 * model. The allTopBanner and allPromotion lists are shared across calls, so the first non-empty
 * response decides what every later call filters.
 */
package com.sytenia.cinema.v2.viewmodel.product

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.sytenia.cinema.response.PopupResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getCurrentLocation
import com.sytenia.cinema.v2.extension.view.getLocations
import com.sytenia.cinema.v2.extension.view.saveCurrentLocation
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.banner.BannerItem
import com.sytenia.cinema.v2.model.banner.BannerResponse
import com.sytenia.cinema.v2.model.banner.Promotion
import com.sytenia.cinema.v2.model.banner.PromotionResponse
import com.sytenia.cinema.v2.model.hotnews.HotNewsData
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.product.CategoryItem
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.google.gson.Gson

class ProductViewModel(
    private val promotionRepository: PromotionRepository,
    private val settingRepository: SettingRepository,
    private val scheduler: SchedulerProvider,
    private val userRepository: UserRepository,
    private val galaxyInventoryRepository: GalaxyInventoryRepository,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    var eventPromotionResponse: SingleLiveEvent<PromotionResponse> = SingleLiveEvent()
    /**
     * Filled by loadProductList; a null payload and a failure both arrive here as an empty list,
     * so observers cannot tell them apart.
     */
    var eventProductPartnerResponse: SingleLiveEvent<List<ProductItem>> = SingleLiveEvent()
    /**
     * Filled by loadProductPreOrderList, kept separate so pre-order and partner lists do not
     * overwrite each other.
     */
    var eventProductPreOrderResponse: SingleLiveEvent<List<ProductItem>> = SingleLiveEvent()
    /**
     * Cache filled only while empty, so the first non-empty banner list stays and later network
     * results are ignored when filtering.
     */
    var allTopBanner: ArrayList<BannerItem> = ArrayList()
    var allPromotion: ArrayList<Promotion> = ArrayList()
    /**
     * Written only by loadCategories and exposed read-only through categories.
     */
    private val _categories = SingleLiveEvent<List<CategoryItem>>()
    val categories: LiveData<List<CategoryItem>> = _categories
    private var selectedCategoryId: Int? = null
    /**
     * Returns a fresh event per call, so the caller must observe the returned instance rather than
     * a shared field.
     */
    fun getTopBanner(city: String?): SingleLiveEvent<BannerResponse> {
        val topBanner = SingleLiveEvent<BannerResponse>()
        launch {
            val observable = promotionRepository.getHomeTopBanner().with(scheduler)
            observable.subscribe({ result ->
                if (allTopBanner.isEmpty()) {
                    // A null or empty banner list leaves the cache empty, so the next call tries
                    // to fill it again.
                    allTopBanner.addAll(result.data?.banner ?: ArrayList())
                }
                val list: List<BannerItem> =
                    if (city == null) allTopBanner else allTopBanner.filter {
                        it.cityIds != null && (it.cityIds!!.isEmpty() || it.cityIds!!.contains(city))
                    }
                // City-wide banners come first, then city-specific ones, each group by order: for
                // city "1", A([], order 2), B(["1"], order 1) and C([], order 1) give C, A, B.
                val listConstant = list
                    .filter { it.cityIds != null && it.cityIds!!.isEmpty() }
                    .sortedBy { it.order }
                val listOther = list
                    .filter { it.cityIds != null && it.cityIds!!.isNotEmpty() }
                    .sortedBy { it.order }
                val sortedBanner = ArrayList<BannerItem>()

                sortedBanner.addAll(listConstant)
                sortedBanner.addAll(listOther)
                // Replaces the list inside the same response object; if data is null there is
                // nothing to replace and the response is posted unchanged.
                result.data?.banner = sortedBanner
                topBanner.postValue(result)
            }, {
                // On error an otherwise empty response carrying only the converted error is
                // posted, so observers always get a value on this event.
                val baseResponse = BannerResponse()
                baseResponse.error = it.toBaseError()
                topBanner.postValue(baseResponse)
            })
        }
        return topBanner
    }
    fun isUserLogin(): Boolean {
        return userRepository.isLogin()
    }
    fun getBottomPromotions(city: String?): SingleLiveEvent<PromotionResponse> {
        val homeBottomBanners =
            SingleLiveEvent<PromotionResponse>()
        launch {
            val observable = promotionRepository.getBottomPromotions().with(scheduler)
            observable.subscribe({ result ->
                homeBottomBanners.postValue(result)
                if (allPromotion.isEmpty()) {
                    // Like allTopBanner, the promotion cache is set once from the first non-empty
                    // response and reused on later calls.
                    allPromotion.addAll(result.data?.banner ?: ArrayList())
                }
                // Unlike getTopBanner, a null city keeps only promotions with an empty cityIds
                // list, not every cached promotion.
                val list = if (city == null) allPromotion.filter {
                    it.cityIds != null && it.cityIds!!.isEmpty()
                } else allPromotion.filter {
                    it.cityIds != null && (it.cityIds!!.isEmpty() || it.cityIds!!.contains(city))
                }
                // Same ordering as the top banners: city-wide promotions by order, then
                // city-specific ones by order.
                val listConstant = list
                    .filter { it.cityIds != null && it.cityIds!!.isEmpty() }
                    .sortedBy { it.order }
                val listOther = list
                    .filter { it.cityIds != null && it.cityIds!!.isNotEmpty() }
                    .sortedBy { it.order }
                val sortedBanner = ArrayList<Promotion>()
                sortedBanner.addAll(listConstant)
                sortedBanner.addAll(listOther)
                // Writes the ordered list back into the response before it is posted.
                result.data?.banner = sortedBanner
                homeBottomBanners.postValue(result)
            }, {
                val baseResponse = PromotionResponse()
                baseResponse.error = it.toBaseError()
                homeBottomBanners.postValue(baseResponse)
            })
        }
        return homeBottomBanners
    }

    /**
     * Read straight from SharedPreferences on each call, with no caching in the view model.
     */
    fun getLocations(): List<LocationItem> = sharedPreferences.getLocations()

    fun getCurrentLocation(): SingleLiveEvent<LocationItem> {
        val currentLocation = SingleLiveEvent<LocationItem>()
        // The value is read synchronously and only its delivery is posted, so the event holds
        // whatever was saved at call time.
        currentLocation.postValue(sharedPreferences.getCurrentLocation())
        return currentLocation
    }

    fun saveCurrentLocation(locationItem: LocationItem?) {
        sharedPreferences.saveCurrentLocation(locationItem)
    }

    fun getHotNews(): SingleLiveEvent<HotNewsData> {
        val hotNews = SingleLiveEvent<HotNewsData>()
        // Parses the JSON stored under HOT_NEWS_ITEM with a new Gson instance; no network request
        // is made.
        val data = sharedPreferences.getString("HOT_NEWS_ITEM", "")
        hotNews.postValue(Gson().fromJson(data, HotNewsData::class.java))
        return hotNews
    }

    fun getPopup(): SingleLiveEvent<PopupResponse> {
        val verifyVoucherResponse =
            SingleLiveEvent<PopupResponse>()
        launch {
            val observable = settingRepository.getPopup().with(scheduler)
            // The popup result is passed through unchanged; only failures are wrapped into a
            // PopupResponse carrying the error.
            observable.subscribe({ result ->
                verifyVoucherResponse.postValue(result)
            }, {
                val baseResponse = PopupResponse()
                baseResponse.error = it.toBaseError()
                verifyVoucherResponse.postValue(baseResponse)
            })
        }
        return verifyVoucherResponse
    }

    fun loadProductList(categoryId: Int? = null) {
        // The callback posts to the shared event, so when loads overlap the last one to finish
        // sets the list.
        galaxyInventoryRepository.getProductList(categoryId) { result ->
            result.onSuccess { data ->
                data?.let {
                    eventProductPartnerResponse.postValue(it.products)
                } ?: eventProductPartnerResponse.postValue(emptyList())
            }
            result.onFailure {
                eventProductPartnerResponse.postValue(emptyList())
            }
        }
    }

    /**
     * Same repository call as loadProductList with a possibly different category id; only the
     * target event differs.
     */
    fun loadProductPreOrderList(categoryId: Int? = null) {
        galaxyInventoryRepository.getProductList(categoryId) { result ->
            result.onSuccess { data ->
                data?.let {
                    eventProductPreOrderResponse.postValue(it.products)
                } ?: eventProductPreOrderResponse.postValue(emptyList())
            }
            result.onFailure {
                eventProductPreOrderResponse.postValue(emptyList())
            }
        }
    }

    /**
     * Load categories from API
     */
    fun loadCategories() {
        // Success with null data and failure both post an empty list, so categories always
        // receives a non-null list.
        galaxyInventoryRepository.getCategories { result ->
            result.onSuccess { categories ->
                categories?.let {
                    _categories.postValue(it)
                } ?: _categories.postValue(emptyList())
            }
            result.onFailure {
                _categories.postValue(emptyList())
            }
        }
    }
}
