/*
 * Passes app config, popup and version requests straight through to RepoService as Observables.
 * Separately, it reads a saved configuration back from shared preferences. getLocalAppConfig is
 * the only method that touches local storage.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences

import com.sytenia.cinema.response.CheckUpdateResponse
import com.sytenia.cinema.response.PopupResponse
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.setting.AppConfigData
import com.sytenia.cinema.v2.model.setting.AppConfigResponse
import com.google.gson.Gson

import io.reactivex.Observable

class SettingRepository(
    private val repoService: RepoService,
    var sharedPreferences: SharedPreferences) {

    fun getAppConfig(): Observable<AppConfigResponse> {
        return repoService.getAppConfig()
    }

    fun getLocalAppConfig(): AppConfigData {
        // Falls back to an empty string when nothing has been saved under APP_CONFIG, and maps
        // whatever JSON is stored onto AppConfigData with a new Gson on each call.
        val configJson = sharedPreferences.getString("APP_CONFIG", "")

        val appConfig = Gson().fromJson(
            configJson,
            AppConfigData::class.java
        )

        return appConfig
    }

    fun getPopup(): Observable<PopupResponse> {
        return repoService.getPopup()
    }

    fun getVersion(): Observable<CheckUpdateResponse> {
        return repoService.getVersion()
    }
}
