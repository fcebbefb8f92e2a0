/*
 * Turns any Throwable into a new AllSessionResponse carrying only the error from toBaseError, and
 * posts it so failures arrive as ordinary responses.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.session.AllSessionResponse

class OrderViewModelGetAllSessionByFailure(private val event: SingleLiveEvent<AllSessionResponse>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val response = AllSessionResponse()
        response.error = e.toBaseError()
        event.postValue(response)
    }
}
