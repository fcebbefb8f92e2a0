package com.sytenia.cinema.v2.model.rating

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class RatingResponse : BaseResponse() {
    @SerializedName("data")
    val data: Data? = null

    /**
     * The movie's rate after the new vote.
     */
    class Data {
        @SerializedName("rate")
        val rate: Float? = null
    }
}
