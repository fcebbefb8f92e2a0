/*
 * Posts a successful PayResponse to the event unchanged, doing no checks or transformation of its
 * own.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class OrderViewModelCancelOrderSuccess(private val event: SingleLiveEvent<PayResponse>): (PayResponse) -> Unit {

    override fun invoke(response: PayResponse) {
        event.postValue(response)
    }
}
