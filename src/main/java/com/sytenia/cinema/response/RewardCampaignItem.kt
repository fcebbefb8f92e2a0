/*
 * Serializable campaign entry; any key missing from the JSON falls back to an empty string or
 * zero.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardCampaignItem(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("qty")
    val qty: Int = 0
) : Serializable
