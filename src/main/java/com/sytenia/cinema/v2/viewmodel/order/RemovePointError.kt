/*
 * Reports a failed point removal by posting a new ApplyPointResponse to the given event, with the
 * throwable converted by toBaseError as its error.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError

internal class RemovePointError(private val data: SingleLiveEvent<ApplyPointResponse>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        data.postValue(ApplyPointResponse().apply { error = throwable.toBaseError() })
    }
}
