/*
 * Holds a product size read by Gson; fields missing from the JSON keep zero or empty defaults.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = ""
)
