/*
 * Wraps OrderSummaryData under key data; outside code can read it but not reassign it.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class OrderSummaryResponse : BaseResponse() {
    @SerializedName("data")
    var data: OrderSummaryData? = null
        private set
}
