/*
 * Converts a Throwable into a fresh CreateOrderResponse with only its error set through
 * toBaseError, then posts it so observers handle failure as a response.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.order.CreateOrderResponse

class OrderViewModelCreateOrderFailure(private val event: SingleLiveEvent<CreateOrderResponse>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val response = CreateOrderResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
