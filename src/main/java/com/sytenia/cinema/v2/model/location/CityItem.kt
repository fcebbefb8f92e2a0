/*
 * Describes one city; Gson fills each field, and any field missing from the JSON stays null.
 */
package com.sytenia.cinema.v2.model.location

import com.google.gson.annotations.SerializedName

class CityItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("order") val order: Int? = null
)
