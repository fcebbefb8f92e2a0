/*
 * Holds a colour option with id, code, display name and colour code. Every field has a default, so
 * Gson leaves missing keys at 0 or empty.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class ColorDetail(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("colorCode") val colorCode: String = "",
)
