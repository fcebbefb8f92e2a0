/*
 * Pairs one movie with its sessions grouped by version; both start empty.
 */
package com.sytenia.cinema.v2.model.session

import com.sytenia.cinema.v2.model.home.MovieItem

class SessionMovieGroupItem(
		var movieItem: MovieItem? = null,
		var sessionList: ArrayList<SessionVersionItem> = ArrayList()
)
