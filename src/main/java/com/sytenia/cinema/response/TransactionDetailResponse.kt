/*
 * Gson wrapper holding one transaction's detail as a TransactionItem under "data".
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class TransactionDetailResponse: BaseResponse() {
    /**
     * data : {}
     */
    @SerializedName("data")
    var data: TransactionItem? = null

}
