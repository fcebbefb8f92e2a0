/*
 * Reports a failed Momo payment by posting a new PayResponse to the given event, with the
 * throwable converted by toBaseError as its error.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

internal class PayWithMomoError(private val data: SingleLiveEvent<PayResponse>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.postValue(PayResponse().apply { error = throwable.toBaseError() })
    }
}
