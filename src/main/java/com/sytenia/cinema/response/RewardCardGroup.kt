/*
 * Serializable reward card group that nests its card list under items; missing keys keep the
 * declared empty or false defaults.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardCardGroup(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("image")
    val image: String = "",

    @SerializedName("items")
    var items: ArrayList<RewardCardItem> = arrayListOf(),

    @SerializedName("isDefault")
    val isDefault: Boolean = false

) : Serializable
