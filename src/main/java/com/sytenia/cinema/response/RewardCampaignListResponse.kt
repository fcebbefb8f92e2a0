/*
 * Response holding the campaign list under data; the list starts empty rather than null when data
 * is absent.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class RewardCampaignListResponse : BaseResponse() {

    @SerializedName("data")
    val data: ArrayList<RewardCampaignItem> = arrayListOf()

}
