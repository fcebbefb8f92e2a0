package com.sytenia.cinema.v2.model.hotnews

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class HotNewsResponse : BaseResponse() {
    /**
     * Single news entry rather than a list; data is null when "data" is missing.
     */
    @SerializedName("data")
    var data: HotNewsData? = null
        private set
}
