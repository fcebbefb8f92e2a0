/*
 * Handles account work: login, signup, OTP steps, profile and password changes, transactions and
 * token refresh all go through RepoService. Session state lives in shared preferences. Request
 * objects become JSON strings via Gson, while profile edits go as maps of multipart parts. isLogin
 * needs both a user saved by saveCurrentUser and the flag set by setLoggedIn, so both must be done
 * after a login. setSignOut clears only the flag.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences
import android.text.TextUtils

import com.sytenia.cinema.request.ChangePasswordRequest
import com.sytenia.cinema.request.LoggerOtpRequest
import com.sytenia.cinema.request.SendOtpZnsRequest
import com.sytenia.cinema.request.SignUpRequest
import com.sytenia.cinema.request.VerifyLoginRequest
import com.sytenia.cinema.request.ZnsOtpRequest
import com.sytenia.cinema.response.ActivateGPRespone
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.RegisterRespone
import com.sytenia.cinema.response.RegisterZNSResponse
import com.sytenia.cinema.response.TransactionDetailResponse
import com.sytenia.cinema.response.TransactionListResponse
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.model.user.GENDER
import com.sytenia.cinema.v2.model.user.UserRankResponse
import com.sytenia.cinema.v2.model.user.UserResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserRepository(
    var repoService: RepoService,
    var sharedPreferences: SharedPreferences
) {

    /**
     * The email argument is sent as the username to the phone login endpoint, and token is sent as
     * the device token.
     */
    fun login(email: String, password: String, token: String): Observable<UserResponse> {
        return repoService.loginPhone(
            username = email,
            password = password,
            deviceToken = token
        )
    }

    /**
     * login status
     */
    fun isLogin(): Boolean {
        val currentUser = this.getCurrentUser()
        // Same rule as elsewhere: the stored user must have a non-empty token and is_login must be
        // true.
        return currentUser?.token != null
                && currentUser.token!!.isNotEmpty()
                && sharedPreferences.getBoolean("is_login", false)
    }

    fun setLoggedIn() {
        sharedPreferences.run {
            putBoolean("is_login", true)
        }
    }

    fun setSignOut() {
        sharedPreferences.run {
            // Only the flag changes. The saved user and its token stay in CURRENT_USER until
            // saveCurrentUser(null) is called.
            putBoolean("is_login", false)
        }
    }


    /**
     * sign up
     * @param request [SignUpRequest]
     * @return Observable<PayResponse>
     */
    fun signup(request: SignUpRequest): Observable<PayResponse> {
        // A default Gson leaves null fields out of the JSON, so unset request fields are not sent.
        val body =  Gson().toJson(request)
        return repoService.signup(
            request = body
        )
    }

    /**
     * sends Otp
     * @param request [SignUpRequest]
     * @return Observable<RegisterRespone>
     */
    fun sendOtp(request: SignUpRequest): Observable<RegisterRespone> {
        // Uses the same SignUpRequest type as signup but a different endpoint and response type.
        val body =  Gson().toJson(request)
        return repoService.sendOtp(
            request = body
        )
    }

    /**
     * sends Otp ZNS
     * @param request [SendOtpZnsRequest]
     * @return Observable<RegisterZNSResponse>
     */
    fun sendZnsOtp(request: SendOtpZnsRequest): Observable<RegisterZNSResponse> {
        val body =  Gson().toJson(request)
        return repoService.sendZnsOtp(
            request = body
        )
    }

    /**
     * validate Otp ZNS
     * @param request [ZnsOtpRequest]
     * @return Observable<RegisterZNSResponse>
     */
    fun validateZnsOtp(request: ZnsOtpRequest): Observable<RegisterZNSResponse> {
        val body =  Gson().toJson(request)
        return repoService.validateZnsOtp(
            request = body
        )
    }

    fun loggerFirebase(request: LoggerOtpRequest): Observable<RegisterZNSResponse> {
        // Serialized the same way as the OTP requests, and returns the same RegisterZNSResponse
        // type.
        val body =  Gson().toJson(request)
        return repoService.loggerFirebase(
            request = body
        )
    }

    /**
     * save current user
     */
    fun saveCurrentUser(data: Data?) {
        // A null user is saved as an empty string, which getCurrentUser then reads back as null.
        if (data == null) {
            sharedPreferences.putString("CURRENT_USER", "")
        } else {
            // The user is written with every field but read back through an @Expose-only Gson.
            // Fields without @Expose are therefore stored but ignored on reading.
            sharedPreferences.putString(
                "CURRENT_USER",
                GsonBuilder().disableHtmlEscaping().create()
                    .toJson(data)
            )
        }
    }

    /**
     * get current user
     * @return Data [Data]
     */
    fun getCurrentUser(): Data? {
        val userJson: String? = sharedPreferences.getString("CURRENT_USER", "")
        if (TextUtils.isEmpty(userJson)) return null
        // Only @Expose fields of Data are filled, which includes the token that isLogin and
        // refreshToken rely on.
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
            userJson,
            Data::class.java
        )
    }

    fun resendActiveCode(email: String): Observable<PayResponse> {
        return repoService.resendActiveCode(email)
    }

    fun forgetPassword(email: String): Observable<PayResponse> {
        return repoService.forgetPassword(email)
    }

    fun logout(token: String): Observable<PayResponse> {
        return repoService.logOut(token)
    }

    fun getUserProfile(): Observable<UserResponse> {
        return repoService.userProfile()
    }

    fun getUserRanks(): Observable<UserRankResponse> {
        return repoService.getUserRanks()
    }

    fun changePassword(currentPwd: String, newPwd: String): Observable<PayResponse> {
        val requestData = ChangePasswordRequest()

        requestData.currentPassword = currentPwd
        requestData.newPassword = newPwd

        // The current and new passwords are sent together in one JSON body.
        val body = Gson().toJson(requestData)

        return repoService.changePassword(body)
    }

    fun getTransaction(onlyReward: Boolean): Observable<TransactionListResponse> {
        // onlyReward is passed through unchanged; any filtering is done by the service.
        return repoService.getTransaction(onlyReward)
    }

    /**
     * get transaction detail
     * @return Observable<TransactionDetailResponse> [TransactionDetailResponse]
     */
    fun getTransactionDetail(id: String): Observable<TransactionDetailResponse> {
        return repoService.getTransactionDetail(id)
    }

    fun updateProfile(
        avatar: File?,
        fullName: String?,
        gender: GENDER? = null,
        birthday: String? = null ): Observable<PayResponse> {
        // Map keys become the multipart part names. A part is added only for a non-null argument,
        // so a null field is left out of the request.
        var body = HashMap<String, RequestBody>()

        if(fullName != null)
            body["fullName"] = fullName.toRequestBody("text/plain".toMediaTypeOrNull())

        if(gender != null)
            body["gender"] = gender.value.toRequestBody("text/plain".toMediaTypeOrNull())

        if(birthday != null)
            // The birthday must match DateUtils.formatYYYYMMDD. It is parsed into a date and
            // formatted again with DateUtils.toString before being sent as birthDay.
            body["birthDay"] = DateUtils.toString(DateUtils.toDate(DateUtils.formatYYYYMMDD, birthday))
                .toRequestBody("text/plain".toMediaTypeOrNull())

        // update with avatar
        if (avatar != null) {
            // The file is wrapped as a form-data body and sent as the part named avatar under the
            // file's own name, together with the text parts.
            val surveyBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), avatar)
            val part = MultipartBody.Part.createFormData("avatar", avatar.name, surveyBody)

            return repoService.updateProfileWithAvatar(part, body)
        }

        // update without avatar
        return repoService.updateProfile(body)
    }

    fun updateProfileNationalId(nationalId: String): Observable<PayResponse> {
        var body = HashMap<String, RequestBody>()

        // Only nationalId is sent, through the same endpoint that updateProfile uses when there is
        // no avatar.
        body["nationalId"] = nationalId.toRequestBody("text/plain".toMediaTypeOrNull())

        return repoService.updateProfile(body)
    }
    /**
     * Refresh token
     */
    fun refreshToken(): Observable<UserResponse> {
        // If no user is stored, or it has no token, an empty string is sent as the token.
        return repoService.refreshToken(
            token = this.getCurrentUser()?.token ?: ""
        )
    }

    fun changeEmail(email: String): Observable<PayResponse> {
        return repoService.changeEmail(email)
    }
    fun verify(activeCode: String): Observable<PayResponse> {
        return repoService.verify(activeCode)
    }
    fun verifylogin(request: VerifyLoginRequest): Observable<ActivateGPRespone> {
        // The verification request is serialized with a default Gson, like the other JSON bodies
        // in this class.
        val body =  Gson().toJson(request)
        return repoService.verifylogin(
            request = body
        )
    }
}
