/*
 * Serves the subscription screens. Subscription lists, details, payment methods and order
 * submission go to RepoService and come back as Observables. Login state, the current user and the
 * chosen payment method are read from or written to shared preferences under fixed keys. isLogin
 * depends on both the user JSON stored under CURRENT_USER and the is_login flag, which are written
 * elsewhere. submit builds a SubscriptionPayRequest and sends it as a JSON string.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences
import android.text.TextUtils

import com.sytenia.cinema.request.SubscriptionPayRequest
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SubscriptionDetailResponse
import com.sytenia.cinema.response.SubscriptionListResponse
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.model.payment.MethodPayment
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse
import com.sytenia.cinema.v2.model.user.Data
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Observable

class SubscriptionRepository(
    private val repoService: RepoService,
    var sharedPreferences: SharedPreferences) {

    /**
     * login status
     */
    fun isLogin(): Boolean {
        // Returns true only when a stored user parses, its token is non-null and non-empty, and
        // is_login is true. If any one of these fails, the result is false.
        val currentUser = getCurrentUser()
        return currentUser?.token != null
            && currentUser.token!!.isNotEmpty()
            && sharedPreferences.getBoolean("is_login", false)
    }

    /**
     * get current user
     * @return Data [Data]
     */
    fun getCurrentUser(): Data? {
        val userJson: String? = sharedPreferences.getString("CURRENT_USER", "")
        // An empty or missing CURRENT_USER entry returns null without calling Gson.
        if (TextUtils.isEmpty(userJson)) return null
        // Only fields marked with Gson's @Expose are read. Other fields of Data keep their default
        // values.
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
            userJson,
            Data::class.java
        )
    }

    fun getSubscription(): Observable<SubscriptionListResponse> {
        return repoService.getSubscription()
    }

    fun getMySubscription(): Observable<SubscriptionListResponse> {
        return repoService.getMySubscription()
    }

    fun getSubscriptionDetail(id: String): Observable<SubscriptionDetailResponse> {
        return repoService.getSubscriptionDetail(id)
    }

    fun getPaymentMethods(): Observable<PaymentMethodResponse> {
        return repoService.getGetSubscriptionPaymentMethods()
    }

    fun saveCurrentPaymentMethod(paymentMethod: MethodPayment?){
        // A null method is stored as an empty string rather than by removing the key.
        if(paymentMethod == null){
            sharedPreferences.putString("CURRENT_PAYMENT_METHOD", "")
        }else{
            sharedPreferences.putString("CURRENT_PAYMENT_METHOD", Gson().toJson(paymentMethod))
        }

    }

    fun submit(orderID:String,
               subscriptionId:String?,
               methodID: String,
               merchantId: String,
               fullName: String,
               phone: String,
               email: String ): Observable<PayResponse> {
        val gson = GsonBuilder().disableHtmlEscaping().create()

        val requestData = SubscriptionPayRequest()

        requestData.subscriptionId = subscriptionId
        requestData.method = methodID
        requestData.platform = "ANDROID"
        requestData.merchantId = merchantId
        requestData.fullName = fullName
        requestData.phone = phone
        requestData.email = email

        // The {transactionId} and {paymentStatus} braces are sent as literal text inside the URL.
        // The same URL is used for both error and success.
        requestData.errorRedirectUrl = "galaxycinema://transactionId={transactionId}&status={paymentStatus}"
        requestData.successRedirectUrl = "galaxycinema://transactionId={transactionId}&status={paymentStatus}"

        val body = gson.toJson(requestData)

        return repoService.submitSubscriptionOrder(body)
    }
}
