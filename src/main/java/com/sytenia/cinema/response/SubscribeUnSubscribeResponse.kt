/*
 * Response to a subscribe or unsubscribe request, whose nested data holds only a message string
 * that is empty by default.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class SubscribeUnSubscribeResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("message")
        var message: String = ""
    }

}
