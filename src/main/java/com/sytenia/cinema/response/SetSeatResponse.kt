/*
 * Response to setting seats, whose nested data carries a message, an integer status code and a
 * URL.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class SetSeatResponse: BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data{
        @SerializedName("message")
        var message: String? = null
        @SerializedName("statusCode")
        var statusCode = 0
        @SerializedName("url")
        var url: String? = null
    }



}
