/*
 * Turns NotificationRepository's list and read-confirmation calls into LiveData for the UI. Each
 * call makes a new SingleLiveEvent, subscribes to the Rx call on the provider's schedulers inside
 * BaseViewModel's launch, and posts either the server response or a blank response holding the
 * converted error. Observers therefore see failures as a response whose error field is set, not as
 * an exception.
 */
package com.sytenia.cinema.v2.viewmodel.notification

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.sytenia.cinema.response.NotificationListResponse
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.repository.NotificationRepository

class NotificationViewModel(
        private var repository: NotificationRepository,
        private var sharedPreferences: SharedPreferences,
        private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * The defaults ask for page 1 with up to 1000 items.
     */
    fun getNotificationList(limit: Int = 1000,
                            page: Int = 1,
                            deviceId: String = sharedPreferences.getString("token", "") ?: ""):
            LiveData<NotificationListResponse> {

        val event = SingleLiveEvent<NotificationListResponse>()
        launch {
            repository.getNotificationList(limit, page, deviceId).with(scheduler)
                .subscribe({
                    // postValue may be called from any thread, so delivery does not depend on
                    // where the scheduler runs the callback.
                    event.postValue(it)
                }, { error ->
                    NotificationListResponse().also {
                        it.error = error.toBaseError()
                        event.postValue(it)
                    }
                })
        }
        // Returned at once, before the request finishes; the value arrives later.
        return event
    }

    fun confirmRead(notificationId : String): LiveData<PayResponse> {

        val event = SingleLiveEvent<PayResponse>()
        launch {
            repository.confirmRead(notificationId).with(scheduler)
                .subscribe({
                    event.postValue(it)
                }, { error ->
                    PayResponse().also {
                        it.error = error.toBaseError()
                        event.postValue(it)
                    }
                })
        }
        return event
    }

}
