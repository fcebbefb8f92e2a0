package com.sytenia.cinema.response

import com.sytenia.cinema.v2.model.vig.VIGTransactionItem
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Class used to save the received list of vig transactions
 */
class VIGTransactionListData(
    @SerializedName("result")
    var vigHistoryList: ArrayList<VIGTransactionItem> = ArrayList()
)
