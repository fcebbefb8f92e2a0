/*
 * Passes the voucher-removal response to the given event unchanged, including a null response,
 * without checking its contents.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

internal class RemoveVoucherSuccess(private val data: SingleLiveEvent<ApplyVoucherResponse>) :
    (ApplyVoucherResponse?) -> Unit {
    override fun invoke(response: ApplyVoucherResponse?) {
        data.postValue(response)
    }
}
