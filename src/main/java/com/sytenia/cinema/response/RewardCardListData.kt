/*
 * Gson model for the "result" list of reward card groups, which defaults to empty.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardCardListData(
    @SerializedName("result") var rewardCardList: ArrayList<RewardCardGroup> =
        arrayListOf()
) : Serializable {
}
