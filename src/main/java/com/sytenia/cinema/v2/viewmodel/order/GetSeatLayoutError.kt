/*
 * Reports a failed seat-layout fetch by posting a new GetSeatResponse to the given event, with the
 * throwable converted by toBaseError as its error.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.seat.GetSeatResponse

internal class GetSeatLayoutError(private val data: SingleLiveEvent<GetSeatResponse>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.postValue(GetSeatResponse().apply { error = throwable.toBaseError() })
    }
}
