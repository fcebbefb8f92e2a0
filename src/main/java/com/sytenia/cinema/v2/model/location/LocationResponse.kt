/*
 * Same shape as CityResponse, but its "data" is the location Data, holding a list and a total.
 */
package com.sytenia.cinema.v2.model.location

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class LocationResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
        private set
}
