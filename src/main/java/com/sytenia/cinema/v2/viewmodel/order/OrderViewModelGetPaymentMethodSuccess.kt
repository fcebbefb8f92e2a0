/*
 * Posts a successful PaymentMethodResponse to the event as received, with no filtering, checks or
 * changes to the data before observers see it.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse

class OrderViewModelGetPaymentMethodSuccess(private val event: SingleLiveEvent<PaymentMethodResponse>) :
    Function1<PaymentMethodResponse, Unit> {
    override fun invoke(response: PaymentMethodResponse) {
        event.postValue(response)
    }
}
