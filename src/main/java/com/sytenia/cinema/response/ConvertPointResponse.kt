/*
 * Gson maps the reply to a point conversion here, giving a message and a transaction identifier.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class ConvertPointResponse : BaseResponse() {
  @SerializedName(value = "data") var data: Data? = null

  class Data {
    @SerializedName(value = "message") var message: String? = null
    /**
     * This stays null when the reply omits the key, so readers must check before use.
     */
    @SerializedName(value = "transactionId") var transactionId: String? = null
  }
}
