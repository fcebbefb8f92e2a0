/*
 * One Gson-parsed rank entry with level, requiredAmount, name and icon; level has a private
 * setter, so only reflection writes it.
 */
package com.sytenia.cinema.v2.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RankItem : Serializable {
    @SerializedName("level")
    var level = 0
        private set

    @SerializedName("requiredAmount")
    var requiredAmount = 0

    @SerializedName("name")
    val name: String = ""

    @SerializedName("icon")
    val icon: String = ""
}
