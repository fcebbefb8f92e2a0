/*
 * Reports a failed voucher removal by posting a new ApplyVoucherResponse to the given event, with
 * the throwable converted by toBaseError as its error.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

internal class RemoveVoucherError(private val data: SingleLiveEvent<ApplyVoucherResponse>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.postValue(ApplyVoucherResponse().apply { error = throwable.toBaseError() })
    }
}
