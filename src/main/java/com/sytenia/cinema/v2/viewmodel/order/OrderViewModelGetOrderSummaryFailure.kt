/*
 * Wraps any Throwable in a new OrderSummaryResponse carrying only the error from toBaseError, then
 * posts it so observers treat failure as a response.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.OrderSummaryResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class OrderViewModelGetOrderSummaryFailure(private val event: SingleLiveEvent<OrderSummaryResponse>) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val response = OrderSummaryResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
