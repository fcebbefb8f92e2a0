/*
 * Holds the rank list Gson reads from the result key; the list defaults to empty.
 */
package com.sytenia.cinema.v2.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserRankData : Serializable {
    @SerializedName("result")
    val rank: List<RankItem> = ArrayList()
}
