/*
 * Sends home-screen content requests straight to RepoService: hot news, the top banner, the bottom
 * promotions and a promotion's detail. It changes neither the parameters nor the responses.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.banner.BannerResponse
import com.sytenia.cinema.v2.model.banner.PromotionResponse
import com.sytenia.cinema.v2.model.hotnews.HotNewsResponse
import com.sytenia.cinema.v2.model.post.PostDetailResponse

import io.reactivex.Observable

class PromotionRepository(
    var repoService: RepoService, var sharedPreferences: SharedPreferences
) {
    fun getHotNews(): Observable<HotNewsResponse> {
        return repoService.getHotNews()
    }

    fun getHomeTopBanner(): Observable<BannerResponse>{
        return repoService.getHomeBanner()
    }

    fun getBottomPromotions(): Observable<PromotionResponse>{
        return repoService.getBottomPromotions()
    }

    /**
     * A promotion's detail comes back as a PostDetailResponse, the same type that
     * PostRepository.getPostDetail returns.
     */
    fun getPromotionDetail(id: String): Observable<PostDetailResponse>{
        return repoService.getPromotionDetail(id)
    }
}
