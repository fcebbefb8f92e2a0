/*
 * Gson maps the redeemable point balance reply here, with a single points count.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class GetPointRedeemResponse : BaseResponse() {
  @SerializedName(value = "data") var data: Data? = null

  class Data {
    /**
     * This is null, not zero, when the reply omits points.
     */
    @SerializedName(value = "points") var points: Int? = null
  }
}
