/*
 * Wraps any Throwable in a new PayResponse that carries only the converted error, then posts that
 * response to the event for observers.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class OrderViewModelCancelOrderFailure(private val event: SingleLiveEvent<PayResponse>): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val response = PayResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
