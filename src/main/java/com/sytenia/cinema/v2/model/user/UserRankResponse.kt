/*
 * Extends BaseResponse with a data payload that stays null when the JSON omits it.
 */
package com.sytenia.cinema.v2.model.user

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class UserRankResponse : BaseResponse() {
    @SerializedName("data")
    var data: UserRankData? = null
        private set
}
