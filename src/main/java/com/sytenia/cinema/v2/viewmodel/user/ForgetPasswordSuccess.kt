/*
 * Forwards a successful forget-password PayResponse unchanged to the given live event, with no
 * processing or side effects.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class ForgetPasswordSuccess(private val liveData: SingleLiveEvent<PayResponse>) : Function1<PayResponse, Unit> {
    override fun invoke(response: PayResponse) {
        liveData.postValue(response)
    }
}
