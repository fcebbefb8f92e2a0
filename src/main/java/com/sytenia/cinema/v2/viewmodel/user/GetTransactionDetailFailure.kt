/*
 * Wraps the throwable from a failed transaction-detail fetch as the error of a new
 * TransactionDetailResponse and posts it, so observers receive failures as ordinary responses.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.TransactionDetailResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class GetTransactionDetailFailure(private val liveData: SingleLiveEvent<TransactionDetailResponse>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val response = TransactionDetailResponse().apply {
            error = e.toBaseError()
        }
        liveData.postValue(response)
    }
}
