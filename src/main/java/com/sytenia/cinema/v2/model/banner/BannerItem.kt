/*
 * Describes one banner entry as Gson reads it from JSON, each property bound to its own JSON key;
 * BannerResponse holds a list of these through Data.banner.
 */
package com.sytenia.cinema.v2.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent
 * from the JSON keep these empty strings or nulls.
 */
data class BannerItem(

	@field:SerializedName("trailer")
	val trailer: String = "",

	@field:SerializedName("imageLandscape")
	val imageLandscape: String = "",

	@field:SerializedName("imagePortrait")
	val imagePortrait: String = "",

	@field:SerializedName("name")
	val name: String = "",

	@field:SerializedName("link")
	val link: String = "",

	@field:SerializedName("id")
	val id: String = "",

	@field:SerializedName("type")
	val type: BannerType? = null,

	@field:SerializedName("cityIds")
	val cityIds: List<String>? = null,

	@field:SerializedName("order")
	val order: Int? = null,

	@field:SerializedName("action")
	val action: String = "",

	@field:SerializedName("actionLink")
	val actionLink: String = ""

)
