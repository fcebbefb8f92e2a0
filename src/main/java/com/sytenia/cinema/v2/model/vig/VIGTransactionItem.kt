/*
 * Holds one transaction record that Gson fills from JSON, each field bound to its JSON key by
 * @SerializedName. The class has a no-argument constructor, so any field missing from the JSON
 * keeps its empty-string default instead of becoming null.
 */
package com.sytenia.cinema.v2.model.vig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VIGTransactionItem : Serializable {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("userSessionId")
    val userSessionId: String = ""

    @SerializedName("memberId")
    val memberId: String = ""

    @SerializedName("type")
    val type: String = ""

    @SerializedName("firstName")
    val firstName: String = ""

    @SerializedName("lastName")
    val lastName: String = ""

    @SerializedName("mobilePhone")
    val mobilePhone: String = ""

    /**
     * Points and balances come in as text, so callers must parse them before doing arithmetic.
     */
    @SerializedName("points")
    val points: String = ""

    @SerializedName("gstar")
    val gstar: String = ""

    @SerializedName("voucherCode")
    val voucherCode: String = ""

    @SerializedName("createdAt")
    val createdAt: String = ""

    @SerializedName("pointsRemaining")
    val pointsRemaining: String = ""

    @SerializedName("expiryDate")
    val expiryDate: String = ""

    @SerializedName("vigTransactionId")
    val vigTransactionId: String = ""
}
