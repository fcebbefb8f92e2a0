/*
 * Extends BaseResponse with a data payload; userExpData stays null when the JSON lacks it.
 */
package com.sytenia.cinema.v2.model.user

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class UserExpResponse : BaseResponse() {
    @SerializedName("data")
    var userExpData: UserExpData? = null
        private set
}
