/*
 * Describes one order as parsed by Gson: its concessions, tickets and vouchers, its movie, session
 * and cinema, and integer money and loyalty figures, carried by OrderSummaryResponse under its
 * data key.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.google.gson.annotations.SerializedName

/**
 * id, movie, session and cinema have no defaults, so code building this by hand must supply them;
 * status must be passed too, though it may be null.
 */
data class OrderSummaryData(
    @SerializedName("concessions")
    val cornAndSoftDrinks: List<CornAndSoftDrinkItem> = ArrayList(),

    @SerializedName("total")
    val total: Int = 0,

    @SerializedName("discountAmount")
    val discountAmount: Int = 0,

    @SerializedName("totalPoints")
    val totalPoints: Int = 0,

    @SerializedName("loyaltyPoint")
    val loyaltyPoint: Int = 0,

    @SerializedName("loyaltyDiscount")
    val loyaltyDiscount: Int = 0,

    @SerializedName("loyaltyText")
    val loyaltyText: String = "",

    @SerializedName("tickets")
    val tickets: List<TicketsItem> = ArrayList(),

    @SerializedName("movie")
    var movie: Movie,

    @SerializedName("session")
    val session: Session,

    @SerializedName("id")
    val id: String,

    @SerializedName("cinema")
    val cinema: Cinema,

    @SerializedName("vouchers")
    val vouchers: List<VouchersItem> = ArrayList(),

    @SerializedName("status")
    val status: String?,
)
