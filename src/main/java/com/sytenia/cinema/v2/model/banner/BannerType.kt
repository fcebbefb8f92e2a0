/*
 * Maps the JSON type strings "movie" and "post" to enum constants.
 */
package com.sytenia.cinema.v2.model.banner

import com.google.gson.annotations.SerializedName

enum class BannerType {

	@SerializedName("movie")
	MOVIE,

	@SerializedName("post")
	POST

}
