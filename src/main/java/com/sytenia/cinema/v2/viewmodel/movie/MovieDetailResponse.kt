/*
 * Adds the movie detail, under the JSON key "data", to BaseResponse's fields.
 */
package com.sytenia.cinema.v2.viewmodel.movie

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class MovieDetailResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null
        private set
}
