/*
 * Wraps the throwable from a failed app-config fetch as the error of a new AppConfigResponse and
 * posts it, so observers handle failure through the same response type.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.setting.AppConfigResponse

class GetAppConfigFailure(private val liveData: SingleLiveEvent<AppConfigResponse>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val response = AppConfigResponse().apply {
            error = e.toBaseError()
        }
        liveData.postValue(response)
    }
}
