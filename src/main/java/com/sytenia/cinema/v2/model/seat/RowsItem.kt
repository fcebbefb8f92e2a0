/*
 * One seat-map row with its name, its index (-1 when missing) and its seats.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

data class RowsItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("index")
    val index: Int = -1,

    @SerializedName("seats")
    var seats: List<SeatsItem> = arrayListOf(),
)
