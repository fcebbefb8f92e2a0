/*
 * Loads people lists and single-person details from PeopleRepository and returns each result to
 * the UI through a new SingleLiveEvent per call. getPeople keeps the latest unfiltered list in
 * fullPost and the latest keyword result in searchList. getPeopleDetail keeps the last loaded
 * person in peopleItem. Failures are not thrown; they arrive on the same LiveData as an empty
 * response whose error field is set.
 */
package com.sytenia.cinema.v2.viewmodel.people

import androidx.lifecycle.LiveData
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.character.PeopleDetailResponse
import com.sytenia.cinema.v2.model.character.PeopleItem
import com.sytenia.cinema.v2.model.character.PeopleResponse
import com.sytenia.cinema.v2.repository.PeopleRepository

class PeopleViewModel(private val peopleRepository: PeopleRepository, private val scheduler: SchedulerProvider) : BaseViewModel() {

    /**
     * Only a successful getPeopleDetail sets this, so it stays null until then and keeps its old
     * value after a failure.
     */
    var peopleItem: PeopleItem? = null
    var isCollapsed: Boolean = false

    var fullPost: ArrayList<PeopleItem> = ArrayList()
    var searchList: ArrayList<PeopleItem> = ArrayList()


    /**
     * Each call returns a new event object, so its result reaches only observers of the value this
     * call returned.
     */
    fun getPeople(keyword: String? = null): LiveData<PeopleResponse> {
        val data = SingleLiveEvent<PeopleResponse>()
        launch {
            // Both roles go to the repository on every request, whether or not a keyword is given.
            val credits:ArrayList<String> =ArrayList()
            credits.add("cast")
            credits.add("director")
            peopleRepository.getPeople(credits, keyword)
                    .with(scheduler)
                    .subscribe(
                            {
                                // Without a keyword the result is the full list, otherwise a search result
                                if(keyword==null) {
                                    fullPost.clear()
                                    // A missing data or posts field empties the list instead of
                                    // keeping the old entries.
                                    fullPost.addAll(it.data?.posts ?: ArrayList())
                                }else{
                                    // The branch tests for null, so an empty-string keyword still
                                    // counts as a search and replaces searchList.
                                    searchList.clear()
                                    searchList.addAll(it.data?.posts ?: ArrayList())
                                }
                                data.postValue(it)},
                            {
                                // Failures reuse the success type, so observers must check error
                                // on every value.
                                val error = PeopleResponse()
                                error.error = it.toBaseError()
                                data.postValue(error)
                                })
        }
        return data
    }

    fun getPeopleDetail(peopleId: String): LiveData<PeopleDetailResponse> {
        val data = SingleLiveEvent<PeopleDetailResponse>()
        launch {
            peopleRepository.getPeopleDetail(peopleId)
                    .with(scheduler)
                    .subscribe(
                            {
                                data.postValue(it)
                                // Null data from a successful response clears the cached person.
                                peopleItem=it.data
                            },
                            {
                                val error = PeopleDetailResponse()
                                error.error = it.toBaseError()
                                data.postValue(error)
                            })
        }
        return data
    }
}
