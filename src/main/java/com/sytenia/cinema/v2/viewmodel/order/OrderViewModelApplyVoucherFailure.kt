/*
 * Reports a failed request as data: it builds a fresh ApplyVoucherResponse, fills only its error
 * from toBaseError of the throwable, and posts it to the event.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class OrderViewModelApplyVoucherFailure(private val event: SingleLiveEvent<ApplyVoucherResponse>): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val response = ApplyVoucherResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
