/*
 * Parses a payment reply under data: a message and an integer statusCode, plus a url, a deeplink
 * and prefixed merchant codes, tokens and ids. All strings are nullable, so absent keys read null,
 * while an absent statusCode reads 0.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PayResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("message")
        var message: String? = null
        @SerializedName("statusCode")
        var statusCode: Int = 0
        @SerializedName("url")
        var url: String? = null

        @SerializedName("deeplink")
        var deeplink: String? = null

        @SerializedName("momoMerchantCode")
        var momoMerchantCode: String? = null

        @SerializedName("momoMerchantName")
        var momoMerchantName: String? = null

        @SerializedName("zpTransToken")
        var zpTransToken: String? = null

        /**
         * Unlike statusCode, this id is Int?, so an absent key stays null, not 0.
         */
        @SerializedName("zpAppId")
        var zpAppId: Int? = null

        @SerializedName("vnpUrl")
        var vnpUrl: String? = null

        @SerializedName("vnpTmnCode")
        var vnpTmnCode: String? = null
    }
}
