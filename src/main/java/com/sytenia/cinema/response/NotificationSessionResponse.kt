/*
 * Reads a subscription flag under data; a missing subscribed key reads false, and a missing data
 * object reads null.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class NotificationSessionResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
    class Data {

        @SerializedName("subscribed")
        var subscribed: Boolean = false
    }
}
