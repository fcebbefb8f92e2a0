/*
 * Turns optional cinema, movie and date filters into a query map and asks the remote service for
 * matching sessions, returning them as an Observable.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.session.AllSessionResponse

import io.reactivex.Observable

import java.util.HashMap

class SessionRepository(var repoService: RepoService) {

    fun getAllSessionBy(cinemaID: String? = "",
                        movieID: String? = "",
                        showDate: String? = ""): Observable<AllSessionResponse> {
        // A key is added only for a non-null argument. The defaults are empty strings, so an
        // omitted argument still sends an empty value, while an explicit null drops that key.
        val params = HashMap<String, String>()
        if (cinemaID != null) {
            params["cinemaId"] = cinemaID
        }
        if (movieID != null) {
            params["movieId"] = movieID
        }
        if (showDate != null) {
            params["startDate"] = showDate
        }
        return repoService.getAllSessionBy(params)
    }

}
