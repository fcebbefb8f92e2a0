/*
 * Response to creating an order; "data" carries the new order id and its expiry.
 */
package com.sytenia.cinema.v2.model.order

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class CreateOrderResponse : BaseResponse() {
    @SerializedName("data")
    var data: CreateOrderResponseData? = null
        private set
}
