package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

/**
 * One seat's place, as a group lists it and as seats/set takes it.
 */
class SeatItemInGroup {
    @SerializedName("area")
    var area: Int = -1
    @SerializedName("column")
    var column: Int = -1
    @SerializedName("row")
    var row: Int = -1
}
