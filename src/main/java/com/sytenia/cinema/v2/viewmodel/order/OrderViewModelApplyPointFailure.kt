/*
 * Turns any Throwable into an empty ApplyPointResponse whose error field is set by toBaseError,
 * then posts it, so observers receive failures as ordinary responses.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class OrderViewModelApplyPointFailure(private val event: SingleLiveEvent<ApplyPointResponse>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val response = ApplyPointResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
