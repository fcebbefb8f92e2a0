/*
 * One location, with latitude and longitude kept as the strings received from the JSON.
 */
package com.sytenia.cinema.v2.model.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationItem(
    @SerializedName("order") val order: Int = -1,
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("latitude") val latitude: String = "",
    @SerializedName("longitude") val longitude: String = "",
    var meter: Float = 0f
) : Serializable
