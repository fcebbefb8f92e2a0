/*
 * Gson-mapped sticker record linked by movieId; every field has a default, so absent JSON keys
 * keep empty strings or status 0.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

data class StickerItem(

    @SerializedName("image")
    var image: String = "",

    @SerializedName("movieId")
    var movieId: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("status")
    var status: Int = 0,
)
