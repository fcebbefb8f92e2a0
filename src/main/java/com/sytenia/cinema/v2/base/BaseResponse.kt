package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

/**
 * Base for Gson response models: a nested status, message and url block under "response", plus
 * client-set error state where any assignment to error, even null, sets hasError to true.
 */
open class BaseResponse {

    class Response {
        @SerializedName("status")
        val status: Int? = null

        @SerializedName("message")
        val message: String? = null

        @SerializedName("url")
        val url: String? = null
    }

    @SerializedName("response")
    var response: Response? = null
        private set
    var hasError = false

    var error: BaseErrorResponse? = null
        set(value) {
            hasError = true
            field = value
        }


}
