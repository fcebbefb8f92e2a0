/*
 * Passes a successful ApplyVoucherResponse straight to the event, unchanged, so observers get the
 * same object the caller produced.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class OrderViewModelApplyVoucherSuccess(private val event: SingleLiveEvent<ApplyVoucherResponse>): (ApplyVoucherResponse) -> Unit {

    override fun invoke(response: ApplyVoucherResponse) {
        event.postValue(response)
    }
}
