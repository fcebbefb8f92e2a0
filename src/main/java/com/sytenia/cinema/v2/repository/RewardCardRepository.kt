/*
 * Sends reward card, campaign, coupon and activation requests to RepoService, and works out login
 * state from SharedPreferences. isLogin builds on the stored user that getCurrentUser parses and
 * on a separate is_login flag. Both must be set for a user to count as logged in.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences
import android.text.TextUtils

import com.sytenia.cinema.request.activateGPRequest
import com.sytenia.cinema.response.ActivateGPRespone
import com.sytenia.cinema.response.RewardCampaignListResponse
import com.sytenia.cinema.response.RewardCardListResponse
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.user.Data
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Observable

class RewardCardRepository(
    private val repoService: RepoService, var sharedPreferences: SharedPreferences
) {

    fun getListRewardCard(): Observable<RewardCardListResponse> {
        return repoService.getListRewardCard()
    }


    fun getCinemaCampaign(itemId: String): Observable<RewardCampaignListResponse> {
        val map = hashMapOf<String, String>()
        map["itemId"] = itemId
        return repoService.getCinemaCampaign(map)
    }

    fun getMyRewardCoupon(barcode: String, voucherKey: String): Observable<ActivateGPRespone> {
        val applyCouponRequest = ApplyCouponRequest(
            barcode, voucherKey
        )
        return repoService.getMyRewardCoupon(applyCouponRequest)
    }

    /**
     * This is true only when a stored user parses, its token is non-null and non-empty, and
     * is_login is true. A missing user or token makes the comparison with true fail.
     */
    fun isLogin() = getCurrentUser()?.let { it.token?.isNotEmpty() } == true && sharedPreferences.getBoolean("is_login", false)

    fun activateGP(request: activateGPRequest):Observable<ActivateGPRespone>{
        val jsonRequest = Gson().toJson(request)
        return repoService.activateGP(jsonRequest)
    }

    fun getCurrentUser(): Data? {

        var userStr = sharedPreferences.getString("CURRENT_USER", "")
        // TextUtils.isEmpty covers both a missing key, which returns the empty default, and a
        // stored null.
        if (TextUtils.isEmpty(userStr)) return null
        else {
            // Only fields of Data marked with Gson's Expose annotation are read. Malformed stored
            // JSON makes fromJson throw instead of returning null.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            return gson.fromJson(userStr, Data::class.java)
        }
    }

}
