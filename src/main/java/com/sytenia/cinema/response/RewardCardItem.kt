/*
 * Serializable reward card mapped from JSON by Gson; every property has a default, so a missing
 * key yields an empty string, zero, false or, for type, the value gift.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * barcode is the only var property, so it alone can be reassigned after parsing; the others are
 * read-only.
 */
data class RewardCardItem(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("image")
    val image: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("value")
    val value: Int = 0,

    @SerializedName("expired")
    val expired: String = "",

    @SerializedName("expiredDate")
    val expiredDate: String = "",

    @SerializedName("type")
    val type: String = "gift",

    @SerializedName("barcode")
    var barcode: String = "",

    @SerializedName("pin")
    val pin: String = "",

    @SerializedName("label")
    val label: String = "",

    @SerializedName("expiryText")
    val expiryText: String = "",

    @SerializedName("itemId")
    val itemId: String = "",

    @SerializedName("isDefault")
    val isDefault: Boolean = false

) : Serializable
