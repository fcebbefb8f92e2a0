/*
 * Forwards a successful TransactionDetailResponse unchanged to the given live event, with no
 * sorting, caching or other side effects.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.TransactionDetailResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class GetTransactionDetailSuccess(private val liveData: SingleLiveEvent<TransactionDetailResponse>) : Function1<TransactionDetailResponse, Unit> {
    override fun invoke(response: TransactionDetailResponse) {
        liveData.postValue(response)
    }
}
