package com.sytenia.cinema.v2.model.hotnews

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class HotNewsResponse : BaseResponse() {
    /**
     * Single news entry rather than a list; getData() returns null when "data" is missing.
     */
    @SerializedName("data")
    private var data: HotNewsData? = null

    fun getData(): HotNewsData? = data
}
