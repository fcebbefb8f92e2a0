/*
 * Wraps NotificationListData under key data; the private setter means only Gson, writing the field
 * by reflection, fills it.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class NotificationListResponse : BaseResponse() {
    @SerializedName("data")
    var data: NotificationListData? = null
        private set
}
