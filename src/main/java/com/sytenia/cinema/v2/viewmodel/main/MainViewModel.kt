/*
 * Connects the settings and user repositories to the main screen through one-shot LiveData events.
 * Each request method creates a new SingleLiveEvent, starts an Rx call inside launch on the given
 * scheduler, and returns the event at once, so results arrive later through postValue. Failures
 * reach observers as an empty response object with its error field set. SharedPreferences holds
 * the serialized update check under UPDATE_DATA and the time of the last token refresh under
 * LAST_REFRESH_TOKEN.
 */
package com.sytenia.cinema.v2.viewmodel.main

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData

import com.sytenia.cinema.response.CheckUpdateResponse
import com.sytenia.cinema.response.PopupResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.view.putLong
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.user.UserResponse
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class MainViewModel(private var settingRepository: SettingRepository,
                    var userRepository: UserRepository,
                    var notificationRepository: NotificationRepository,
                    internal var sharedPreferences: SharedPreferences,
                    private val scheduler: SchedulerProvider) : BaseViewModel() {

    fun getVersion(): LiveData<CheckUpdateResponse> {
        val liveData: SingleLiveEvent<CheckUpdateResponse> = SingleLiveEvent()
        // Cached update info is served as-is; only fetch when nothing is stored
        val updateData = sharedPreferences.getString("UPDATE_DATA", "")
        if (!TextUtils.isEmpty(updateData)) {
            // Decodes the JSON that the success branch below stored, and posts it without a
            // network call.
            liveData.postValue(Gson().fromJson(updateData, CheckUpdateResponse::class.java))
        } else {
            launch {
                // The result is written to UPDATE_DATA before it is posted, so later calls return
                // this copy until clearVersion runs. Errors are not cached.
                settingRepository.getVersion().with(scheduler)
                        .subscribe({ result ->
                            sharedPreferences.putString("UPDATE_DATA", GsonBuilder().disableHtmlEscaping().create().toJson(result))
                            liveData.postValue(result)
                        }, { error ->
                            val result = CheckUpdateResponse()
                            // Observers can tell a failure from a success only by the error field.
                            result.error = error.toBaseError()
                            liveData.postValue(result)
                        })
            }
        }
        return liveData
    }

    fun clearVersion() {
        // An empty string makes TextUtils.isEmpty true in getVersion, so the next call fetches
        // again.
        sharedPreferences.putString("UPDATE_DATA", "")
    }

    // Refresh when logged in and the last refresh is more than four hours old
    fun shouldRefreshToken(): Boolean {
        val shouldRefresh = sharedPreferences.getLong("LAST_REFRESH_TOKEN", 0)
        val current = System.currentTimeMillis()
        // 4 * 3600000 is 14,400,000 ms. A stored 0 (never refreshed) always exceeds this, so a
        // logged-in user refreshes at once. A refresh 3 hours ago gives 10,800,000, which does
        // not.
        return isLogin() && current - shouldRefresh > 4 * 3600000
    }

    fun refreshToken(): SingleLiveEvent<UserResponse> {
        val liveData: SingleLiveEvent<UserResponse> = SingleLiveEvent()
        launch {
            Log.e("request token", "request token o man hinh Main")
            // The timestamp is saved only on success, so after a failed refresh shouldRefreshToken
            // stays true and the next check retries.
            userRepository.refreshToken().with(scheduler)
                    .subscribe({ result ->
                        sharedPreferences.putLong("LAST_REFRESH_TOKEN", System.currentTimeMillis())
                        liveData.postValue(result)
                    }, { err ->
                        val result = UserResponse()
                        result.error = err.toBaseError()
                        liveData.postValue(result)
                    })

        }
        return liveData
    }

    fun isLogin(): Boolean {
        return userRepository.isLogin()
    }

    fun getPopup(): SingleLiveEvent<PopupResponse> {
        val liveData: SingleLiveEvent<PopupResponse> = SingleLiveEvent()
        launch {
            // Popups are not cached, so every call goes to the repository.
            settingRepository.getPopup().with(scheduler)
                    .subscribe({ result ->
                        liveData.postValue(result)
                    }, { error ->
                        val result = PopupResponse()
                        result.error = error.toBaseError()
                        liveData.postValue(result)
                    })
        }
        return liveData
    }
}
