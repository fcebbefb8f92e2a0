/*
 * Holds the list of cities that Gson reads from the "result" field.
 */
package com.sytenia.cinema.v2.model.location

import com.google.gson.annotations.SerializedName

data class CityData(
    @SerializedName("result") val result: List<CityItem> = mutableListOf()
)
