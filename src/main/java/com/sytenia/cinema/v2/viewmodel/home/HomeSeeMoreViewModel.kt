/*
 * Supplies the home screen's "showing" and "coming soon" movie lists, and reads and writes the
 * current location kept in SharedPreferences. Both lists are pushed to two long-lived
 * SingleLiveEvent fields, which observers should subscribe to before calling the load methods.
 * Showing movies can be loaded in two ways: by the saved current location through Repository, or
 * by an explicit city through MovieRepository. Both paths post to the same event. Every failure is
 * posted as an empty MainMovieResponse holding the converted error.
 */
package com.sytenia.cinema.v2.viewmodel.home

import android.content.SharedPreferences
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getCurrentLocation
import com.sytenia.cinema.v2.extension.view.getLocations
import com.sytenia.cinema.v2.extension.view.saveCurrentLocation
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.home.MainMovieResponse
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.repository.MovieRepository
import com.sytenia.cinema.v2.repository.Repository

class HomeSeeMoreViewModel(
    private val repository: Repository,
    private val movieRepository: MovieRepository,
    private val scheduler: SchedulerProvider,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Fields are shared across calls, so repeated loads post repeatedly to the same observers.
     */
    var eventComingMovieResponse = SingleLiveEvent<MainMovieResponse>()
    var eventShowingMovieResponse = SingleLiveEvent<MainMovieResponse>()

    fun getShowingMovieByLocation() {
        launch {
            // The location id is null when no current location has been saved, and that null is
            // passed on to the repository unchanged.
            val locationItem = sharedPreferences.getCurrentLocation()
            repository.getShowingMovies(locationItem?.id)
                .with(scheduler)
                .subscribe({ response ->
                    eventShowingMovieResponse.postValue(response)
                }, { error ->
                    val response = MainMovieResponse()
                    response.error = error.toBaseError()
                    eventShowingMovieResponse.postValue(response)
                })
        }
    }

    fun getComingMovie() {
        launch {
            repository.getComingMovies()
                .with(scheduler)
                .subscribe({ response ->
                    eventComingMovieResponse.postValue(response)
                }, { error ->
                    val response = MainMovieResponse()
                    response.error = error.toBaseError()
                    eventComingMovieResponse.postValue(response)
                })
        }
    }

    fun getLocations(): List<LocationItem> {
        return sharedPreferences.getLocations()
    }

    /**
     * The location is read synchronously, but it is still delivered through a new event for the
     * caller to observe.
     */
    fun getCurrentLocation(): SingleLiveEvent<LocationItem> {
        val event = SingleLiveEvent<LocationItem>()
        event.postValue(sharedPreferences.getCurrentLocation())
        return event
    }

    fun saveCurrentLocation(locationItem: LocationItem?) {
        sharedPreferences.saveCurrentLocation(locationItem)
    }

    /**
     * This posts to the same event as getShowingMovieByLocation, so an observer cannot tell which
     * of the two requests produced a given response.
     */
    fun getShowingMovie(city: String?) {
        launch {
            movieRepository.getShowingMovie(city)
                .with(scheduler)
                .subscribe({ response ->
                    eventShowingMovieResponse.postValue(response)
                }, { error ->
                    val response = MainMovieResponse()
                    response.error = error.toBaseError()
                    eventShowingMovieResponse.postValue(response)
                })
        }
    }
}
