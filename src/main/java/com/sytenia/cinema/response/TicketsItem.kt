/*
 * Gson model for one ticket line: package, price, description, seat list and quantity.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson fills absent keys
 * with these defaults; "package" is a Kotlin keyword, hence the renamed property.
 */
data class TicketsItem(

    @SerializedName("package")
    val jsonMemberPackage: JsonMemberPackage? = null,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("seats")
    val seats: ArrayList<String> = arrayListOf(),
    @SerializedName("quantity")
    val quantity: Int = 0
)
