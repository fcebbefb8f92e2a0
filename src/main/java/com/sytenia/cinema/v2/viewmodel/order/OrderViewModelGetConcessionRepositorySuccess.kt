/*
 * Hands a successful OrderConcessionResponse to the event without reading or altering it, so
 * observers receive exactly what the caller passed.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.order.OrderConcessionResponse

class OrderViewModelGetConcessionRepositorySuccess(private val event: SingleLiveEvent<OrderConcessionResponse>): (OrderConcessionResponse) -> Unit {

    override fun invoke(response: OrderConcessionResponse) {
        event.postValue(response)
    }
}
