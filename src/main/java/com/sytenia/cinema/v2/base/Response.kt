/*
 * Immutable Gson model of a JSON reply carrying a code, message, url and numeric status.
 */
package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

data class Response(

        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("status")
        val status: Int
)
