/*
 * Response with a data key that stays null when absent; its setter is private, so only
 * deserialization fills it.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PopupResponse : BaseResponse() {
    @SerializedName("data")
    var data: PopupData? = null
        private set
}
