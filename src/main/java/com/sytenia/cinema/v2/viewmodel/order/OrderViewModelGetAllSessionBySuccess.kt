/*
 * Narrows the response in place to sessions whose showDate equals the constructor's showDate, then
 * posts the same, now filtered, response object.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.session.AllSessionResponse

class OrderViewModelGetAllSessionBySuccess(
    private val event: SingleLiveEvent<AllSessionResponse>,
    private val showDate: String
) : Function1<AllSessionResponse, Unit> {
    override fun invoke(response: AllSessionResponse) {
        // Null data skips the assignment; null session becomes an empty list.
        response.data?.session = response.data?.session?.filter {
            it.showDate == showDate
        }?.toMutableList() ?: arrayListOf()
        event.postValue(response)
    }
}
