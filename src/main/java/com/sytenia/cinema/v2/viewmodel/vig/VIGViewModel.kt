package com.sytenia.cinema.v2.viewmodel.vig

import androidx.lifecycle.LiveData

import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.setting.AppConfigData
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.repository.VIGRepository

/**
 * VIG (partner points) screens: the reward card and the detail of a points transaction.
 */
class VIGViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val settingRepository: SettingRepository,
    private val userRepository: UserRepository,
    private val vigRepository: VIGRepository
) : BaseViewModel() {

    /**
     * The config cached by the splash screen; no request.
     */
    val localAppConfig: AppConfigData
        get() = settingRepository.getLocalAppConfig()

    /**
     * The server's HTML text for converting these points. A failure posts the error message, or
     * an empty text when there is none.
     */
    fun getVIGHistoryContentDetail(points: String): LiveData<String> {
        val liveData = SingleLiveEvent<String>()
        launch {
            vigRepository.convertPoints(points.toDoubleOrNull() ?: 0.0).with(schedulerProvider)
                .subscribe({
                    liveData.postValue(it.data?.message ?: "")
                }, {
                    liveData.postValue(it.toBaseError()?.data?.message ?: "")
                })
        }
        return liveData
    }
}
