package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("result") val transaction: List<TransactionItem> = ArrayList()
)
