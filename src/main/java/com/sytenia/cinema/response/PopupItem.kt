/*
 * Gson-mapped popup entry: each property reads the JSON key of the same name, and every parameter
 * has a default, so a missing key leaves an empty string or zero.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

class PopupItem(
    @SerializedName("imagePortrait") val imagePortrait: String = "",
    @SerializedName("imageLandscape") val imageLandscape: String = "",
    @SerializedName("action") val action: String = "",
    @SerializedName("startTime") val startTime: String = "",
    @SerializedName("numPush") val numPush: Int = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("endTime") val endTime: String = "",
    @SerializedName("actionLink") val actionLink: String = "",
    @SerializedName("order") val order: Int = 0
)
