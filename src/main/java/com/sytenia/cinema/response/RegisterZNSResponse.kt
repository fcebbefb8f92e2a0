/*
 * Response whose success flag sits two levels deep, at data.result.success; each level may be
 * absent and then reads as null.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RegisterZNSResponse : BaseResponse() {

    class Data(@SerializedName("result") val result: Mess? = null) : Serializable

    @SerializedName("data")
    var data: Data? = null
        private set


    /**
     * success stays false unless the JSON sets it.
     */
    class Mess(
        @SerializedName("success") var success: Boolean = false,
    ) : Serializable

}
