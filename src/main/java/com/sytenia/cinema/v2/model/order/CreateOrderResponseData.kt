/*
 * Identifies a created order and its expiry time; code cannot change either field, only Gson sets
 * them.
 */
package com.sytenia.cinema.v2.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateOrderResponseData : Serializable {
    @SerializedName("orderId")
    val orderId: String = ""

    @SerializedName("expiredTime")
    var expiredTime: Int = 0
        private set
}
