/*
 * Sends reward listing, history, detail, purchase and point-redemption queries to RepoService as
 * Observables. Only purchaseReward builds a parameter map; the other methods pass their arguments
 * straight through.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.GetPointRedeemResponse
import com.sytenia.cinema.response.RewardDetailResponse
import com.sytenia.cinema.response.RewardHistoryDetailResponse
import com.sytenia.cinema.response.RewardHistoryListResponse
import com.sytenia.cinema.response.RewardListResponse
import com.sytenia.cinema.v2.api.RepoService

import io.reactivex.Observable

class RewardRepository(private var repoService: RepoService) {
    fun getListReward(): Observable<RewardListResponse> {
        return repoService.getListReward()
    }

    fun getListRewardHistory(): Observable<RewardHistoryListResponse> {
        return repoService.getHistoryPurchaseReward()
    }

    fun getRewardHistoryDetail(rewardId: String): Observable<RewardHistoryDetailResponse> {
        return repoService.getHistoryPurchaseRewardDetail(rewardId)
    }

    fun getRewardDetail(rewardId: String): Observable<RewardDetailResponse> {
        return repoService.getRewardDetail(rewardId)
    }

    fun purchaseReward(
        rewardId: String, cinemaId: String?, quantity: String
    ): Observable<ConvertPointResponse> {
        // rewardId and quantity are always sent, with quantity already a string. cinemaId is added
        // only when it is non-null, so a purchase without a cinema sends just two keys.
        val map = hashMapOf<String, String>()
        with(map) {
            put("rewardId", rewardId)
            put("quantity", quantity)
            cinemaId?.let { put("cinemaId", it) }
        }
        return repoService.purchaseReward(map)
    }

    fun getPointsRedeemed(
        rewardId: String, quantity: Long
    ): Observable<GetPointRedeemResponse> {
        // Quantity goes through here as a Long, unlike purchaseReward, where the caller passes it
        // as a string.
        return repoService.getPointsRedeemed(rewardId, quantity)
    }
}
