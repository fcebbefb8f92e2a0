/*
 * Loads one cinema's details and its sessions, and posts the results to single live events that
 * the UI observes. The cinema detail gets a straight-line distance from the GPS position stored in
 * shared preferences before it is posted. Sessions are zipped with the location list so that each
 * session holds the location matching its cinema's city id. They then pass to getSessionByDate,
 * which groups them by movie and then by movie format, drops sessions with the same show time and
 * sorts the formats using the local app config. Both network chains have empty error callbacks, so
 * a failure posts nothing.
 */
package com.sytenia.cinema.v2.viewmodel.cinema

import android.content.SharedPreferences
import android.location.Location

import com.sytenia.cinema.utilities.SessionVersionItemComparator
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getGPSLat
import com.sytenia.cinema.v2.extension.view.getGPSLong
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.location.LocationResponse
import com.sytenia.cinema.v2.model.session.AllSessionResponse
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.session.SessionMovieGroupItem
import com.sytenia.cinema.v2.model.session.SessionVersionItem
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.Date

class CinemaDetailViewModel(
    private val repository: Repository,
    val sharedPreferences: SharedPreferences,
    private val locationRepository: LocationRepository,
    private val scheduler:SchedulerProvider,
    private val settingRepository: SettingRepository,
    private val userRepository: UserRepository
): BaseViewModel() {

    var eventCinemaDetail: SingleLiveEvent<CinemaItem> = SingleLiveEvent()
    var eventAllSession: SingleLiveEvent<ArrayList<SessionItem>> = SingleLiveEvent()
    var eventFirstShowDateChanged: SingleLiveEvent<Date> = SingleLiveEvent()
    var eventFilterSessionList:SingleLiveEvent<ArrayList<SessionMovieGroupItem>> = SingleLiveEvent()

    fun isUserLogin(): Boolean {
        return userRepository.isLogin()
    }

    fun getAllSessionBy(id: String, startDate: String) {
        launch {
            val sessionResponse = repository.getAllSessionByCinema(id,startDate)
            val locationResponse = locationRepository.getLocations()
            // zip emits only once both the session and the location responses arrive. findLast
            // picks the last location whose id equals the cinema's cityId, and leaves null when
            // none matches.
            val allLocation = Observable.zip(sessionResponse.with(scheduler), locationResponse.with(scheduler),
                BiFunction<AllSessionResponse, LocationResponse, AllSessionResponse> { mSessionResponse, mLocationResponse ->
                    mSessionResponse.data?.session?.forEach { mSession ->
                        mSession.location =
                            mLocationResponse.data?.locations?.findLast { mLocation ->
                                mLocation.id == mSession.cinema?.cityId
                            }
                    }
                    mSessionResponse
                }
            )

            allLocation
                .subscribe({
                    val filterSessionList = it.data?.session as ArrayList<SessionItem>
                    getSessionByDate(filterSessionList)
                },
                {
                }
            )
        }
    }


    fun getCinemaDetail(id: String) {

        launch {
            val cinemaDetailResponse = repository.getCinemaDetail(id)
            val cineDetail = cinemaDetailResponse.with(scheduler)

            cineDetail
                .subscribe({
                    val gpsLat = sharedPreferences.getGPSLat()
                    val gpsLong = sharedPreferences.getGPSLong()

                    // The distance is computed only when both stored values are non-null and are
                    // not the text "null". A null value makes the comparison null rather than
                    // false, so the block is skipped and meter keeps its previous value.
                    if(gpsLat?.equals("null") == false && gpsLong?.equals("null") == false) {
                        val maddressLocation = Location("targetLocation")
                        maddressLocation.latitude =  gpsLat!!.toDouble()
                        maddressLocation.longitude = gpsLong!!.toDouble()
                        val target = Location("cinema")
                        // A cinema with no coordinates falls back to 0.0, so its distance is
                        // measured to latitude 0 and longitude 0.
                        target.latitude = it.data?.latitude ?: 0.0
                        target.longitude = it.data?.longitude ?: 0.0
                        // distanceTo returns metres as a Float, and toLong truncates it, so 1523.8
                        // becomes 1523.
                        it.data?.meter = target.distanceTo(maddressLocation).toLong()
                    }
                    eventCinemaDetail.postValue(it.data)
                },
                {

                }
            )
        }
    }

    //post the current date as the first show date.
    fun getFirstShowDate() = eventFirstShowDateChanged.postValue(Date())

    fun getSessionByDate(filterSessionList:ArrayList<SessionItem>){

        val movieGroupList = ArrayList<SessionMovieGroupItem>()
        //movie format order from the local app config.
        val sessionFormatList = settingRepository.getLocalAppConfig().movie

        //first map get key = movie id, value = list session.
        //second map get key = movie format, value = list session.
        val groupdSessionList = HashMap<String,Map<String,List<SessionItem>>>()
        // groupBy keeps the order of the sessions. Sessions whose movie or movie id is null share
        // the null key, and the let below skips that key.
        val groupedMovieId = filterSessionList.groupBy { session-> session.movie?.id }
        groupedMovieId.keys.forEach {    movieId ->
            movieId?.let {
                groupdSessionList[movieId] =  groupedMovieId[movieId]!!.groupBy { it.movieFormat }
            }
        }

        //build one group item per movie, with one version item per movie format.
        groupdSessionList.keys.forEach {  movieId ->
            val item = filterSessionList.find { it.movie?.id == movieId }
            // The movie object comes from the first session carrying this id.
            val movie = item?.movie
            val movieGroup  = SessionMovieGroupItem(movie, arrayListOf())
            val movieGroupItem = groupdSessionList[movieId]
            movieGroupItem!!.keys.forEach { movieFormat ->
                //When the session is duplicate, we will choose only one of them.
                val sessionByMovieFormatItem = ArrayList(movieGroupItem[movieFormat]!!.distinctBy { it.showTime })
                val sessionVersion = SessionVersionItem()
                // A null format becomes an empty version string.
                sessionVersion.version = movieFormat.orEmpty()
                sessionVersion.sessionList = sessionByMovieFormatItem
                // first() cannot fail, because every group that groupBy produces holds at least
                // one session.
                sessionVersion.keyOrder  = sessionByMovieFormatItem.first().getKeyOrder()
                movieGroup.sessionList.add(sessionVersion)
                val movieSessionListFiltered = movieGroup.sessionList
                // The list is re-sorted after each add. The final order is the same as sorting
                // once after the loop.
                movieSessionListFiltered.sortWith(SessionVersionItemComparator(sessionFormatList))
            }
            // groupdSessionList is a HashMap, so the order of the movie groups follows hash
            // iteration, not the order of the sessions.
            movieGroupList.add(movieGroup)
        }

        // This is posted even when there are no sessions, so observers then receive an empty list.
        eventFilterSessionList.postValue(movieGroupList)
    }
}
