package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product in a list, passed to the detail and booking pages.
 */
data class ProductItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("visible") val visible: Boolean = true,
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("image") val image: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("oldPrice") val oldPrice: Int = 0,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("url") val url: String? = null,
) : Serializable
