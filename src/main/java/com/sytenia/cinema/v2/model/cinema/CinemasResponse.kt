package com.sytenia.cinema.v2.model.cinema

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class CinemasResponse : BaseResponse() {
    /**
     * Paged cinema list under "data"; data is null when it is absent.
     */
    @SerializedName("data")
    var data: Data? = null
        private set
}
