/*
 * Gson-mapped sticker record with the same core fields as StickerItem plus createdAt and
 * updatedAt, which are kept as raw strings rather than parsed as times.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

data class StickersItem(

    @SerializedName("image")
    var image: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("movieId")
    var movieId: String = "",

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("updatedAt")
    var updatedAt: String = "",

    @SerializedName("status")
    var status: Int = 0
)
