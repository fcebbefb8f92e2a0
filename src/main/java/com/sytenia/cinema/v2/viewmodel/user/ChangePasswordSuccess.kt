/*
 * A successful password change ends the session. The repository is marked signed out, stored
 * cookies are cleared, and the saved and in-memory user are dropped. Only then is the response
 * posted.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.clearCookies

class ChangePasswordSuccess(private val viewModel: UserViewModel, private val liveData: SingleLiveEvent<PayResponse>) : Function1<PayResponse, Unit> {
    override fun invoke(response: PayResponse) {
        viewModel.repository.setSignOut()
        viewModel.repository.sharedPreferences.clearCookies()
        viewModel.repository.saveCurrentUser(null)
        viewModel.user = null

        liveData.postValue(response)
    }
}
