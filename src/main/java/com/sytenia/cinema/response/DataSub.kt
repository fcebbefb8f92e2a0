package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the JSON result array as a list of subscription items.
 */
class DataSub(
    @SerializedName("result") val subscription: List<SubscriptionItem> = ArrayList()
)
