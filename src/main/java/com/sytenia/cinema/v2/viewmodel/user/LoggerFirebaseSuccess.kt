/*
 * Forwards a successful RegisterZNSResponse unchanged to the given live event. No failure
 * counterpart is shown in this package.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.RegisterZNSResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

class LoggerFirebaseSuccess(private val liveData: SingleLiveEvent<RegisterZNSResponse>) : Function1<RegisterZNSResponse, Unit> {
    override fun invoke(response: RegisterZNSResponse) {
        liveData.postValue(response)
    }
}
