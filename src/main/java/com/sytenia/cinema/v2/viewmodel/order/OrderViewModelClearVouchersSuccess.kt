/*
 * Relays a successful ApplyVoucherResponse to the event as it arrived, leaving any inspection of
 * its contents to the observers.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class OrderViewModelClearVouchersSuccess(private val event: SingleLiveEvent<ApplyVoucherResponse>) :
    (ApplyVoucherResponse) -> Unit {
    override fun invoke(response: ApplyVoucherResponse) {
        event.postValue(response)
    }
}
