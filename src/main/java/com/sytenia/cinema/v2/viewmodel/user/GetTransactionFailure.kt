/*
 * Wraps the throwable from a failed transaction-list fetch as the error of a new
 * TransactionListResponse and posts it, so observers receive failures as ordinary responses.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.TransactionListResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

class GetTransactionFailure(private val liveData: SingleLiveEvent<TransactionListResponse>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val response = TransactionListResponse().apply {
            error = e.toBaseError()
        }
        liveData.postValue(response)
    }
}
