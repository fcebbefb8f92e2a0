package com.sytenia.cinema.v2.model.cinema

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * @Model: CinemaDetailResponse
 */
class CinemaDetailResponse : BaseResponse() {
    /**
     * Detail payload read from the JSON key "data"; getData() returns null when the response omits
     * it.
     */
    @SerializedName("data")
    private var data: CinemaItem? = null

    fun getData(): CinemaItem? = data
}
