/*
 * Wraps the JSON movieFormats array, held as items and empty by default.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class MovieFormat(

	@SerializedName("movieFormats")
	val items: ArrayList<MovieFormatItem> = ArrayList(),
)
