/*
 * Reads point-transaction history and details and requests point conversion through RepoService.
 * Each call returns an Observable and keeps no local state.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.VIGTransactionDetailResponse
import com.sytenia.cinema.response.VIGTransactionHistoryListResponse
import com.sytenia.cinema.v2.api.RepoService

import io.reactivex.Observable

import java.util.HashMap

class VIGRepository(private var repoService: RepoService) {

    fun getVIGTransactionList(): Observable<VIGTransactionHistoryListResponse> {
        // The history query is always fixed to type "point" with order "DESC", so callers cannot
        // change the filter or the sort.
        val params = HashMap<String, String>()
        params["type"] = "point"
        params["order"] = "DESC"
        return repoService.getVIGTransactionList(params)
    }

    fun getVIGTransactionDetail(id: String): Observable<VIGTransactionDetailResponse> {
        return repoService.getVIGTransactionDetail(id)
    }

    fun convertPoints(points: Double): Observable<ConvertPointResponse> {
        // The points value goes to the service unchanged, with no range check here.
        return repoService.convertPoint(points)
    }
}
