package com.sytenia.cinema.v2.model.payment

import com.google.gson.annotations.SerializedName

/**
 * id is what an order is paid with; paymentId names the gateway (e.g. "momo-app").
 */
data class MethodPayment(
    @SerializedName("id") val id: String? = null,
    @SerializedName("paymentId") val paymentId: String? = null,
    @SerializedName("paymentName") val paymentName: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("isDefault") val isDefault: Boolean = false,
    @SerializedName("order") val order: Int = 0,
)
