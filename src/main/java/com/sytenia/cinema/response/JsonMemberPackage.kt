package com.sytenia.cinema.response

import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.google.gson.annotations.SerializedName

/**
 * Groups a member package's concessions and tickets; the JSON key concessions fills the
 * cornAndSoftDrinks list.
 */
data class JsonMemberPackage(
    @SerializedName("concessions") val cornAndSoftDrinks: List<CornAndSoftDrinkItem> =
        ArrayList(),
    @SerializedName("tickets") val tickets: List<TicketsItem> = ArrayList())
