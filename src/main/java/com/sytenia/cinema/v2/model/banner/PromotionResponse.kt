/*
 * Wraps a promotion page under "data"; the private setter leaves assignment to Gson, so callers
 * only read it.
 */
package com.sytenia.cinema.v2.model.banner

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PromotionResponse : BaseResponse(){
    @SerializedName("data")
    var data: PromotionData? = null
        private set
}
