package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

/**
 * extra carries the wallet's values, e.g. zpTransToken (String) and zpAppId (a number).
 */
data class PlaceOrderOutput(
    @SerializedName("payUrl") val payUrl: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("qrcode") val qrcode: String? = null,
    @SerializedName("extra") val extra: Map<String, Any>? = null,
)
