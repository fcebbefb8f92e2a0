/*
 * Holds the state of a movie detail screen: the movie's details, posts, rating, showtimes and
 * notification subscription, with city and cinema filters over those showtimes. getAllSession
 * fills a private session list, and every filter, date and grouping method reads that list, so it
 * must succeed before they return anything. The selected city, cinema and the list of loaded
 * locations and cinemas are kept as the current values of the event fields; the index-based
 * selectors and the index finders read them back. Network calls post either the response or an
 * empty response carrying the converted error to their event.
 */
package com.sytenia.cinema.v2.viewmodel.movie

import android.content.SharedPreferences
import android.location.Location
import android.text.TextUtils
import com.sytenia.cinema.request.SubscribeUnsubscribeRequest
import com.sytenia.cinema.response.NotificationSessionResponse
import com.sytenia.cinema.response.SubscribeUnSubscribeResponse
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.SessionVersionItemComparator
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getCurrentLocation
import com.sytenia.cinema.v2.extension.view.getGPSLat
import com.sytenia.cinema.v2.extension.view.getGPSLong
import com.sytenia.cinema.v2.extension.view.saveCurrentLocation
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.location.LocationResponse
import com.sytenia.cinema.v2.model.post.PostResponse
import com.sytenia.cinema.v2.model.rating.RatingResponse
import com.sytenia.cinema.v2.model.session.AllSessionResponse
import com.sytenia.cinema.v2.model.session.SessionCinemaGroupItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.session.SessionVersionItem
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.PostRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Date

/**
 * Index 0 in the city and cinema selectors means no filter, and index n maps to element n - 1 of
 * the loaded list.
 */
class MovieDetailViewModel constructor(
    private val repository: Repository,
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val settingRepository: SettingRepository,
    private val postRepository: PostRepository,
    internal val scheduler: SchedulerProvider,
    internal  val notificationRepository: NotificationRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Posted only by updateSelectedSessionCinemaGroupItem.
     */
    var eventSessionCinemaGroupItemChanged: SingleLiveEvent<SessionCinemaGroupItem> =
        SingleLiveEvent()
    /**
     * Its current value is the city filter read by getFirstShowDate, getSessionLocalByDate,
     * getSessionByDate and findIndexOfCurrentLocation; an empty id means all cities.
     */
    var eventCurrentCityChanged: SingleLiveEvent<LocationItem> = SingleLiveEvent()
    /**
     * Its current value is the cinema filter used with the city filter; an empty id means all
     * cinemas.
     */
    var eventCurrentCinemaChanged: SingleLiveEvent<CinemaItem> = SingleLiveEvent()
    var eventFirstShowDateChanged: SingleLiveEvent<Date> = SingleLiveEvent()
    var eventRatingResponse: SingleLiveEvent<RatingResponse> = SingleLiveEvent()
    var eventAllPostResponse: SingleLiveEvent<PostResponse> = SingleLiveEvent()
    var eventMovieDetailResponse: SingleLiveEvent<MovieDetailResponse> = SingleLiveEvent()
    var eventAllSessionResponse: SingleLiveEvent<AllSessionResponse> = SingleLiveEvent()
    /**
     * Its current value is the location list that the city selectors index into.
     */
    var eventALlLocationResponse: SingleLiveEvent<LocationResponse> = SingleLiveEvent()
    /**
     * Gets the same merged response as eventAllSessionResponse, but only on success; errors are
     * not posted here.
     */
    var event: SingleLiveEvent<AllSessionResponse> = SingleLiveEvent()
    /**
     * Every session of the movie from the last successful getAllSession, each with its location
     * attached; cleared and refilled on each success.
     */
    private val originalSessionList = ArrayList<SessionItem>()
    /**
     * Its current value is the list that updateSelectedCinema(index) and findIndexOfCurrentCinema
     * index into.
     */
    var eventCinemaListAtCity: SingleLiveEvent<ArrayList<CinemaItem>> = SingleLiveEvent()
    var eventFilterSessionItem : SingleLiveEvent<ArrayList<SessionCinemaGroupItem>> = SingleLiveEvent()
    /**
     * Set to true only by detectCity and never reset here.
     */
    var detectedCity : Boolean = false


    fun updateSelectedSessionCinemaGroupItem(item: SessionCinemaGroupItem) {
        eventSessionCinemaGroupItemChanged.postValue(item)
    }

    fun getMovieDetail(id: String) {
        launch {
            repository.getMovieDetail(id).with(scheduler).subscribe(
                {
                    eventMovieDetailResponse.postValue(it)
                }, {
                    val string = it.toString()
                    // On failure an empty response carries the error, so observers check error
                    // instead of getting a second event type.
                    eventMovieDetailResponse.postValue(MovieDetailResponse().apply { error = it.toBaseError() })
                })
        }
    }

    fun getMoviePost(movieID: String) {
        launch {
            postRepository.getMoviePost(movieID).with(scheduler)
                .subscribe({
                    eventAllPostResponse.postValue(it)
                }, {
                    eventAllPostResponse.postValue(PostResponse().apply { error = it.toBaseError() })
                })
        }
    }

    fun getAllSession(movieID: String) {
        launch {
            // zip waits for both sessions and locations and pairs them, so any session is matched
            // against the full location list before it is stored.
            Observable.zip(
                repository.getAllSession(movieID).with(scheduler),
                locationRepository.getLocations().with(scheduler),
                BiFunction<AllSessionResponse, LocationResponse, AllSessionResponse> { t1, t2 ->
                    t1.data?.session?.forEach {
                        // A session's location is the one whose id equals its cinema's cityId;
                        // with duplicate ids the last one wins, and it stays null when none
                        // matches.
                        val item = t2.data?.locations?.findLast { item -> item.id == it.cinema?.cityId }
                        it.location = item
                    }
                    return@BiFunction t1
                }
            ).subscribe({
                // Cleared before refilling so a repeated call does not append sessions twice.
                originalSessionList.clear()
                val list = it?.data?.session ?: arrayListOf()
                originalSessionList.addAll(list)
                eventAllSessionResponse.postValue(it)
                event.postValue(it)
            }, {
                val response = AllSessionResponse()
                response.error = it.toBaseError()
                eventAllSessionResponse.postValue(response)
            })
        }
    }

    /**
     * Reads originalSessionList, so it yields only cities that have sessions after getAllSession
     * has succeeded; with no sessions the location list ends up empty.
     */
    fun getLocationsFromSessionList() {
        launch {
            // May hold the same city id many times; it is only used for contains checks.
            val cityList = ArrayList<String>()
            originalSessionList.forEach {
                it.cinema?.cityId?.let { item ->
                    if (item.isNotEmpty()) {
                        cityList.add(item)
                    }
                }
            }

            locationRepository.getLocations().with(scheduler).subscribe({
                var res = it?.data?.locations?.filter { location -> cityList.contains(location.id) } ?: arrayListOf()
                // Replaces the response's locations with the kept ones, sorted by order, before
                // posting; this list is what the index selectors use.
                it?.data?.locations = res.sortedBy { location ->  location.order }.toMutableList()
                eventALlLocationResponse.postValue(it)
            }, {
                eventALlLocationResponse.postValue(LocationResponse().apply { error = it.toBaseError() })
            })
        }
    }

    fun getCurrentLocation() {
        eventCurrentCityChanged.postValue(sharedPreferences.getCurrentLocation())
    }


    /**
     * A null location or one with an empty id collects cinemas from all sessions.
     */
    fun getCinemaListAt(currentLocation: LocationItem?) {
        val cinemaList = ArrayList<CinemaItem>()
        val filterSessionItem:List<SessionItem> = when {
            currentLocation != null && currentLocation.id != "" -> {
                originalSessionList.filter { sessionItem ->
                    sessionItem.location?.id == currentLocation.id
                }
            }
            else -> {
                originalSessionList
            }
        }
        for (sessionItem in filterSessionItem) {
            sessionItem.cinema?.let { cinemaList.add(it) }
        }
        // Sorting before deduplication means each cinema keeps the position of its lowest order;
        // sortBy is stable, so equal orders keep session order.
        if (cinemaList.size > 1) {
            cinemaList.sortBy { cinemaItem ->  cinemaItem.order }
        }
        // HashSet.add returns false for an id already seen, so only the first copy of each cinema
        // is kept, for example sessions at cinemas A, A, B give [A, B].
        val uniqueListIds = HashSet<String>()
        val uniqueList = ArrayList<CinemaItem>()
        cinemaList.forEach {
            if (uniqueListIds.add(it.id)) {
                uniqueList.add(it)
            }
        }
        eventCinemaListAtCity.postValue(uniqueList)
    }

    /**
     * Applies the current city and cinema filters to the sessions and posts the show date of the
     * first remaining one in list order, not necessarily the earliest.
     */
    fun getFirstShowDate() {
        val currentLocation = eventCurrentCityChanged.value
        val currentCinema = eventCurrentCinemaChanged.value

        var filterSessionItem:List<SessionItem> = originalSessionList

        if (currentLocation != null && currentLocation.id != "") {
            filterSessionItem = filterSessionItem.filter { sessionItem ->
                sessionItem.location?.id == currentLocation.id
            }
        }
        if (currentCinema != null && currentCinema.id != "") {
            filterSessionItem = filterSessionItem.filter { sessionItem ->
                sessionItem.cinema?.id == currentCinema.id
            }
        }

        // With no matching session, the current date and time is posted.
        val firstDate = if (filterSessionItem.isNotEmpty()) DateUtils.toDate(DateUtils.formatYYYYMMDD,  filterSessionItem[0].showDate) else Date()
        eventFirstShowDateChanged.postValue(firstDate)
    }

    /**
     * Index 0 or an empty or unloaded location list gives a location with an empty id, which the
     * filters treat as all cities.
     */
    fun updateSelectedCity(index: Int, keepStateLocation: Boolean = true) {
        val defaultLocation = LocationItem(id = "")
        var currentLocation: LocationItem = defaultLocation
        if (index > 0) {
            currentLocation = eventALlLocationResponse.value?.data?.locations?.let {
                if (it.isNotEmpty()) {
                    // Index 2 with locations [X, Y, Z] selects Y, because 0 is taken by the
                    // all-cities entry.
                    return@let it[index - 1]
                }
                defaultLocation
            } ?: defaultLocation
        }
        eventCurrentCityChanged.postValue(currentLocation)
        // When true the choice is stored in shared preferences, where getCurrentLocation reads it
        // back.
        if (keepStateLocation) {
            sharedPreferences.saveCurrentLocation(currentLocation)
        }
    }

    /**
     * An id not in the loaded locations gives the empty-id location, so the filter falls back to
     * all cities.
     */
    fun updateSelectedCity(cityID: String, keepStateLocation: Boolean = true) {
        val currentLocation: LocationItem =
            eventALlLocationResponse.value?.data?.locations?.findLast { locationItem -> locationItem.id == cityID } ?: LocationItem(id = "")
        eventCurrentCityChanged.postValue(currentLocation)
        if (keepStateLocation) {
            sharedPreferences.saveCurrentLocation(currentLocation)
        }
    }

    /**
     * Same index rule as updateSelectedCity: 0 or an empty list selects an empty CinemaItem,
     * meaning all cinemas.
     */
    fun updateSelectedCinema(index: Int) {
        var currentCinema = CinemaItem()
        if (index > 0) {
            currentCinema = eventCinemaListAtCity.value?.let {
                if (it.size > 0) {
                    return@let it[index - 1]
                }
                currentCinema
            } ?: currentCinema
        }
        eventCurrentCinemaChanged.postValue(currentCinema)
    }

    /**
     * The last session whose cinema id matches provides the cinema; with no match a new empty
     * CinemaItem is posted.
     */
    fun updateSelectedCinema(cinemaId: String) {
        var currentCinema: CinemaItem? = CinemaItem()
        originalSessionList.forEach {
           if (it.cinema?.id == cinemaId) {
               currentCinema = it.cinema
           }
        }
        eventCurrentCinemaChanged.postValue(currentCinema)
    }

    /**
     * Returns the spinner-style position of the current city: 0 for none or not found, otherwise
     * position in the id-deduplicated list plus one.
     */
    fun findIndexOfCurrentLocation(): Int {
        val distinctLocations = eventALlLocationResponse.value?.data?.locations?.distinctBy {
            it.id
        } ?: listOf()

        if (eventCurrentCityChanged.value == null) {
            return 0
        }

        for (index in distinctLocations.indices) {
            if (distinctLocations[index].id == eventCurrentCityChanged.value?.id) {
                return index + 1
            }
        }
        return 0
    }

    fun findIndexOfCurrentCinema(): Int {
        // With no current cinema its id compares as null, so the result is 0 unless a listed
        // cinema has a null id.
        val listDistinct = eventCinemaListAtCity.value?.distinctBy { it.id } ?: listOf()
        for (index in listDistinct.indices) {
            if (listDistinct[index].id == eventCurrentCinemaChanged.value?.id) {
                return index + 1
            }
        }
        return 0
    }

    /**
     * Applies the city and cinema filters, then keeps sessions whose parsed show date equals date;
     * Date equality compares milliseconds, so date must be exactly what DateUtils.toDate gives for
     * that day.
     */
    fun getSessionLocalByDate(date: Date): java.util.ArrayList<SessionItem> {
        val currentCity = eventCurrentCityChanged.value
        val currentCinema = eventCurrentCinemaChanged.value

        var filterSessionItem:List<SessionItem> = originalSessionList

        if (currentCity != null && currentCity.id != "") {
            filterSessionItem = filterSessionItem.filter { sessionItem ->
                sessionItem.location?.id == currentCity.id
            }
        }
        if (currentCinema != null && currentCinema.id != "") {
            filterSessionItem = filterSessionItem.filter { sessionItem ->
                sessionItem.cinema?.id == currentCinema.id
            }
        }


        return ArrayList(filterSessionItem.filter {  DateUtils.toDate(DateUtils.formatYYYYMMDD, it.showDate) == date })
    }



    /**
     * Builds the session list for one day, grouped by cinema and then by movie format, posts it
     * and returns it.
     */
    fun getSessionByDate(date: Date): ArrayList<SessionCinemaGroupItem> {
        val movieConfig = settingRepository.getLocalAppConfig().movie
        val result = ArrayList<SessionCinemaGroupItem>()

        val currentCity = eventCurrentCityChanged.value
        val currentCinema = eventCurrentCinemaChanged.value

        var filterSessionItem:List<SessionItem> = originalSessionList

        if (currentCity != null && currentCity.id != "") {
            filterSessionItem = filterSessionItem.filter { sessionItem ->
                sessionItem.location?.id == currentCity.id
            }
        }
        if (currentCinema != null && currentCinema.id != "") {
            filterSessionItem = filterSessionItem.filter { sessionItem ->
                sessionItem.cinema?.id == currentCinema.id
            }
        }



        // Same date match as getSessionLocalByDate.
        val filteredList = filterSessionItem.filter {  DateUtils.toDate(DateUtils.formatYYYYMMDD, it.showDate) == date }

        // Outer key is cinema id, inner key is movie format, value is that format's sessions at
        // that cinema on that day.
        val cinemaMap = HashMap<String, HashMap<String?, List<SessionItem>>>()

        val listObject = filteredList.groupBy { it.cinema?.id }
        listObject.keys.forEach { key ->
            val list = listObject[key]
            // Sessions without a cinema id are dropped here and never shown.
            if (key != null) {
                // groupBy builds a LinkedHashMap, which is a HashMap, so formats keep the order
                // they first appear in.
                cinemaMap[key] = list?.groupBy { it.movieFormat } as HashMap<String?, List<SessionItem>>
            }
        }


        for (key in cinemaMap.keys) {
            val cinemaItem = filteredList.firstOrNull { it.cinema?.id == key }?.cinema ?: break
            // GPS coordinates are stored as strings; the literal text "null" is treated like a
            // missing value.
            val lat = sharedPreferences.getGPSLat()
            val long = sharedPreferences.getGPSLong()

            if (!lat.isNullOrEmpty() && !long.isNullOrEmpty() && lat != "null" && long != "null") {
                val initLocation = Location("targetLocation")
                initLocation.latitude = lat.toDouble()
                initLocation.longitude = long.toDouble()

                val endLocation = Location("cinema")
                endLocation.latitude = cinemaItem.latitude
                endLocation.longitude = cinemaItem.longitude
                // distanceTo gives metres as a float; toLong drops the fraction, so 1234.9 becomes
                // 1234.
                cinemaItem.meter = (endLocation.distanceTo(initLocation)).toLong()
            }

            val sessionCinemaGroupItem = SessionCinemaGroupItem(cinemaItem, ArrayList())

            val mapVersion = cinemaMap[key]!!
            mapVersion.keys.forEach { key1 ->
                val versionSessionList = mapVersion[key1] as ArrayList<SessionItem>
                // Sessions in one format with the same showTime are kept once, for example 2D at
                // 10:00, 10:00 and 13:00 becomes 10:00 and 13:00.
                val filterDuplicate = ArrayList(versionSessionList
                    .asSequence()
                    .distinctBy { it.showTime }
                    .toList())
                val sessionVersionItem = SessionVersionItem().apply {
                    version = key1 ?: ""
                    sessionList = filterDuplicate
                    // Each format group is non-empty because it comes from groupBy, so first() has
                    // an element.
                    keyOrder = filterDuplicate.first().getKeyOrder()
                }
                sessionCinemaGroupItem.sessionList.add(sessionVersionItem)
                // Versions are ordered by the comparator built from the app's movie config.
                sessionCinemaGroupItem.sessionList.sortWith(SessionVersionItemComparator(movieConfig))
            }

            result.add(sessionCinemaGroupItem)

            // With GPS available cinemas are ordered nearest first by meter, otherwise by their
            // order field; the list is re-sorted after each cinema is added.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(long) && lat != "null" && long != "null") {
                if (result.size > 1) {
                    result.sortBy { it.cinemaItem?.meter }
                }
            } else {
                if (result.size > 1) {
                    result.sortBy { it.cinemaItem?.order }
                }
            }
        }
        // Only the posted copy is deduplicated by cinema id; the returned result is not.
        val sessionCinemaGroupItems = result.distinctBy { it.cinemaItem?.id }

        eventFilterSessionItem.postValue(ArrayList(sessionCinemaGroupItems))
        return result
    }

    fun submitRating(movieID: String, rating: Int) {
        launch {
            repository.submitRating(movieID, rating).with(scheduler)
                .subscribe({
                    eventRatingResponse.postValue(it)
                }, {
                    val response = RatingResponse()
                    response.error = it.toBaseError()
                    eventRatingResponse.postValue(response)
                })
        }
    }

    fun isUserLogin(): Boolean {
        return userRepository.isLogin()
    }

    /**
     * Returns a new event for each call, so the caller must observe the returned object to get
     * this result.
     */
    fun getNotificationSessionResponse(movieID: String, deviceId: String) : SingleLiveEvent<NotificationSessionResponse> {
        val event: SingleLiveEvent<NotificationSessionResponse> = SingleLiveEvent()
        launch {
            notificationRepository.getNotificationSessionResponse(movieID, deviceId)
                .with(scheduler).subscribe({
                    event.postValue(it)
                }, {
                    val response = NotificationSessionResponse()
                    response.error = it.toBaseError()
                    event.postValue(response)
                })
        }

        return event
    }

    fun receive(movieID: String, deviceId: String): SingleLiveEvent<SubscribeUnSubscribeResponse> {
        val event = SingleLiveEvent<SubscribeUnSubscribeResponse>()
        launch {
            val builder = SubscribeUnsubscribeRequest()
            builder.deviceId = deviceId
            builder.movieId = movieID
            notificationRepository.receive(GsonBuilder().disableHtmlEscaping().create().toJson(builder))
                .with(scheduler).subscribe({
                    event.postValue(it)
                }, {
                    val response = SubscribeUnSubscribeResponse()
                    response.error = it.toBaseError()
                    event.postValue(response)
                })
        }
        return event
    }

    /**
     * Builds the same JSON body as receive but sends it to the unsubscribe call, also returning a
     * new event per call.
     */
    fun ubSubscribe(movieID: String, deviceId: String): SingleLiveEvent<SubscribeUnSubscribeResponse> {
        val event = SingleLiveEvent<SubscribeUnSubscribeResponse>()
        launch {
            val builder = SubscribeUnsubscribeRequest()
            builder.deviceId = deviceId
            builder.movieId = movieID
            notificationRepository.unsubscribe(GsonBuilder().disableHtmlEscaping().create().toJson(builder))
                .with(scheduler).subscribe({
                    event.postValue(it)
                }, {
                    val response = SubscribeUnSubscribeResponse()
                    response.error = it.toBaseError()
                    event.postValue(response)
                })
        }
        return event
    }

    /**
     * Finds the cinema with this id among the sessions, then the loaded location whose id equals
     * that cinema's cityId, and posts it as the current city.
     */
    fun detectCity(cinemaId: String) {
        var currentCinema: CinemaItem? = null
        originalSessionList.forEach {
            if (it.cinema?.id == cinemaId) {
                currentCinema = it.cinema
            }
        }

        var currentLocation: LocationItem? = null
        eventALlLocationResponse.value?.data?.locations?.forEach {
            if (it.id == currentCinema?.cityId) {
                currentLocation = it
            }
        }

        detectedCity = true
        // Posts null when either the cinema or its city is not found, and this choice is not saved
        // to preferences.
        eventCurrentCityChanged.postValue(currentLocation)
    }
}
