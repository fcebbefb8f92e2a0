/*
 * Forwards a successful district lookup, typed as CityResponse, unchanged to the given live event,
 * with no processing or side effects.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.location.CityResponse

class GetDistrictSuccess(private val liveData: SingleLiveEvent<CityResponse>) : Function1<CityResponse, Unit> {
    override fun invoke(response: CityResponse) {
        liveData.postValue(response)
    }
}
