/*
 * Gson-mapped show session with seat counts, date, time, version and caption, and its linked
 * cinema, movie and location.
 */
package com.sytenia.cinema.v2.model.session

import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.home.MovieItem
import com.sytenia.cinema.v2.model.location.LocationItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SessionItem : Serializable {

	/**
	 * Seat counts default to -1 when the JSON omits them.
	 */
	@SerializedName("bookedSeat")
	val bookedSeat = -1

	@SerializedName("showTime")
	val showTime = ""

	@SerializedName("caption")
	val caption = ""

	@SerializedName("cinema")
	var cinema: CinemaItem? = null
		private set

	@SerializedName("id")
	val id = ""

	@SerializedName("showDate")
	val showDate = ""

	@SerializedName("version")
	val version = ""

	@SerializedName("movieFormat")
	val movieFormat = ""

	@SerializedName("totalSeat")
	val totalSeat = -1

	/**
	 * Has no SerializedName, so Gson reads it under its field name, and callers may also set it.
	 */
	var location: LocationItem? = null

	@SerializedName("movie")
	var movie: MovieItem? = null
		private set

	/**
	 * Joins version and caption with a hyphen, so version 2D and caption Sub give 2D-Sub.
	 */
	fun getKeyOrder(): String {
		return "$version-$caption"
	}
}
