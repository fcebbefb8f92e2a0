/*
 * Builds a new ApplyVoucherResponse holding just the error converted by toBaseError and posts it,
 * so a failure reaches observers in the same response type.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class OrderViewModelClearVouchersFailure(private val event: SingleLiveEvent<ApplyVoucherResponse>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val response = ApplyVoucherResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
