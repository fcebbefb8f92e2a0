package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

/**
 * One child product: a colour and size combination of its parent.
 */
data class ProductVariant(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("image") val image: String? = null,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("oldPrice") val oldPrice: Int = 0,
    @SerializedName("color") val color: ColorDetail? = null,
    @SerializedName("size") val size: Size? = null,
)
