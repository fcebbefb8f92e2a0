package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an error body with data and response fields.
 */
data class BaseErrorResponse(

    @SerializedName("data")
	val data: Data,

    @SerializedName("response")
	val response: Response
)
