/*
 * Forwards a successful ApplyPointResponse to the event exactly as received, with no checks,
 * copying or changes before observers see it.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class OrderViewModelApplyPointSuccess(private val event: SingleLiveEvent<ApplyPointResponse>) :
    (ApplyPointResponse) -> Unit {
    override fun invoke(response: ApplyPointResponse) {
        event.postValue(response)
    }
}
