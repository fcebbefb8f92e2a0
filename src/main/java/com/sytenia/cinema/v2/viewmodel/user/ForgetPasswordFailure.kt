/*
 * Wraps the throwable from a failed forget-password call as the error of a new PayResponse and
 * posts it, so observers receive failures as ordinary responses.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class ForgetPasswordFailure(private val liveData: SingleLiveEvent<PayResponse>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val response = PayResponse().apply {
            error = e.toBaseError()
        }
        liveData.postValue(response)
    }
}
