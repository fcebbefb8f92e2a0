/*
 * Gathers the movie, cinema, session and rating calls on RepoService. It picks between filtered
 * and unfiltered overloads and shapes a few arguments before sending them on. Only the rating
 * input is serialized with Gson here.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.request.RatingRequest
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.cinema.CinemaDetailResponse
import com.sytenia.cinema.v2.model.cinema.CinemasResponse
import com.sytenia.cinema.v2.model.home.MainMovieResponse
import com.sytenia.cinema.v2.model.rating.RatingResponse
import com.sytenia.cinema.v2.model.session.AllSessionResponse
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailResponse
import com.google.gson.Gson

import io.reactivex.Observable

class Repository(var repoService: RepoService) {
    fun getShowingMovies(cityID: String? = ""): Observable<MainMovieResponse> {
        // Only the empty string, which is the default, picks the call without a city. Null is not
        // equal to "", so it goes to the overload that takes a city id.
        return if (cityID == "") repoService.getShowingMovies()
        else repoService.getShowingMovies(cityID)
    }

    fun getComingMovies(): Observable<MainMovieResponse> {
        return repoService.getComingMovies()
    }

    fun getCinemas(cityID: String? = ""): Observable<CinemasResponse> {
        return if (cityID == "") repoService.getCinemas()
        else repoService.getCinemas(cityID)
    }

    fun getCinemasHaveReward(): Observable<CinemasResponse> {
        return repoService.getCinemasHaveReward()
    }

    fun getMovieDetail(id: String): Observable<MovieDetailResponse> {
        return repoService.getMovieDetail(id)
    }

    fun getAllSession(movieID: String): Observable<AllSessionResponse> {
        return repoService.getAllSession(movieID)
    }

    fun getAllSessionByCinema(cinemaID: String, startDate: String): Observable<AllSessionResponse> {
        // Appends times to the date string to cover one calendar day: a startDate of D gives the
        // bounds "D 00:00:00" and "D 23:59:00". startDate is used as given, with no format check.
        return repoService.getAllSessionByCinema(cinemaID, "$startDate 00:00:00", "$startDate 23:59:00")
    }

    fun getCinemaDetail(cinemaID: String): Observable<CinemaDetailResponse> {
        return repoService.getCinemaDetail(cinemaID)
    }

    fun submitRating(movieID: String, rating: Int):Observable<RatingResponse>{
        return repoService.rating(movieID, Gson().toJson(RatingRequest(rating)))
    }
}
