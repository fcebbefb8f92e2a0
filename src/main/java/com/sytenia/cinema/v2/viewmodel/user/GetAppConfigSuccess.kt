/*
 * Caches the fetched config's data as JSON under the APP_CONFIG preference key, replacing any
 * earlier value, and then posts the full response to observers.
 */
package com.sytenia.cinema.v2.viewmodel.user

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.model.setting.AppConfigResponse
import com.google.gson.Gson

class GetAppConfigSuccess(private val viewModel: UserViewModel, private val liveData: SingleLiveEvent<AppConfigResponse>) : Function1<AppConfigResponse, Unit> {
    override fun invoke(response: AppConfigResponse) {
        viewModel.sharedPreferences.putString("APP_CONFIG", "")
        // Only response.data is serialized, so if data is null Gson stores the text null.
        viewModel.sharedPreferences.putString("APP_CONFIG", Gson().toJson(response.data))
        liveData.postValue(response)
    }
}
