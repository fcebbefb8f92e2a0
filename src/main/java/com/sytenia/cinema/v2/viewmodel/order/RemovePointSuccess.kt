/*
 * Passes the point-removal response to the given event unchanged, null included, without checking
 * its contents.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

internal class RemovePointSuccess(private val data: SingleLiveEvent<ApplyPointResponse>) :
    (ApplyPointResponse?) -> Unit {
    override fun invoke(response: ApplyPointResponse?) {
        data.postValue(response)
    }
}
