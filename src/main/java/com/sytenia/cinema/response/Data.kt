package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the JSON result array as a list of transaction items.
 */
class Data(
    @SerializedName("result") var transaction: List<TransactionItem> = ArrayList()
)
