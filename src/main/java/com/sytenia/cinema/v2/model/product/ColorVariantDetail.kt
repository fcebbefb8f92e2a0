package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

/**
 * A colour a product comes in, with the image shown for it.
 */
data class ColorVariantDetail(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("colorCode") val colorCode: String = "",
    @SerializedName("image") val image: String = "",
)
