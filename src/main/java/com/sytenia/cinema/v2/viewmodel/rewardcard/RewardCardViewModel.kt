/*
 * Exposes reward-card operations to the UI as LiveData built from RewardCardRepository calls. Each
 * request method creates a fresh SingleLiveEvent, subscribes to the repository's stream with the
 * scheduler provider inside launch, and returns the event at once. The result arrives later
 * through postValue. Failures never reach the observer as exceptions: they become an empty
 * response of the same type whose error field holds the converted error. Mutable fields hold the
 * request body and selection state that callers set before invoking the matching method.
 */
package com.sytenia.cinema.v2.viewmodel.rewardcard

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.sytenia.cinema.request.activateGPRequest
import com.sytenia.cinema.response.ActivateGPRespone
import com.sytenia.cinema.response.RewardCampaignListResponse
import com.sytenia.cinema.response.RewardCardGroup
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.response.RewardCardListResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.setting.AppConfigData
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.repository.RewardCardRepository
import com.sytenia.cinema.v2.repository.SettingRepository

class RewardCardViewModel(private val scheduler: SchedulerProvider, private var context: Context, val settingRepository: SettingRepository,
                          private val rewardCardRepository: RewardCardRepository,
                          val sharedPreferences: SharedPreferences
) : BaseViewModel(){

    /**
     * Sent unchanged by activateGP, so callers must fill it in before calling that method; nothing
     * here resets it afterwards.
     */
    var activateGPRequest : activateGPRequest = activateGPRequest()

    var selectedRewardCardList : ArrayList<RewardCardItem> = ArrayList()
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException, so it must
     * be set before use.
     */
    lateinit var selectedSessionGroup : RewardCardGroup

    var eventTicketPriceChanged = SingleLiveEvent<Int>()

    var mapVoucherSelected = HashMap<String, ArrayList<RewardCardGroup>>()

    /**
     * Fetched from the settings repository on every access; no copy is kept in this class.
     */
    val localAppConfig: AppConfigData
        get() = settingRepository.getLocalAppConfig()



    val topRewards: LiveData<RewardCardListResponse>
        get() {
            // Every read of topRewards creates a new event and starts a new request, so reading
            // the property twice issues two requests.
            val respone = SingleLiveEvent<RewardCardListResponse>()

            launch {
                // The request is only made when there is a current user with a memberId. If either
                // is null, nothing is requested and nothing is posted.
                rewardCardRepository.getCurrentUser()?.let { user ->
                    user.memberId?.let {
                        rewardCardRepository.getListRewardCard()
                            .with(scheduler)
                            .subscribe({
                                respone.postValue(it.apply {
                                    // Replaces a null card list with an empty one so observers can
                                    // iterate without a null check; if data itself is null, the
                                    // response is posted unchanged.
                                    if(this.data?.rewardCardList == null)
                                        this.data?.rewardCardList = ArrayList()
                                })
                            }, {
                                // On failure, an otherwise empty response carrying only the
                                // converted error is posted, so observers must check error before
                                // reading data.
                                val error = RewardCardListResponse()
                                error.error = it.toBaseError()
                                respone.postValue(error)
                            })
                    }
                }
            }
            return respone
        }

    /**
     * Posts exactly one value to the returned event: either the repository's response or an
     * error-only ActivateGPRespone.
     */
    fun activateGP(): LiveData<ActivateGPRespone> {
        val respone = SingleLiveEvent<ActivateGPRespone>()

        launch {
            rewardCardRepository.activateGP(activateGPRequest)
                .with(scheduler)
                .subscribe({
                    respone.postValue(it)
                }, {
                    val error = ActivateGPRespone()
                    error.error = it.toBaseError()
                    respone.postValue(error)
                })
        }

        return respone
    }

    /**
     * Unlike topRewards, this requests the list without checking for a logged-in member and posts
     * the response as received, so rewardCardList may be null.
     */
    val listRewardCard: LiveData<RewardCardListResponse>
        get() {
            val respone = SingleLiveEvent<RewardCardListResponse>()

            launch {
                rewardCardRepository.getListRewardCard()
                    .with(scheduler)
                    .subscribe({
                        respone.postValue(it)
                    }, {
                        val error = RewardCardListResponse()
                        error.error = it.toBaseError()
                        respone.postValue(error)
                    })

            }

            return respone

        }

    /**
     * Fetches campaigns for itemId. The failure path matches the other requests and posts an
     * error-only response.
     */
    fun getCinemaCampaign(itemId: String): LiveData<RewardCampaignListResponse> {
        val respone = SingleLiveEvent<RewardCampaignListResponse>()

        launch {
            rewardCardRepository.getCinemaCampaign(itemId)
                .with(scheduler)
                .subscribe({
                    respone.postValue(it)
                }, {
                    val error = RewardCampaignListResponse()
                    error.error = it.toBaseError()
                    respone.postValue(error)
                })

        }

        return respone
    }

    /**
     * Returns the same response type as activateGP, and the result or an error-only response is
     * posted once to the returned event.
     */
    fun getMyRewardCoupon(barcode: String, voucherKey: String): LiveData<ActivateGPRespone> {
        val respone = SingleLiveEvent<ActivateGPRespone>()

        launch {
            rewardCardRepository.getMyRewardCoupon(barcode, voucherKey)
                .with(scheduler)
                .subscribe({
                    respone.postValue(it)
                }, {
                    val error = ActivateGPRespone()
                    error.error = it.toBaseError()
                    respone.postValue(error)
                })
        }

        return respone
    }

    fun addOrRemoveVoucher(rewardGroup: RewardCardGroup){

    }



    /**
     * This property and isLogin both delegate to the repository on each access instead of caching
     * a value here.
     */
    val currentUser : Data?
        get() {
            return rewardCardRepository.getCurrentUser()
        }

    val isLogin : Boolean
        get() {
            return rewardCardRepository.isLogin()
        }


}
