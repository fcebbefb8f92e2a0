/*
 * Passes the concession-update response to the given event unchanged, null included, without
 * checking its contents.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

internal class SetConcessionSuccess(private val data: SingleLiveEvent<SetSeatResponse>) :
    (SetSeatResponse?) -> Unit {
    override fun invoke(response: SetSeatResponse?) {
        data.postValue(response)
    }
}
