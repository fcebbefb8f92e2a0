/*
 * Before posting a transaction list, replaces it with a copy sorted ascending by each booking's
 * parsed transaction date. When data is null, the response is posted unchanged.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.TransactionListResponse
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.event.SingleLiveEvent

class GetTransactionSuccess(private val liveData: SingleLiveEvent<TransactionListResponse>) : Function1<TransactionListResponse, Unit> {
    override fun invoke(response: TransactionListResponse) {
        response.data?.let { data ->
            data.transaction = ArrayList(data.transaction.sortedBy {
                DateUtils.toDate(DateUtils.formatYYYYMMDD, it.booking?.transactionDate)
            })
        }
        liveData.postValue(response)
    }
}
