/*
 * Builds an OrderConcessionResponse whose only content is the error converted from the throwable
 * by toBaseError, then posts it to the event for observers.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.order.OrderConcessionResponse

class OrderViewModelGetConcessionRepositoryFailure(private val event: SingleLiveEvent<OrderConcessionResponse>): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val response = OrderConcessionResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
