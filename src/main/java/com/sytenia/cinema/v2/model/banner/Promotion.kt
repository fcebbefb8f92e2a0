/*
 * Has the same JSON shape as BannerItem, field for field, but Gson reads it into a separate type
 * that also uses BannerType.
 */
package com.sytenia.cinema.v2.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so fields missing from the JSON keep
 * empty strings or null.
 */
data class Promotion(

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
