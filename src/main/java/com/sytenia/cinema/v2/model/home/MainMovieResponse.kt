package com.sytenia.cinema.v2.model.home

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class MainMovieResponse: BaseResponse() {
    /**
     * Movie list wrapped under "data"; getData() returns null when the response lacks it.
     */
    @SerializedName("data")
    private var data: Data? = null

    fun getData(): Data? = data
}
