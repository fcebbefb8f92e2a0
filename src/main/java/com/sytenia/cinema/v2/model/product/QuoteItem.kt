/*
 * One cart line: a product, its quantity and amounts, and chosen options as name-value strings.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing fields stay 0, empty or null. The total is read as
 * sent, not computed from price and qty.
 */
data class QuoteItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("qty") val qty: Int = 0,
    @SerializedName("productId") val productId: Int = 0,
    @SerializedName("productUrl") val productUrl: String? = null,
    @SerializedName("productName") val productName: String = "",
    @SerializedName("productImage") val productImage: String? = null,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("options") val options: Map<String, String>? = null,
)
