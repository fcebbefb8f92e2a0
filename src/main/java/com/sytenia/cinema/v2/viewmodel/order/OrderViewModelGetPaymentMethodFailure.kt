/*
 * Converts a Throwable into a fresh PaymentMethodResponse holding just the error built by
 * toBaseError, and posts it so failures reach observers as responses.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse

class OrderViewModelGetPaymentMethodFailure(private val event: SingleLiveEvent<PaymentMethodResponse>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val response = PaymentMethodResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
