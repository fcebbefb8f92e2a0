/*
 * Turns a failed HTTP call's error body into a BaseErrorResponse through Gson, returning null for
 * throwables that are not HttpException and for bodies that fail to read or parse.
 */
package com.sytenia.cinema.v2.extension.view

import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseErrorResponse
import com.google.gson.Gson
import retrofit2.HttpException

fun Throwable.toBaseError(): BaseErrorResponse? {
    if (this is HttpException) {
        val cloneBody = Utilities.cloneResponseBody(this.response()?.errorBody())
        val adapter = Gson().getAdapter(BaseErrorResponse::class.java)
        try {
            return adapter.fromJson(cloneBody.string())
        } catch (e: Exception) {
            // Missing or unparseable error body: fall through to null
        }
    }
    return null
}
