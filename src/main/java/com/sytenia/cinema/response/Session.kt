/*
 * Gson model of a screening session that holds its date, identifier and screen name, all as
 * strings.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("sessionDate")
    val sessionDate: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("screenName")
    val screenName: String = ""
)
