/*
 * Describes one ticket package from the seat map response, with text, image, price, seat limits
 * and concession fields; every field is a var with a default.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

/**
 * price, minSeats, maxSeats, concessionCode and skipConcession default to 0, but quantity defaults
 * to 3 when the JSON leaves it out.
 */
data class PackagesItem(
    @SerializedName("ticketTypeCode")
    var ticketTypeCode: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("note")
    var note: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 3,
    @SerializedName("minSeats")
    var minSeats: Int = 0,
    @SerializedName("maxSeats")
    var maxSeats: Int = 0,
    @SerializedName("concessionCode")
    var concessionCode: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("skipConcession")
    var skipConcession: Int = 0
)
