/*
 * Gson response for the payment method list.
 */
package com.sytenia.cinema.v2.model.payment

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * {"data": {"result": [methods]}}
 */
class PaymentMethodResponse : BaseResponse() {
    /**
     * Result and its list have defaults, so readers get an empty list when "data" or "result" is
     * absent.
     */
    @SerializedName("data")
    var result: Result = Result()

    class Result {
        @SerializedName("result")
        var methodPaymentList: ArrayList<MethodPayment> = arrayListOf()
    }
}
