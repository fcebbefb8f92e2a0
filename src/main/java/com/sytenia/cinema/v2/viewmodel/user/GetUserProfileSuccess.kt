/*
 * Forwards a successful profile fetch's UserResponse unchanged to the given live event, with no
 * processing or side effects.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.user.UserResponse

class GetUserProfileSuccess(private val liveData: SingleLiveEvent<UserResponse>) : Function1<UserResponse, Unit> {
    override fun invoke(response: UserResponse) {
        liveData.postValue(response)
    }
}
