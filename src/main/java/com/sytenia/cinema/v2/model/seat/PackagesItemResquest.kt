package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

/**
 * The package chosen for the seats, as seats/set takes it.
 */
class PackagesItemResquest {
    @SerializedName("ticketTypeCode")
    var ticketTypeCode: String = ""
    @SerializedName("quantity")
    var quantity: Int = 0
    @SerializedName("price")
    var price: Int = 0
    @SerializedName("type")
    var type: String = ""
}
