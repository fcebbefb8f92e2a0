/*
 * Gson response whose "data" field fills data, which stays null when the field is absent.
 */
package com.sytenia.cinema.v2.model.user

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class UserResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
}
