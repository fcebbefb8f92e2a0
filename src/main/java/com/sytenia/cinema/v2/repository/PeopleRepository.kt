/*
 * Builds query maps for people searches and sends them to RepoService, which also serves the
 * detail lookups.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.character.PeopleDetailResponse
import com.sytenia.cinema.v2.model.character.PeopleResponse

import io.reactivex.Observable

class PeopleRepository(var repoService: RepoService) {
    fun getPeople(typeList: ArrayList<String> = ArrayList(), keyword: String? = null, page: Int = 1, limit: Int= 1000): Observable<PeopleResponse> {
        val map = hashMapOf<String,String>()
        // Each type gets an indexed key, so a typeList of "a" and "b" gives type[0]=a and
        // type[1]=b. An empty list adds no type keys.
        typeList.indices.forEach {
            map["type[$it]"] = typeList[it]
        }
        keyword?.let {
            map["keyword"] = keyword.toString()
        }
        // Page and limit are always sent, with defaults of 1 and 1000.
        map["page"] = page.toString()
        map["limit"] = limit.toString()
        return repoService.getPeople(map)
    }

    fun getPeopleDetail(peopleDetail: String): Observable<PeopleDetailResponse>{
        return repoService.getPeopleDetail(peopleDetail)
    }
}
