/*
 * Holds one ticket of an order: its type code, description, integer price, barcode, and seat
 * position by name, area, row and column. Every field has a default, and Serializable lets
 * instances go through Java serialization.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderTicketItem(
    @SerializedName("ticketTypeCode")
    val ticketTypeCode: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("barcode")
    val barcode: String = "",
    @SerializedName("seatName")
    val seatName: String = "",
    @SerializedName("seatAreaNumber")
    val seatAreaNumber: Int = 0,
    @SerializedName("seatRowIndex")
    val seatRowIndex: Int = 0,
    @SerializedName("seatColumnIndex")
    val seatColumnIndex: Int = 0,
    @SerializedName("seatAreaCatCode")
    val seatAreaCatCode: String = ""
) : Serializable
