/*
 * Gson model for one voucher: id, barcode, PIN, value, type id and code, name, expiry, member id
 * and redeemed flag.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization needs every field type to be serializable, and here each is String, Int or
 * Boolean.
 */
data class VoucherItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("barcode")
    val barcode: String = "",
    @SerializedName("pin")
    val pin: String = "",
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("typeId")
    val typeId: Int = 0,
    @SerializedName("typeCode")
    val typeCode: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("expired")
    val expired: Int = 0,
    @SerializedName("memberId")
    val memberId: String = "",
    @SerializedName("redeemed")
    val redeemed: Boolean = false
) : Serializable
