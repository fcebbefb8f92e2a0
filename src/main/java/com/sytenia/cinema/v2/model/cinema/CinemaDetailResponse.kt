package com.sytenia.cinema.v2.model.cinema

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * @Model: CinemaDetailResponse
 */
class CinemaDetailResponse : BaseResponse() {
    /**
     * Detail payload read from the JSON key "data"; data is null when the response omits
     * it.
     */
    @SerializedName("data")
    var data: CinemaItem? = null
        private set
}
