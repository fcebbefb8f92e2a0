/*
 * Loads the cinema list for a city and orders it for display, and reads or stores the user's
 * chosen location in SharedPreferences. Cinema results come from the repository on the schedulers
 * given by SchedulerProvider and are delivered through a fresh SingleLiveEvent that is returned
 * right away, before the request finishes. On success the list is sorted by distance to a stored
 * GPS position when one is saved, otherwise by each cinema's order field. On failure, an empty
 * CinemasResponse carrying only the converted error is posted, so observers handle both outcomes
 * from one event.
 */
package com.sytenia.cinema.v2.viewmodel.cinema

import android.content.SharedPreferences
import android.location.Location
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getCurrentLocation
import com.sytenia.cinema.v2.extension.view.getGPSLat
import com.sytenia.cinema.v2.extension.view.getGPSLong
import com.sytenia.cinema.v2.extension.view.getLocations
import com.sytenia.cinema.v2.extension.view.saveCurrentLocation
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.cinema.CinemasResponse
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.repository.Repository

class HomeCinemaViewModel(
    private val repository: Repository,
    private val scheduler: SchedulerProvider,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Callers must observe the returned event, since the value is posted later from the
     * subscription that is handed to launch.
     */
    fun getCinemaList(city: String? = ""): SingleLiveEvent<CinemasResponse> {
        val event = SingleLiveEvent<CinemasResponse>()
        launch {
            repository.getCinemas(city)
                .with(scheduler)
                .subscribe({ response ->
                    val items: List<CinemaItem> = response.data?.cinemas ?: mutableListOf()

                    // Coordinates are stored as strings, and a missing position is recognised by
                    // the literal text "null" rather than by a Kotlin null.
                    val lat: String? = sharedPreferences.getGPSLat()
                    val lng: String? = sharedPreferences.getGPSLong()

                    // Sort by distance when a GPS position is stored, otherwise by the cinema's order
                    if (!lat?.equals("null")!! && !lng?.equals("null")!!) {
                        val targetLocation = Location("targetLocation")
                        targetLocation.latitude = lat.toDouble()
                        targetLocation.longitude = lng.toDouble()

                        items.forEach { item ->
                            val cinemaLocation = Location("cinema")
                            cinemaLocation.latitude = item.latitude
                            cinemaLocation.longitude = item.longitude

                            // distanceTo gives metres as a Float, and toLong truncates it, so
                            // 1234.9 m is stored as 1234.
                            val meter = cinemaLocation.distanceTo(targetLocation)
                            item.meter = meter.toLong()
                        }

                        // sortedBy is stable, so cinemas at the same whole-metre distance keep the
                        // order the server sent.
                        response.data?.cinemas = items.sortedBy { it.meter }
                    } else {
                        response.data?.cinemas =
                            items.sortedBy { it.order }
                    }

                    event.postValue(response)
                }, { error ->
                    val response = CinemasResponse()
                    response.error = error.toBaseError()
                    event.postValue(response)
                })
        }
        return event
    }

    fun getLocations(): List<LocationItem> {
        return sharedPreferences.getLocations()
    }

    fun getLocation(city: String = ""): SingleLiveEvent<LocationItem> {
        val event = SingleLiveEvent<LocationItem>()
        var result: LocationItem? = null

        // With a city id, the saved locations are scanned and the last match wins; if none
        // matches, null is posted.
        if (city.isNotEmpty()) {
            getLocations().forEach {
                if (it.id == city)
                    result = it
            }
        } else {
            result = sharedPreferences.getCurrentLocation()
        }

        event.postValue(result)
        return event
    }

    fun saveCurrentLocation(locationItem: LocationItem?) {
        sharedPreferences.saveCurrentLocation(locationItem)
    }
}
