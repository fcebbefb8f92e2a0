package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

/**
 * The cart: its items and totals.
 */
data class Quote(
    @SerializedName("quoteId") val quoteId: String? = null,
    @SerializedName("siteId") val siteId: String? = null,
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("subtotal") val subtotal: Int = 0,
    @SerializedName("grandTotal") val grandTotal: Int = 0,
    @SerializedName("pickupDate") val pickupDate: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("items") val items: ArrayList<QuoteItem> = arrayListOf(),
)
