/*
 * Gson response whose "data" field holds one VIGTransactionItem; data stays null when that field
 * is absent.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName
import com.sytenia.cinema.v2.model.vig.VIGTransactionItem

class VIGTransactionDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: VIGTransactionItem? = null
}
