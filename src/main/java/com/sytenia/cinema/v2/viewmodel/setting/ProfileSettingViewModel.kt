/*
 * Sends the stored token, language and unsubscribe flag to the notification repository and hands
 * back the outcome as a one-shot LiveData; preferences are read when updateToken is called, and
 * success or failure both arrive as a PayResponse.
 */
package com.sytenia.cinema.v2.viewmodel.setting

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.repository.NotificationRepository

class ProfileSettingViewModel(var notificationRepository: NotificationRepository, private var sharedPreferences: SharedPreferences, val scheduler: SchedulerProvider) : BaseViewModel() {
    fun updateToken(): LiveData<PayResponse> {
        val event = SingleLiveEvent<PayResponse>()
        val tk = sharedPreferences.getString("token","")
        val lang = sharedPreferences.getString("language","vi")
        // A missing key defaults to true, so unsubscribe becomes false.
        var unSub = sharedPreferences.getBoolean("NOTIF_PERMISSION",true)
        // Unsubscribed when notification permission is off
        unSub = !unSub

        launch {
            val tempMap = HashMap<String,String>()
            tempMap["token"] = tk?:""
            // deviceId carries the same token value.
            tempMap["deviceId"] = tk?:""
            tempMap["lang"] = lang?:""
            tempMap["unsubscribe"] = unSub.toString()
            // Failures post a PayResponse with error set instead of an exception.
            notificationRepository.updateToken(tempMap).with(scheduler).subscribe({
                event.postValue(it)
            },{e->
                event.postValue(PayResponse().apply { error = e.toBaseError() })
            })
        }
        // Returned empty; the value is posted later.
        return event
    }

}
