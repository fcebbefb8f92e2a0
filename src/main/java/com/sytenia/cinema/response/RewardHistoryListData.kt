/*
 * Wrapper that holds the "result" array of reward history entries, empty by default.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

class RewardHistoryListData(
    @SerializedName("result")
    var rewardHistoryList: ArrayList<RewardHistoryItem> = arrayListOf()
) {
}
