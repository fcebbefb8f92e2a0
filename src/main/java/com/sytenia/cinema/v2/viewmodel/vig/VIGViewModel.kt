package com.sytenia.cinema.v2.viewmodel.vig

import androidx.lifecycle.LiveData

import com.sytenia.cinema.response.VIGTransactionDetailResponse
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
     * The VIG transaction with this id, as the server keeps it. A failure posts the response with
     * its error.
     */
    fun getVIGTransactionDetail(transactionId: String): LiveData<VIGTransactionDetailResponse> {
        val liveData = SingleLiveEvent<VIGTransactionDetailResponse>()
        launch {
            vigRepository.getVIGTransactionDetail(transactionId).with(schedulerProvider)
                .subscribe({
                    liveData.postValue(it)
                }, {
                    liveData.postValue(VIGTransactionDetailResponse().apply { error = it.toBaseError() })
                })
        }
        return liveData
    }

    /**
     * The HTML text of the reward behind this transaction; it only reads, nothing is converted. A
     * failure posts the error message, or an empty text when there is none.
     */
    fun getVIGHistoryContentDetail(transactionId: String): LiveData<String> {
        val liveData = SingleLiveEvent<String>()
        launch {
            userRepository.getTransactionDetail(transactionId).with(schedulerProvider)
                .subscribe({
                    liveData.postValue(it.data?.reward?.description ?: "")
                }, {
                    liveData.postValue(it.toBaseError()?.data?.message ?: "")
                })
        }
        return liveData
    }
}
