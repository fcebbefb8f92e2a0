/*
 * Wraps the RepoService calls for showing and upcoming movies, and builds an optional city filter
 * as a query map.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.home.MainMovieResponse

import io.reactivex.Observable

class MovieRepository(private var repoService: RepoService) {
    fun getShowingMovie(city: String?): Observable<MainMovieResponse> {
        val map = hashMapOf<String, String>()
        // A null city leaves the map empty, so the request carries no cityId key.
        city?.let { map["cityId"] = it }
        return repoService.getShowingMovies(map)
    }

    fun getShowingMovieDefaul(): Observable<MainMovieResponse> {
        return repoService.getShowingMovies()
    }

    fun getUpComingMovie(): Observable<MainMovieResponse> {
        return repoService.getComingMovies()
    }
}
