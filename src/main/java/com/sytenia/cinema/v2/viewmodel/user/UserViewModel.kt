package com.sytenia.cinema.v2.viewmodel.user

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytenia.cinema.request.ChangePasswordLocalRequest
import com.sytenia.cinema.request.ChangePasswordValidation
import com.sytenia.cinema.request.EditProfileValidation
import com.sytenia.cinema.request.LoggerOtpRequest
import com.sytenia.cinema.request.LoginValidation
import com.sytenia.cinema.request.SendOtpZnsRequest
import com.sytenia.cinema.request.SignUpRequest
import com.sytenia.cinema.request.SignUpValidationStepOne
import com.sytenia.cinema.request.SignUpValidationStepTwo
import com.sytenia.cinema.request.VerifyLoginRequest
import com.sytenia.cinema.request.ZnsOtpRequest
import com.sytenia.cinema.response.ActivateGPRespone
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.RegisterRespone
import com.sytenia.cinema.response.RegisterZNSResponse
import com.sytenia.cinema.response.TransactionDetailResponse
import com.sytenia.cinema.response.TransactionListResponse
import com.sytenia.cinema.v2.base.BaseResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.location.CityResponse
import com.sytenia.cinema.v2.model.setting.AppConfigData
import com.sytenia.cinema.v2.model.setting.AppConfigResponse
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.model.user.GENDER
import com.sytenia.cinema.v2.model.user.UserRankResponse
import com.sytenia.cinema.v2.model.user.UserResponse
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.SubscriptionRepository
import com.sytenia.cinema.v2.repository.UserRepository

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.io.File

/**
 * Account screens: login state, sign-up with OTP, profile, password and email, transactions.
 * The login state lives in the preferences (CURRENT_USER with its token, and the is_login flag);
 * the login cookie is kept by the Retrofit interceptors under PREF_COOKIES.
 */
class UserViewModel(
    val repository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val locationRepository: LocationRepository,
    private val settingRepository: SettingRepository,
    val sharedPreferences: SharedPreferences,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    var user: Data? = repository.getCurrentUser()

    // Form state shared by the account fragments of one activity
    val signUpRequest = SignUpRequest()
    val changePasswordLocalRequest = ChangePasswordLocalRequest()
    val verifyLoginRequest = VerifyLoginRequest()
    val loggerOtpRequest = LoggerOtpRequest()
    val znsOtpRequest = ZnsOtpRequest()
    val sendOtpZnsRequest = SendOtpZnsRequest()
    var birthday: String? = null
    var otpSender = ""
    var otpSendCount = 0
    var countTime = 0

    // The fragments set the flags on the held object and post it again
    val eventLoginValidation = MutableLiveData(LoginValidation())
    val eventChangePasswordLocalRequest = MutableLiveData(ChangePasswordValidation())
    val eventEditProfileValidation = MutableLiveData(EditProfileValidation())
    val eventSignUpValidationStepOne = MutableLiveData(SignUpValidationStepOne())
    val eventSignUpValidationStepTwo = MutableLiveData(SignUpValidationStepTwo())

    /**
     * The config cached by the splash screen; no request.
     */
    val localAppConfig: AppConfigData
        get() = settingRepository.getLocalAppConfig()

    /**
     * Each read fetches the config again and refreshes the cached copy.
     */
    val appConfig: LiveData<AppConfigResponse>
        get() = event { liveData ->
            settingRepository.getAppConfig().with(scheduler)
                .subscribe(GetAppConfigSuccess(this, liveData), GetAppConfigFailure(liveData))
        }

    /**
     * Each read fetches the profile and the ranks together. The merged user is saved as the current
     * user, keeping the session token from login, which the profile does not carry.
     */
    val userProfile: LiveData<UserResponse>
        get() = event { liveData ->
            Observable.zip(
                repository.getUserProfile(),
                repository.getUserRanks(),
                BiFunction { profile: UserResponse, ranks: UserRankResponse ->
                    profile.data?.run {
                        userRanks = ranks.data?.rank ?: arrayListOf()
                        userRank = userRanks.findLast { it.level == level }
                        token = repository.getCurrentUser()?.token ?: token
                        repository.saveCurrentUser(this)
                        user = this
                    }
                    profile
                }
            ).with(scheduler)
                .subscribe(GetUserProfileSuccess(liveData), GetUserProfileFailure(liveData))
        }

    val city: LiveData<CityResponse>
        get() = event { liveData ->
            locationRepository.getCity().with(scheduler)
                .subscribe(GetCitySuccess(liveData), GetCityFailure(liveData))
        }

    fun isLogin(): Boolean {
        return repository.isLogin()
    }

    /**
     * Sends the email and password; on success the user is saved as the current user. The caller
     * then marks the session with setLogin.
     */
    fun login(email: String, password: String): LiveData<UserResponse> = signIn(email, password, false)

    fun setLogin() {
        repository.setLoggedIn()
    }

    /**
     * Signs in again with the login saved by the login and sign-up screens. A signed-in user, or
     * one with no saved login, gets no request and no value.
     */
    fun autoLogin(): LiveData<UserResponse> {
        val email = sharedPreferences.getString("CACHED_USER_EMAIL")
        val password = sharedPreferences.getString("CACHED_USER_PASSWORD")
        if (isLogin() || email.isNullOrEmpty() || password.isNullOrEmpty()) {
            return SingleLiveEvent()
        }
        return signIn(email, password, true)
    }

    private fun signIn(email: String, password: String, keepLoggedIn: Boolean): LiveData<UserResponse> = event { liveData ->
        repository.login(email, password, sharedPreferences.getString("token", "") ?: "")
            .with(scheduler)
            .subscribe({
                repository.saveCurrentUser(it.data)
                user = it.data
                if (keepLoggedIn) setLogin()
                liveData.postValue(it)
            }, {
                liveData.postValue(UserResponse().apply { error = it.toBaseError() })
            })
    }

    /**
     * The local session ends at once, whatever the server answers, and the saved login goes with
     * it so that autoLogin does not sign the user in again. The server clears the cookie.
     */
    fun logout(): LiveData<PayResponse> {
        val token = repository.getCurrentUser()?.token ?: ""
        repository.setSignOut()
        repository.saveCurrentUser(null)
        user = null
        sharedPreferences.putString("CACHED_USER_EMAIL", null)
        sharedPreferences.putString("CACHED_USER_PASSWORD", null)
        return request(repository.logout(token), ::PayResponse)
    }

    fun resendActiveCode(email: String): LiveData<PayResponse> =
        request(repository.resendActiveCode(email), ::PayResponse)

    fun signUp(): LiveData<PayResponse> = request(repository.signup(signUpRequest), ::PayResponse)

    fun verify(code: String): LiveData<PayResponse> = request(repository.verify(code), ::PayResponse)

    fun updateProfile(avatar: File?, fullName: String?, gender: GENDER?, birthday: String?): LiveData<PayResponse> =
        request(repository.updateProfile(avatar, fullName, gender, birthday), ::PayResponse)

    /** Posts the answer, or on failure a new response from [failed] carrying the error. */
    private fun <T : BaseResponse> request(call: Observable<T>, failed: () -> T): LiveData<T> = event { liveData ->
        call.with(scheduler).subscribe({ liveData.postValue(it) }, {
            liveData.postValue(failed().apply { error = it.toBaseError() })
        })
    }

    /** Starts the call with the event that its answer goes to; the event is returned at once. */
    private fun <T> event(start: (SingleLiveEvent<T>) -> Disposable): LiveData<T> {
        val liveData = SingleLiveEvent<T>()
        launch { start(liveData) }
        return liveData
    }

    fun changeEmail(email: String): LiveData<PayResponse> = event { liveData ->
        repository.changeEmail(email).with(scheduler)
            .subscribe(ChangeEmailSuccess(liveData), ChangeEmailFailure(liveData))
    }

    fun changePassword(currentPassword: String, newPassword: String): LiveData<PayResponse> = event { liveData ->
        repository.changePassword(currentPassword, newPassword).with(scheduler)
            .subscribe(ChangePasswordSuccess(this, liveData), ChangePasswordFailure(liveData))
    }

    fun forgetPassword(email: String): LiveData<PayResponse> = event { liveData ->
        repository.forgetPassword(email).with(scheduler)
            .subscribe(ForgetPasswordSuccess(liveData), ForgetPasswordFailure(liveData))
    }

    /**
     * Sends signUpRequest; the answer names the OTP sender (zalo or firebase) and its timers.
     */
    fun sendOtp(): LiveData<RegisterRespone> = request(repository.sendOtp(signUpRequest), ::RegisterRespone)

    fun sendZnsOtp(): LiveData<RegisterZNSResponse> = request(repository.sendZnsOtp(sendOtpZnsRequest), ::RegisterZNSResponse)

    fun validateZnsOtp(): LiveData<RegisterZNSResponse> = request(repository.validateZnsOtp(znsOtpRequest), ::RegisterZNSResponse)

    /**
     * Reports a wrong Firebase code to the server.
     */
    fun loggerFirebase(): LiveData<RegisterZNSResponse> = event { liveData ->
        repository.loggerFirebase(loggerOtpRequest).with(scheduler)
            .subscribe(LoggerFirebaseSuccess(liveData), {
                liveData.postValue(RegisterZNSResponse().apply { error = it.toBaseError() })
            })
    }

    fun verifylogin(): LiveData<ActivateGPRespone> = request(repository.verifylogin(verifyLoginRequest), ::ActivateGPRespone)

    fun getDistrict(cityId: String): LiveData<CityResponse> = event { liveData ->
        locationRepository.getDistrict(cityId).with(scheduler)
            .subscribe(GetDistrictSuccess(liveData), GetDistrictFailure(liveData))
    }

    fun getWard(districtId: String): LiveData<CityResponse> = event { liveData ->
        locationRepository.getWard(districtId).with(scheduler)
            .subscribe(GetWardSuccess(liveData), GetWardFailure(liveData))
    }

    fun getTransaction(onlyReward: Boolean = false): LiveData<TransactionListResponse> = event { liveData ->
        repository.getTransaction(onlyReward).with(scheduler)
            .subscribe(GetTransactionSuccess(liveData), GetTransactionFailure(liveData))
    }

    fun getTransactionDetail(id: String): LiveData<TransactionDetailResponse> = event { liveData ->
        repository.getTransactionDetail(id).with(scheduler)
            .subscribe(GetTransactionDetailSuccess(liveData), GetTransactionDetailFailure(liveData))
    }
}
