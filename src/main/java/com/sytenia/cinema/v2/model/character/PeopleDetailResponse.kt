/*
 * Same shape as the character detail response: a single PeopleItem read from "data", settable only
 * through deserialization.
 */
package com.sytenia.cinema.v2.model.character

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PeopleDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: PeopleItem? = null
        private set
}
