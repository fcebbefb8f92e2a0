/*
 * Gson-mapped payment option; name and code are empty when absent, while image and description may
 * be null.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("name") val name: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("image") val image: String? = null,
    @SerializedName("description") val description: String? = null,
)
