/*
 * Passes the Momo payment result to the given event unchanged, null included, without checking its
 * contents.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

internal class PayWithMomoSuccess(private val data: SingleLiveEvent<PayResponse>) :
    (PayResponse?) -> Unit {
    override fun invoke(result: PayResponse?) {
        data.postValue(result)
    }
}
