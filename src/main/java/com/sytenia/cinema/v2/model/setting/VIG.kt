/*
 * Gson-mapped reward settings; a missing key leaves an empty exchangeRate or a false
 * displayReward.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class VIG(
    @SerializedName("exchangeRate") val exchangeRate: String = "",
    @SerializedName("displayReward") val displayReward: Boolean = false
)
