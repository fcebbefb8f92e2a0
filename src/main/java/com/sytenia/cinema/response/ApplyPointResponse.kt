/*
 * Gson maps the reply to applying loyalty points here: the resulting price, points and loyalty
 * discount as integers.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class ApplyPointResponse : BaseResponse() {
  @SerializedName(value = "data") var data: Data? = null

  class Data {
    /**
     * A missing key keeps 0, but an explicit JSON null sets null, so readers still need null
     * checks.
     */
    @SerializedName(value = "price") var price: Int? = 0
    @SerializedName(value = "loyaltyPoint") var loyaltyPoint: Int? = 0
    @SerializedName(value = "loyaltyDiscount") var loyaltyDiscount: Int? = 0
  }
}
