/*
 * Wraps the throwable from a failed district lookup as the error of a new CityResponse, the same
 * type used for cities, and posts it.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.location.CityResponse

class GetDistrictFailure(private val liveData: SingleLiveEvent<CityResponse>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val response = CityResponse().apply {
            error = e.toBaseError()
        }
        liveData.postValue(response)
    }
}
