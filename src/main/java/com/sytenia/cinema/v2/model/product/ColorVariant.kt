/*
 * Holds a Serializable colour variant parsed by Gson, with the current price and oldPrice beside
 * an image and a colour code. Because every parameter has a default, a no-arg constructor exists,
 * so absent keys stay 0 or empty rather than null.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColorVariant(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: Int = 0,
    @SerializedName("oldPrice") val oldPrice: Int = 0,
    @SerializedName("image") val image: String = "",
    @SerializedName("colorCode") val colorCode: String = "",

): Serializable
