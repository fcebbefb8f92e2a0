/*
 * Exposes subscription, profile and payment requests to the UI as one-shot LiveData events. Most
 * methods subscribe to a repository Rx stream scheduled through `with(scheduler)`. Each posts
 * either the response or a new empty response whose `error` holds the converted throwable, so
 * observers check `error` instead of listening on a separate failure channel. The plan, payment
 * method, order id and cached user are kept as fields between calls. `submit` and
 * `saveCurrentPaymentMethod` read `selectedSubscriptionItem` and `methodPayment`, so callers set
 * those first.
 */
package com.sytenia.cinema.v2.viewmodel.subscription

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SubscriptionDetailResponse
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.response.SubscriptionListResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.payment.MethodPayment
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.model.user.UserRankResponse
import com.sytenia.cinema.v2.model.user.UserResponse
import com.sytenia.cinema.v2.repository.SubscriptionRepository
import com.sytenia.cinema.v2.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.random.Random

/**
 * Fields declared below carry state across calls, so the selection screens and the submit step
 * must share one instance.
 */
class SubscriptionViewModel(
    var subscriptionRepository: SubscriptionRepository,
    private var sharedPreferences: SharedPreferences,
    private var userRepository: UserRepository,
    private val scheduler: SchedulerProvider
) :
    BaseViewModel() {

    fun isLogin(): Boolean {
        return subscriptionRepository.isLogin()
    }

    fun getUserProfile(): LiveData<UserResponse> {
        val liverData: SingleLiveEvent<UserResponse> = SingleLiveEvent()
        launch {

            // Zip emits only after both the profile and the rank requests have emitted, pairing
            // them into one merged response; if either fails, the error branch below posts
            // instead.
            val observers =
                Observable.zip<UserResponse, UserRankResponse, UserResponse>(
                    userRepository.getUserProfile().with(scheduler),
                    userRepository.getUserRanks().with(scheduler),
                    BiFunction { userResponse: UserResponse, userRankResponse: UserRankResponse ->
                        userResponse.data?.avatar = if (userResponse.data?.avatar.isNullOrEmpty().not()) {
                            userResponse.data?.avatar ?: ""
                        } else {
                            userRepository.getCurrentUser()?.avatar.toString()
                        }
                        userResponse.data?.userRanks = userRankResponse.data?.rank ?: arrayListOf()
                        // Picks the last rank whose level equals the user's level, so with
                        // duplicate levels the later entry wins; stays null when none matches or
                        // the level is null.
                        userResponse.data?.userRank =
                            userRankResponse.data?.rank?.findLast { it.level == userResponse.data?.level }


                        // For the token, names and phones, the stored user's value wins and the
                        // server value is used only when the stored one is null. An empty stored
                        // string still wins, because `?:` tests only for null. If both are null,
                        // the result is "".
                        userResponse.data?.token =
                            userRepository.getCurrentUser()?.token ?: userResponse.data?.token ?: ""

                        userResponse.data?.fullName =
                            userRepository.getCurrentUser()?.fullName
                                ?: userResponse.data?.fullName ?: ""

                        userResponse.data?.firstName =
                            userRepository.getCurrentUser()?.firstName
                                ?: userResponse.data?.firstName ?: ""

                        userResponse.data?.lastName =
                            userRepository.getCurrentUser()?.lastName
                                ?: userResponse.data?.lastName ?: ""

                        userResponse.data?.phone =
                            userRepository.getCurrentUser()?.phone
                                ?: userResponse.data?.phone ?: ""

                        userResponse.data?.mobilePhone =
                            userRepository.getCurrentUser()?.mobilePhone
                                ?: userResponse.data?.mobilePhone ?: ""

                        // Both sides of the elvis read the same server field, so this only turns a
                        // null national id into "".
                        userResponse.data?.nationalId = userResponse.data?.nationalId
                            ?: userResponse.data?.nationalId ?: ""

                        // Persists the merged data before emitting, so later `getCurrentUser()`
                        // calls, including the one in `submit`, see it; the `user` field caches
                        // the same object.
                        userRepository.saveCurrentUser(userResponse.data)
                        user = userResponse.data
                        return@BiFunction userResponse
                    })
            observers.subscribe({
                liverData.postValue(it)
            }, {
                // A fresh response carries the error, so the profile of a failed call has null
                // `data`.
                liverData.postValue(UserResponse().apply {
                    error = it.toBaseError()
                })
            })
        }
        return liverData
    }


    /**
     * Follows the same post-result-or-error pattern, typed as `PayResponse`.
     */
    fun updateProfileNationalId(nationalId: String): LiveData<PayResponse> {
        val liverData: SingleLiveEvent<PayResponse> = SingleLiveEvent()

        launch {
            userRepository.updateProfileNationalId(nationalId).with(scheduler).subscribe({
                liverData.postValue(it)
            }, {
                liverData.postValue(PayResponse().apply {
                    error = it.toBaseError()
                })
            })
        }
        return liverData
    }

    fun getSubscription(): LiveData<SubscriptionListResponse> {
        val liverData: SingleLiveEvent<SubscriptionListResponse> = SingleLiveEvent()
        // Subscribes immediately without `launch`, unlike the profile and payment-method requests.
        subscriptionRepository.getSubscription().with(scheduler).subscribe({
            liverData.postValue(it)
        }, {
            liverData.postValue(SubscriptionListResponse().apply {
                error = it.toBaseError()
            })
        })
        return liverData
    }

    fun getMySubscription(): LiveData<SubscriptionListResponse> {
        val liverData: SingleLiveEvent<SubscriptionListResponse> = SingleLiveEvent()
        subscriptionRepository.getMySubscription().with(scheduler).subscribe({
            liverData.postValue(it)
        }, {
            liverData.postValue(SubscriptionListResponse().apply {
                error = it.toBaseError()
            })
        })
        return liverData
    }

    /**
     * Fetches one plan by its id; failures come back as an empty detail response with `error` set.
     */
    fun getSubscriptionDetail(id: String): LiveData<SubscriptionDetailResponse> {
        val liverData: SingleLiveEvent<SubscriptionDetailResponse> = SingleLiveEvent()
        subscriptionRepository.getSubscriptionDetail(id).with(scheduler).subscribe({
            liverData.postValue(it)
        }, {
            liverData.postValue(SubscriptionDetailResponse().apply {
                error = it.toBaseError()
            })
        })
        return liverData
    }

    fun getPaymentMethod(): LiveData<PaymentMethodResponse> {
        val liverData: SingleLiveEvent<PaymentMethodResponse> = SingleLiveEvent()

        launch {
            subscriptionRepository.getPaymentMethods().with(scheduler).subscribe({
                liverData.postValue(it)
            }, {
                liverData.postValue(PaymentMethodResponse().apply {
                    error = it.toBaseError()
                })
            })
        }
        return liverData
    }

    /**
     * 26 lowercase + 26 uppercase + 10 digits gives 62 symbols; 32 picks give 62^32 possible order
     * ids.
     */
    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    private val STRING_LENGTH = 32
    /**
     * Overwritten on every `submit`; stays "" until the first one.
     */
    var orderId: String = ""
    var user: Data? = null

    /**
     * Passes `methodPayment` as it currently stands, which may still be null.
     */
    fun saveCurrentPaymentMethod() {
        subscriptionRepository.saveCurrentPaymentMethod(methodPayment)
    }

    var selectedSubscriptionItem: SubscriptionItem? = null
    var methodPayment: MethodPayment? = null

    fun cancelOrder(): LiveData<PayResponse> {
        return SingleLiveEvent<PayResponse>()
    }

    fun submit(): LiveData<PayResponse> {
        // Random alphanumeric order id of STRING_LENGTH characters
        orderId = (1..STRING_LENGTH)
            .map { Random.nextInt(0, charPool.size) }
            .map(charPool::get)
            .joinToString("")
        val liverData: SingleLiveEvent<PayResponse> = SingleLiveEvent()
        // Reads the stored user, not the `user` field, which this local shadows for the rest of
        // the method.
        val user = userRepository.getCurrentUser()

        // Name order: non-empty `fullName`; the literal "null" when there is no stored user;
        // non-empty `name`; else `email.toString()`. For example, a user with empty fullName, name
        // "An" gives "An"; empty fullName and name plus null email gives "null".
        val fullName: String = if (user?.fullName.isNullOrEmpty()
                .not()
        ) user?.fullName.orEmpty()
        else if (user == null) "null" else {
            if (user.name.isNullOrEmpty()
                    .not()
            ) user.name.orEmpty() else user.email.toString()
        }
        // mobilePhone is preferred. Otherwise phone is used, or an empty string when absent.
        val mobile: String =
            if (user?.mobilePhone.isNullOrEmpty().not()) user?.mobilePhone.orEmpty()
            else user?.phone.orEmpty()

        // The plan id may be null and the payment id is "" when no method was chosen; the email
        // becomes "null" when absent.
        subscriptionRepository.submit(
            orderId,
            selectedSubscriptionItem?.id,
            methodPayment?.paymentId.orEmpty(),
            "PCODE_7S20171227",
            fullName,
            mobile,
            user?.email.toString()
        ).with(scheduler)
            .subscribe({
                liverData.postValue(it)
            }, {
                liverData.postValue(PayResponse().apply {
                    error = it.toBaseError()
                })
            })
        return liverData
    }
}
