package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Class used to save the received transaction list data
 */
class TransactionListResponse : BaseResponse() {

    /**
     * data : {}
     */
    @SerializedName("data")
    var data: Data? = null
}
