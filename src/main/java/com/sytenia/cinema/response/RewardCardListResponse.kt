/*
 * Response envelope whose "data" object holds the reward card group list, or null when absent.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class RewardCardListResponse : BaseResponse() {
    @SerializedName("data")
    val data: RewardCardListData? = null
}
