/*
 * One movie format key with its order, defaulting to empty and 0.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class MovieFormatItem(

	@SerializedName("key")
	val key: String = "",

	@SerializedName("order")
	val order: Int = 0,
)
