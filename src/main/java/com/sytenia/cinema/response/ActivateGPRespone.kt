/*
 * Gson maps the account activation reply here; its nested data holds only an optional message.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class ActivateGPRespone : BaseResponse() {
  /**
   * This stays null when the reply carries no data object.
   */
  @SerializedName(value = "data") var data: Data? = null

  class Data {
    @SerializedName(value = "message") var message: String? = null
  }
}
