/*
 * Registration reply whose data object carries a message, sender, url and send counters; any field
 * absent from the JSON keeps its declared default.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class RegisterRespone : BaseResponse() {

    class Data() {
        @SerializedName("message")
        var message: String? = null

        @SerializedName("sender")
        var sender: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("sendCount")
        var sendCount: Int? = 0

        /**
         * Falls back to 120 when the reply omits countTime.
         */
        @SerializedName("countTime")
        var countTime: Int = 120
    }

    @SerializedName("data")
    var data: Data? = null

}
