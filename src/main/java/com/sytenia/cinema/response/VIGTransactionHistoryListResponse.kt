package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Class used to save the received vig transaction list data
 */
class VIGTransactionHistoryListResponse : BaseResponse() {
    /**
     * data contains the list of vig transactions
     */
    @SerializedName("data")
    var data: VIGTransactionListData? = null
        /**
         * Only Gson fills this, through reflection; other code can read it but not replace it.
         */
        private set
}
