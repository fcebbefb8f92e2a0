/*
 * Backs the splash screen by wrapping repository calls (app config, token refresh, push-token
 * update, locations and hot news) in RxJava subscriptions that run on the given scheduler. Each
 * call returns a new SingleLiveEvent, so callers must observe the instance they get back. Every
 * network call posts exactly one value: either the response, or an empty response of the same type
 * with its error set. Successful results are also cached in SharedPreferences. getNearestCity does
 * no network work; it measures distances against the city list read back with the getLocations
 * extension, which getLocations() fills through saveLocations.
 */
package com.sytenia.cinema.v2.viewmodel.splashscreen

import android.content.SharedPreferences
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.view.putLong
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.saveCurrentLocation
import com.sytenia.cinema.v2.extension.view.saveGPSLat
import com.sytenia.cinema.v2.extension.view.saveGPSLong
import com.sytenia.cinema.v2.extension.view.saveLocations
import com.sytenia.cinema.v2.extension.view.getLocations
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.hotnews.HotNewsResponse
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.location.LocationResponse
import com.sytenia.cinema.v2.model.setting.AppConfigResponse
import com.sytenia.cinema.v2.model.user.UserResponse
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository

import com.google.gson.Gson

class SplashScreenViewModel(
    private val repository: LocationRepository,
    private val promotionRepository: PromotionRepository,
    private val scheduler: SchedulerProvider,
    private val userRepository: UserRepository,
    private var settingRepository: SettingRepository,
    var notificationRepository: NotificationRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Observers learn of a failure only through the error field of the posted AppConfigResponse,
     * because no error callback reaches them. The cache is written before the value is posted.
     */
    fun getAppConfig(): LiveData<AppConfigResponse> {
        val postData = SingleLiveEvent<AppConfigResponse>()

        launch {
            settingRepository.getAppConfig()
                .with(scheduler)
                .subscribe({
                    // Clear data cũ
                    sharedPreferences.putString("APP_CONFIG", "")


                    // Only it.data is cached, not the whole response. If data is null, Gson stores
                    // the text "null" under APP_CONFIG.
                    val data = Gson().toJson(it.data)
                    sharedPreferences.putString("APP_CONFIG", data)

                    postData.postValue(it)
                }, {
                    val errorResponse = AppConfigResponse()
                    errorResponse.error = it.toBaseError()

                    postData.postValue(errorResponse)
                })
        }

        return postData
    }

    /**
     * LAST_REFRESH_TOKEN is set only on success, as epoch milliseconds, so a failed refresh leaves
     * the previous timestamp in place.
     */
    fun refreshToken(): SingleLiveEvent<UserResponse> {
        val postData = SingleLiveEvent<UserResponse>()

        launch {
            userRepository.refreshToken()
                .with(scheduler)
                .subscribe({
                    Log.e("request token","request token o man hinh Splash")
                    sharedPreferences.putLong("LAST_REFRESH_TOKEN", System.currentTimeMillis())
                    postData.postValue(it)
                }, {
                    val errorResponse = UserResponse()
                    errorResponse.error = it.toBaseError()

                    postData.postValue(errorResponse)
                })
        }

        return postData
    }

    fun updateToken(): LiveData<PayResponse> {
        val postData = SingleLiveEvent<PayResponse>()
        // The preferences are read when the method is called, before the request is launched, so
        // later changes are not picked up by this request.
        val token = sharedPreferences.getString("token", "")
        val lang = sharedPreferences.getString("language", "vi")
        // unsubscribe is the inverse of NOTIF_PERMISSION, which defaults to true: a stored true or
        // a missing key sends "false", and a stored false sends "true".
        val notificationPermission = !sharedPreferences.getBoolean("NOTIF_PERMISSION", true)

        launch {
            val map = HashMap<String, String>()
            map.put("token", token ?: "")
            // The same stored token is sent as both token and deviceId. A missing token or
            // language becomes an empty string.
            map.put("deviceId", token ?: "")
            map.put("lang", lang ?: "")
            map.put("unsubscribe", notificationPermission.toString())

            notificationRepository.updateToken(map)
                .with(scheduler)
                .subscribe({
                    postData.postValue(it)
                }, {
                    val errorResponse = PayResponse()
                    errorResponse.error = it.toBaseError()

                    postData.postValue(errorResponse)
                })
        }

        return postData
    }

    /**
     * On success the locations are sorted in place by order, ascending, then posted, then saved. A
     * null data or list saves an empty list.
     */
    fun getLocations(): SingleLiveEvent<LocationResponse> {
        val postData = SingleLiveEvent<LocationResponse>()
        launch {
            repository.getLocations()
                .with(scheduler)
                .subscribe({
                    it.data?.locations?.sortBy {
                        it.order
                    }

                    postData.postValue(it)

                    sharedPreferences.saveLocations(it.data?.locations ?: arrayListOf())
                }, {
                    val errorResponse = LocationResponse()
                    errorResponse.error = it.toBaseError()

                    postData.postValue(errorResponse)
                })
        }

        return postData
    }

    fun getNearestCity(gpsLoc: Location?): SingleLiveEvent<LocationItem> {
        val postData = SingleLiveEvent<LocationItem>()

        // The coordinates are saved even when gpsLoc is null; in that case the safe-call toString
        // stores the text "null" for both.
        sharedPreferences.saveGPSLat(gpsLoc?.latitude.toString())
        sharedPreferences.saveGPSLong(gpsLoc?.longitude.toString())

        // With a null gpsLoc the whole block is skipped and cityNear is null.
        val cityNear = gpsLoc?.let { gpsLoc ->
            val locations = sharedPreferences.getLocations()
            locations.forEach {
                Location("city").run {
                    this.latitude = it.latitude.toDouble()
                    this.longitude = it.longitude.toDouble()

                    // The distance in meters is written into each cached item's meter field, so
                    // the chosen item carries its own distance.
                    it.meter = distanceTo(gpsLoc) // result in meters
                }
            }

            // Returns null for an empty list. When two cities are at the same distance, the
            // earlier one wins. A null result is still saved and posted below.
            locations.minByOrNull {
                it.meter
            }
        }

        sharedPreferences.saveCurrentLocation(cityNear)

        // postValue hands the value to observers asynchronously, even though this method runs
        // entirely on the calling thread.
        postData.postValue(cityNear)

        return postData
    }

    /**
     * Mirrors getAppConfig, but the cache key is HOT_NEWS_ITEM and the posted type is
     * HotNewsResponse.
     */
    fun getHotNews(): SingleLiveEvent<HotNewsResponse> {
        val postData = SingleLiveEvent<HotNewsResponse>()

        launch {
            promotionRepository.getHotNews()
                .with(scheduler)
                .subscribe({
                    // Clear data cũ
                    sharedPreferences.putString("HOT_NEWS_ITEM", "")

                    val data = Gson().toJson(it.data)
                    sharedPreferences.putString("HOT_NEWS_ITEM", data)

                    postData.postValue(it)
                }, {
                    val errorResponse = HotNewsResponse()
                    errorResponse.error = it.toBaseError()

                    postData.postValue(errorResponse)
                })
        }

        return postData
    }

    /**
     * Returns the repository's answer directly, without any request or LiveData.
     */
    fun isLogin(): Boolean {
        return userRepository.isLogin()
    }
}
