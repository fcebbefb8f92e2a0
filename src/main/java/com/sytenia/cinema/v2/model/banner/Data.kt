/*
 * Holds one page of banners: the "result" list, plus the total, limit and page values sent with
 * it.
 */
package com.sytenia.cinema.v2.model.banner

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("result")
	var banner: List<BannerItem> = arrayListOf(),

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("limit")
	val limit: Int? = null,

	@field:SerializedName("page")
	val page: Int? = null

)
