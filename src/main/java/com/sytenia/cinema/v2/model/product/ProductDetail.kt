/*
 * Gson model of one product's detail: prices, images, gallery, child products and colour variants.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and through it Gson
 * keeps these defaults for fields missing from the JSON; for example, children stays empty and
 * price stays 0.
 */
data class ProductDetail(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("image") val image: String = "",
    @SerializedName("price") val price: Int = 0,
    @SerializedName("oldPrice") val oldPrice: Int = 0,
    @SerializedName("url") val url: String? = null,
    @SerializedName("gallery") val gallery: List<String>? = null,
    @SerializedName("children") val children: List<ProductVariant> = emptyList(),
    @SerializedName("variants") val variants: Variants? = null,
) {
    /**
     * The variants JSON: the colours the product comes in.
     */
    data class Variants(@SerializedName("color") val color: List<ColorVariantDetail>? = null)
}
