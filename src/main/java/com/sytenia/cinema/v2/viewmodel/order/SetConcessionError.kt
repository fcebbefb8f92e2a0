/*
 * Reports a failed concession update by posting a new SetSeatResponse to the given event, with the
 * throwable converted by toBaseError as its error.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

internal class SetConcessionError(private val data: SingleLiveEvent<SetSeatResponse>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.postValue(SetSeatResponse().apply { error = throwable.toBaseError() })
    }
}
