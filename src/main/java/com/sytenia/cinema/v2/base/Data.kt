package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

/**
 * The data of an error body: its message.
 */
data class Data(
    @SerializedName("message")
    val message: String? = null
)
