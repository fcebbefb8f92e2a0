package com.sytenia.cinema.v2.model.home

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class MainMovieResponse: BaseResponse() {
    /**
     * Movie list wrapped under "data"; data is null when the response lacks it.
     */
    @SerializedName("data")
    var data: Data? = null
        private set
}
