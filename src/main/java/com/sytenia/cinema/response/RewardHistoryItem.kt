/*
 * Gson model of one redeemed-reward history entry, in which every field is a String and the dates
 * stay unparsed.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and fields that the JSON
 * omits keep their empty-string values.
 */
class RewardHistoryItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("purchaseDate")
    val purchaseDate: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("shortDescription")
    val shortDescription: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("usedDate")
    val usedDate: String = "",
    @SerializedName("expiryDate")
    val expiryDate: String = ""
)
