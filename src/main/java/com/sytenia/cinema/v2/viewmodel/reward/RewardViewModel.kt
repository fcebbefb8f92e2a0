/*
 * Fetches rewards, reward details, redemption history, point quotes, purchases and cinema lists
 * through three repositories, and hands each result to the UI through a new SingleLiveEvent. Each
 * fetch method creates its own event, passes an Rx subscription to launch with threading applied
 * by with(scheduler), and returns the event at once, before any value arrives. On success the
 * response is posted as received or after reordering. On failure an empty response of the same
 * type is posted with its error field set from the throwable, so observers must check error
 * instead of waiting on a separate failure channel.
 */
package com.sytenia.cinema.v2.viewmodel.reward

import androidx.lifecycle.LiveData
import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.GetPointRedeemResponse
import com.sytenia.cinema.response.RewardDetailResponse
import com.sytenia.cinema.response.RewardHistoryDetailResponse
import com.sytenia.cinema.response.RewardHistoryListResponse
import com.sytenia.cinema.response.RewardListResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.cinema.CinemasResponse
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.RewardRepository
import com.sytenia.cinema.v2.repository.UserRepository

class RewardViewModel(
    private val scheduler: SchedulerProvider,
    private val userRepository: UserRepository,
    private val repository: Repository,
    private val rewardRepository: RewardRepository
) : BaseViewModel() {

    /**
     * Result is at most six rewards in ascending order; for example, nine rewards with orders 9
     * down to 1 are sorted to 1..9, then orders 1 to 6 are kept, because sorting happens before
     * trimming.
     */
    fun getSixFirstReward(): LiveData<RewardListResponse> {
        val rewardListLiveEvent = SingleLiveEvent<RewardListResponse>()
        launch {
        rewardRepository.getListReward().with(scheduler).subscribe({
            run {
                // A null data or list becomes an empty list, and sortBy reorders the response's
                // own list in place rather than a copy.
                var rewards = it.data?.rewardList ?: ArrayList()
                if (rewards.size > 1) rewards.sortBy { it.order }
                // take returns a read-only List, so it is wrapped in an ArrayList before being
                // stored back into rewardList.
                if (rewards.size > 6) rewards = ArrayList(rewards.take(6))
                // When data is null, the empty fallback list is dropped and the response is posted
                // with null data.
                if (it.data != null) {
                    it.data!!.rewardList = rewards
                }
                rewardListLiveEvent.postValue(it)
            }
        }, {
            run {
                // Failure is reported as an otherwise empty response carrying only the converted
                // error.
                rewardListLiveEvent.postValue(RewardListResponse().apply {
                    error = it.toBaseError()
                })
            }
        })
        }
        return rewardListLiveEvent
    }

    /**
     * Posts the full reward list unchanged, with no sorting or six-item limit.
     */
    fun getListReward(): LiveData<RewardListResponse> {
        val rewardListLiveEvent = SingleLiveEvent<RewardListResponse>()
        launch {
        rewardRepository.getListReward().with(scheduler).subscribe({
            run {
                rewardListLiveEvent.postValue(it)
            }
        }, {
            run {
                rewardListLiveEvent.postValue(RewardListResponse().apply {
                    error = it.toBaseError()
                })
            }
        })
        }
        return rewardListLiveEvent
    }

    /**
     * Each call returns a new event, so an observer only sees the result of the request made by
     * that call.
     */
    fun getListRewardHistory(): LiveData<RewardHistoryListResponse> {
        val event = SingleLiveEvent<RewardHistoryListResponse>()
        launch {
            rewardRepository.getListRewardHistory().with(scheduler).subscribe({
                run {
                    event.postValue(it)
                }
            }, {
                run {
                    event.postValue(RewardHistoryListResponse().apply {
                        error = it.toBaseError()
                    })
                }
            })
        }
        return event

    }


    fun getRewardHistoryDetail(rewardId: String): LiveData<RewardHistoryDetailResponse> {
        val event = SingleLiveEvent<RewardHistoryDetailResponse>()
        launch {
            rewardRepository.getRewardHistoryDetail(rewardId).with(scheduler).subscribe({
                run {
                    event.postValue(it)
                }
            }, {
                run {
                    event.postValue(RewardHistoryDetailResponse().apply {
                        error = it.toBaseError()
                    })
                }
            })
        }
        return event
    }

    fun getRewardDetail(rewardId: String): LiveData<RewardDetailResponse> {
        val rewardListLiveEvent = SingleLiveEvent<RewardDetailResponse>()
        launch {
        rewardRepository.getRewardDetail(rewardId).with(scheduler).subscribe({
            run {
                rewardListLiveEvent.postValue(it)
            }
        }, {
            run {
                rewardListLiveEvent.postValue(RewardDetailResponse().apply {
                    error = it.toBaseError()
                })
            }
        })
        }
        return rewardListLiveEvent
    }

    /**
     * cinemaId may be null and quantity is passed as a String; both go to the repository
     * unchanged.
     */
    fun purchaseReward(
        rewardId: String,
        cinemaId: String?,
        quantity: String
    ): LiveData<ConvertPointResponse> {
        val rewardListLiveEvent = SingleLiveEvent<ConvertPointResponse>()
        launch {
        rewardRepository.purchaseReward(rewardId, cinemaId, quantity).with(scheduler)
            .subscribe({
                run {
                    rewardListLiveEvent.postValue(it)
                }
            }, {
                run {
                    rewardListLiveEvent.postValue(ConvertPointResponse().apply {
                        error = it.toBaseError()
                    })
                }
            })
        }
        return rewardListLiveEvent
    }

    /**
     * Reads the cached current user synchronously with no network call, returning 0 when no user
     * is stored or earnedStars is null.
     */
    fun getUserPoint(): Int {
        return userRepository.getCurrentUser()?.earnedStars ?: 0
    }

    fun getCinemas(): SingleLiveEvent<CinemasResponse> {
        val cinemasLiveEvent = SingleLiveEvent<CinemasResponse>()
        launch {
        // Cinemas are reordered by order before posting, and a response with null cinemas is
        // posted unchanged.
        repository.getCinemas(null).with(scheduler).subscribe({
            run {
                if (it.data?.cinemas != null) {
                    // sortedBy builds a new list, which is copied into an ArrayList and assigned
                    // back, replacing the original order.
                    it.data!!.cinemas = ArrayList(it.data!!.cinemas!!.sortedBy { it.order })
                }
                cinemasLiveEvent.postValue(it)
            }
        }, {
            run {
                cinemasLiveEvent.postValue(CinemasResponse().apply {
                    error = it.toBaseError()
                })
            }
        })
        }
        return cinemasLiveEvent
    }

    /**
     * Same ordering and error handling as getCinemas; only the repository source differs.
     */
    fun getCinemasHaveReward(): SingleLiveEvent<CinemasResponse> {
        val cinemasLiveEvent = SingleLiveEvent<CinemasResponse>()
        launch {
        repository.getCinemasHaveReward().with(scheduler).subscribe({
            run {
                if (it.data?.cinemas != null) {
                    it.data!!.cinemas = ArrayList(it.data!!.cinemas!!.sortedBy { it.order })
                }
                cinemasLiveEvent.postValue(it)
            }
        }, {
            run {
                cinemasLiveEvent.postValue(CinemasResponse().apply {
                    error = it.toBaseError()
                })
            }
        })
        }
        return cinemasLiveEvent
    }

    /**
     * Asks the repository for the points a redemption would cost; here quantity is a Long, unlike
     * the String used by purchaseReward.
     */
    fun getPointsRedeemed(rewardId: String, quantity: Long): LiveData<GetPointRedeemResponse> {
        val rewardListLiveEvent = SingleLiveEvent<GetPointRedeemResponse>()
        launch {
        rewardRepository.getPointsRedeemed(rewardId, quantity).with(scheduler).subscribe({
            run {
                rewardListLiveEvent.postValue(it)
            }
        }, {
            run {
                rewardListLiveEvent.postValue(GetPointRedeemResponse().apply {
                    error = it.toBaseError()
                })
            }
        })
        }
        return rewardListLiveEvent
    }

}
