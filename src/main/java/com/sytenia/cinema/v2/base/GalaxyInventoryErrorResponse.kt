package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an error body carrying a message and a code, both strings.
 */
data class GalaxyInventoryErrorResponse(

	@SerializedName("message")
	val message: String,

	@SerializedName("code")
	val code: String
)
