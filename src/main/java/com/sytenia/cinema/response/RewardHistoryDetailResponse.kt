/*
 * Response envelope that carries one reward history entry under "data", left null when the JSON
 * omits it.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class RewardHistoryDetailResponse : BaseResponse() {
    @SerializedName("data")
    val data: RewardHistoryItem? = null

}
