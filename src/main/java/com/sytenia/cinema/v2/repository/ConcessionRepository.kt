/*
 * Turns a concession choice into JSON request bodies and sends them to RepoService. It also looks
 * up concessions by cinema, and every call returns an RxJava Observable. setConcession and
 * removeConcession both copy item ids and quantities into a SetConcessionRequest tagged with the
 * session id. They serialize it with Gson and send it against the order id. Only setConcession
 * drops items whose quantity is not positive.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.request.ConcessionItemRequest
import com.sytenia.cinema.request.SetConcessionRequest
import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.sytenia.cinema.v2.model.order.OrderConcessionResponse
import com.google.gson.Gson

import io.reactivex.Observable

class ConcessionRepository(private var repoService: RepoService) {
    fun getConcessionByCinema(cinemaId:String): Observable<OrderConcessionResponse> {
        return repoService.getConcessionByCinema(cinemaId)
    }

    fun setConcession(sessionID:String,orderId :String,cornAndSoftDrinkList:ArrayList<CornAndSoftDrinkItem>):Observable<SetSeatResponse>{
        val request = SetConcessionRequest()
        request.sessionId = sessionID
        // Items with a quantity of zero or below are left out, so a list where every quantity is 0
        // sends an empty concessions list.
        cornAndSoftDrinkList.filter {
            it.quantity > 0
        }.forEach {
            request.concessions.add(ConcessionItemRequest().apply {
                itemId = it.itemId
                quantity = it.quantity
            })
        }
        val jsonRequest = Gson().toJson(request)
        return repoService.setConcession(orderId = orderId,json = jsonRequest)
    }

    fun removeConcession(sessionID:String,orderId :String,cornAndSoftDrinkList:ArrayList<CornAndSoftDrinkItem>):Observable<SetSeatResponse>{
        val request = SetConcessionRequest()
        request.sessionId = sessionID
        // Unlike setConcession, this copies every item, including items with a quantity of 0.
        cornAndSoftDrinkList.forEach {
            request.concessions.add(ConcessionItemRequest().apply {
                itemId = it.itemId
                quantity = it.quantity
            })
        }
        val jsonRequest = Gson().toJson(request)
        return repoService.removeConcession(orderId = orderId,json = jsonRequest)
    }
}
