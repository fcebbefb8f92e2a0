/*
 * Gson model for one transaction's full detail: seats, concession and snack items, reward,
 * booking, movie, session, cinema, total, vendor, vouchers, a note, and display fields for image
 * ads, custom HTML and a QR code.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.model.order.ConcessionCollection
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Session, id, type, cinema, total, vendor and showQRCode have no defaults, so Kotlin emits no
 * no-arg constructor; Gson then creates the object without running it, so the defaults shown apply
 * only on direct construction and absent object keys are left null.
 */
class TransactionItem(
    @SerializedName("cornAndSoftDrink")
    val cornAndSoftDrink: List<CornAndSoftDrinkItem> = ArrayList(),
    @SerializedName("concession")
    val concession: ConcessionCollection? = null,
    @SerializedName("reward")
    val reward: RewardItem? = null,
    @SerializedName("seats")
    val seats: List<String> = ArrayList(),
    @SerializedName("booking")
    var booking: Booking? = null,
    @SerializedName("movie")
    var movie: Movie? = null,
    @SerializedName("session")
    var session: Session,
    @SerializedName("id")
    var id: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("cinema")
    var cinema: Cinema,
    @SerializedName("total")
    var total: Int,
    @SerializedName("vendor")
    var vendor: Int,
    @SerializedName("vouchers")
    var vouchers: List<VouchersItem> = ArrayList(),
    @SerializedName("note")
    var note: String = "",
    @SerializedName("showImageAds")
    var showImageAds: String = "",
    @SerializedName("customWidgetHTML")
    var customWidgetHTML: String = "",
    @SerializedName("showQRCode")
    var showQRCode : Boolean
)
