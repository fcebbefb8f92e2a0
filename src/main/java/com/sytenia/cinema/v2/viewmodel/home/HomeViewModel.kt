/*
 * Backs the home screen by fetching top banners, bottom promotions, showing and upcoming movies
 * and a popup through the repositories, and by reading or writing location, tooltip and hot-news
 * values in SharedPreferences. Each network call runs inside launch on the SchedulerProvider's
 * threads. Its result goes to a SingleLiveEvent, which is either returned fresh by the method or,
 * for movies, one of the event fields. Banner and promotion lists are cached here on first
 * success, then filtered by city and reordered so unrestricted items come before city-specific
 * ones.
 */
package com.sytenia.cinema.v2.viewmodel.home

import android.content.SharedPreferences
import com.sytenia.cinema.response.PopupResponse
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getCurrentLocation
import com.sytenia.cinema.v2.extension.view.getLocations
import com.sytenia.cinema.v2.extension.view.isShowsToolTipSelectCity
import com.sytenia.cinema.v2.extension.view.saveCurrentLocation
import com.sytenia.cinema.v2.extension.view.setShowsToolTipSelectCity
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.banner.BannerItem
import com.sytenia.cinema.v2.model.banner.BannerResponse
import com.sytenia.cinema.v2.model.banner.Promotion
import com.sytenia.cinema.v2.model.banner.PromotionResponse
import com.sytenia.cinema.v2.model.home.MainMovieResponse
import com.sytenia.cinema.v2.model.home.MovieItem
import com.sytenia.cinema.v2.model.hotnews.HotNewsData
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.repository.MovieRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.google.gson.Gson

class HomeViewModel(
  internal val repository: MovieRepository,
  private val promotionRepository: PromotionRepository,
  private val settingRepository: SettingRepository, internal val scheduler: SchedulerProvider,
  val sharedPreferences: SharedPreferences
) : BaseViewModel() {

  var eventPromotionResponse = SingleLiveEvent<PromotionResponse>()
  /**
   * getComingMovie and getShowingMovie return nothing and post only to these shared fields, so
   * their observers must subscribe to these fields rather than to a return value.
   */
  var eventUpComingMovieResponse = SingleLiveEvent<MainMovieResponse>()
  var eventShowingMovieResponse = SingleLiveEvent<MainMovieResponse>()

  /**
   * Caches of the unfiltered lists. Each is filled only while empty, so the first non-empty
   * response is kept for the ViewModel's lifetime. Later responses are rebuilt from this cache,
   * not merged into it.
   */
  var allTopBanner = ArrayList<BannerItem>()
  var allPromotion = ArrayList<Promotion>()

  fun getTopBanner(city: String?): SingleLiveEvent<BannerResponse> {
    val response = SingleLiveEvent<BannerResponse>()
    launch {
      promotionRepository.getHomeTopBanner().with(scheduler).subscribe({

        if (allTopBanner.isEmpty()) allTopBanner.addAll(it.data?.banner ?: ArrayList())

        var allBannerById  = ArrayList<BannerItem>()
        // A null city keeps every cached banner. Otherwise a banner is kept if its cityIds is
        // empty or contains the city. A banner whose cityIds is null passes neither group filter
        // below, so it never reaches the posted list.
        if (city == null){
          allBannerById = allTopBanner
        }else{
          allBannerById = allTopBanner.filter { (it.cityIds?.isEmpty() == true || it.cityIds?.contains(city) == true) } as ArrayList<BannerItem>
        }

        // Banners without city restriction first, then city-specific ones, each sorted by order
        var allListIdEmpty = allBannerById.filter { it.cityIds?.isEmpty() == true }
        allListIdEmpty = allListIdEmpty.sortedBy { it.order }

        var allListNotEmpty = allBannerById.filter { it.cityIds?.isNotEmpty() == true }
        allListNotEmpty = allListNotEmpty.sortedBy { it.order }

        val listTemp = ArrayList<BannerItem>()
        listTemp.addAll(allListIdEmpty)
        listTemp.addAll(allListNotEmpty)
        // The response's own list is replaced, so the posted object carries the filtered,
        // reordered cache. Example with city X: A(empty, order 2), B(X, order 1) and C(empty,
        // order 1) come out as C, A, B.
        it.data?.banner = listTemp

        response.postValue(it)
      }, {
        // On failure a new BannerResponse from the no-argument constructor is posted with error
        // set, so observers check error to tell failure from success.
        val bannerResponse = BannerResponse()
        bannerResponse.error = it.toBaseError()
        response.postValue(bannerResponse)
      })
    }
    return response
  }

  fun getBottomPromotions(city: String?): SingleLiveEvent<PromotionResponse> {
    val response = SingleLiveEvent<PromotionResponse>()
    launch {
      promotionRepository.getBottomPromotions().with(scheduler).subscribe({
        response.postValue(it)

        if (allPromotion.isEmpty()) allPromotion.addAll(it.data?.banner ?: ArrayList())

        var allPromotionById  = ArrayList<Promotion>()
        if (city == null){
          // Unlike getTopBanner, a null city keeps only promotions with an empty cityIds, so
          // city-specific promotions appear only once a city is given.
          allPromotionById = allPromotion.filter { it.cityIds?.isEmpty() == true} as ArrayList<Promotion>
        }else{
          allPromotionById = allPromotion.filter { (it.cityIds?.isEmpty() == true || it.cityIds?.contains(city) == true) } as ArrayList<Promotion>
        }

        var allListIdEmpty = allPromotionById.filter { it.cityIds?.isEmpty() == true }
        allListIdEmpty = allListIdEmpty.sortedBy { it.order }

        var allListNotEmpty = allPromotionById.filter { it.cityIds?.isNotEmpty() == true }
        allListNotEmpty = allListNotEmpty.sortedBy { it.order }

        val listTemp = ArrayList<Promotion>()
        listTemp.addAll(allListIdEmpty)
        listTemp.addAll(allListNotEmpty)
        it.data?.banner = listTemp

        response.postValue(it)
      }, {
        val data = PromotionResponse()
        data.error = it.toBaseError()
        response.postValue(data)
      })
    }

    return response
  }

  /**
   * Only the empty-string default selects the default showing list. Any other value, null
   * included, is passed to getShowingMovie(city).
   */
  fun getShowingMovie(city: String? = "") {
    launch {
      if (city == "") {
        repository.getShowingMovieDefaul().with(scheduler).subscribe({
          // Sorts by order descending, then by startDate latest first, then by createdAt earliest
          // first, each parsed with formatYYYYMMDD. With orders 1, 5 and 5, both order-5 items
          // lead, and the one with the later start date comes first.
          it.data?.apply { movie = movie.sortedWith(
            compareByDescending<MovieItem> { it.order }
              .thenByDescending {
                DateUtils.toDate(
                  DateUtils.formatYYYYMMDD,
                  it.startDate
                )
              }
              .thenBy {
                DateUtils.toDate(
                  DateUtils.formatYYYYMMDD,
                  it.createdAt
                )
              }
          ) }
          eventShowingMovieResponse.postValue(it)
        }, {
          it.toString()
        })
      }else{
        repository.getShowingMovie(city).with(scheduler).subscribe({
          it.data?.apply { movie = movie.sortedWith(
            compareByDescending<MovieItem> { it.order }
              .thenByDescending {
                DateUtils.toDate(
                  DateUtils.formatYYYYMMDD,
                  it.startDate
                )
              }
              .thenBy {
                DateUtils.toDate(
                  DateUtils.formatYYYYMMDD,
                  it.createdAt
                )
              }
          ) }
          eventShowingMovieResponse.postValue(it)
        }, {
          it.toString()
        })
      }
    }
  }

  fun getComingMovie() {
    launch {
      repository.getUpComingMovie().with(scheduler).subscribe({
        // The keys match the showing list except that startDate ascends here, so among items of
        // equal order the earliest start date comes first.
        it.data?.apply { movie = movie.sortedWith(
          compareByDescending<MovieItem> { it.order }
            .thenBy {
              DateUtils.toDate(
                DateUtils.formatYYYYMMDD,
                it.startDate
              )
            }
            .thenBy {
              DateUtils.toDate(
                DateUtils.formatYYYYMMDD,
                it.createdAt
              )
            }
        ) }
        eventUpComingMovieResponse.postValue(it)
      }, {
        it.toString()
      })
    }
  }

  fun getLocations(): List<LocationItem> = sharedPreferences.getLocations()

  fun getCurrentLocation() : SingleLiveEvent<LocationItem>{
    val event = SingleLiveEvent<LocationItem>()
    // The stored location is read right away, and each call posts it to a new event rather than to
    // a shared field.
    event.postValue(sharedPreferences.getCurrentLocation())
    return event
  }

  fun saveCurrentLocation(locationItem: LocationItem?){
    sharedPreferences.saveCurrentLocation(locationItem)
  }

  fun setIsShowTooltipCity(show: Boolean){
    sharedPreferences.setShowsToolTipSelectCity(show)
  }

  fun getIsShowTooltipCity() : SingleLiveEvent<Boolean>{
    val event = SingleLiveEvent<Boolean>()
    event.postValue(sharedPreferences.isShowsToolTipSelectCity())
    return event
  }

  fun getHotNews() : SingleLiveEvent<HotNewsData>{
    val event = SingleLiveEvent<HotNewsData>()
    // Reads the JSON string stored under HOT_NEWS_ITEM and posts whatever Gson parses from it as
    // HotNewsData.
    val hotNews = sharedPreferences.getString("HOT_NEWS_ITEM", "")
    event.postValue(Gson().fromJson(hotNews, HotNewsData::class.java))
    return event
  }

  fun getPopup(): SingleLiveEvent<PopupResponse> {
    val event = SingleLiveEvent<PopupResponse>()
    launch {
      // Follows the same success and error pattern as getTopBanner: a failure posts a new
      // PopupResponse with only its error set by this code.
      settingRepository.getPopup().with(scheduler).subscribe({
        event.postValue(it)
      }, {
        val data = PopupResponse()
        data.error = it.toBaseError()
        event.postValue(data)
      })
    }
    return event
  }
}
