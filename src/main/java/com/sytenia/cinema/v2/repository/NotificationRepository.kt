/*
 * Passes notification operations to RepoService: listing, marking as read, token updates,
 * per-movie session notices, and subscribe or unsubscribe calls whose JSON body the caller builds.
 * Only getNotificationList builds its own parameters; the other methods forward their arguments
 * unchanged.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.response.NotificationListResponse
import com.sytenia.cinema.response.NotificationSessionResponse
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SubscribeUnSubscribeResponse
import com.sytenia.cinema.v2.api.RepoService

import io.reactivex.Observable

class NotificationRepository (private var repoService: RepoService){
    fun getNotificationList(limit:Int, page: Int,deviceId: String) : Observable<NotificationListResponse>{
        val map = hashMapOf<String, String>()
        // The page is sent as its decimal string, so page 2 becomes "2".
        map["page"] = page.toString()
        map["deviceId"] = deviceId
        return repoService.getNotificationList(map)
    }

    fun confirmRead(id: String): Observable<PayResponse>{
        return repoService.confirmRead(id)
    }

    fun updateToken(fieldMap: HashMap<String, String>): Observable<PayResponse>{
        return repoService.updateToken(fieldMap)
    }

    fun getNotificationSessionResponse(movieId: String, deviceId: String): Observable<
            NotificationSessionResponse>{
        return repoService.getNotificationSessionResponse(movieId,deviceId)
    }

    /**
     * The json string goes to RepoService as it is; nothing here serializes or checks it.
     */
    fun receive(json:String): Observable<SubscribeUnSubscribeResponse>{
        return repoService.receive(json = json)
    }

    fun unsubscribe(json:String): Observable<SubscribeUnSubscribeResponse>{
        return repoService.unsubscribe(json = json)
    }
}
