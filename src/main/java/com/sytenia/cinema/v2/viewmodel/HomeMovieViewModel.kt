/*
 * Fetches posts, post and promotion details, and a movie's sessions through three repositories,
 * and hands each result to the screen as a fresh single event. Each request method builds its own
 * event and runs the repository stream inside launch with the scheduler. It then posts either the
 * response or an empty response of the same type whose error field holds the converted failure.
 * getPost also caches the latest post list in fullPost or searchList.
 */
package com.sytenia.cinema.v2.viewmodel

import androidx.lifecycle.LiveData
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.post.PostDetailResponse
import com.sytenia.cinema.v2.model.post.PostResponse
import com.sytenia.cinema.v2.model.post.PostsItem
import com.sytenia.cinema.v2.model.session.AllSessionResponse
import com.sytenia.cinema.v2.repository.PostRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SessionRepository

class HomeMovieViewModel(
    private val repository: PostRepository,
    private val promotionRepository: PromotionRepository,
    private val sessionRepository: SessionRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Holds the last unfiltered post list; each getPost call without a keyword replaces it
     * wholesale.
     */
    var fullPost = arrayListOf<PostsItem>()
    /**
     * Holds the last keyword result; any non-null keyword, even an empty string, lands here rather
     * than in fullPost.
     */
    var searchList = arrayListOf<PostsItem>()

    fun getPost(typeList:ArrayList<String>, keySearch:String? = null): LiveData<PostResponse> {
        val event = SingleLiveEvent<PostResponse>()
        launch {
            // The repository's first parameter keeps its default value
            repository.getPost(typeList = typeList, keyword = keySearch)
                .with(scheduler)
                .subscribe({
                    // Only nullness picks the list: null writes fullPost, while "abc" or "" writes
                    // searchList.
                    if (keySearch == null){
                        fullPost.clear()
                        // A response with no data or no posts still clears the list, leaving it
                        // empty rather than stale.
                        fullPost.addAll(it.data?.posts ?: arrayListOf())
                    }
                    else {
                        searchList.clear()
                        searchList.addAll(it.data?.posts ?: arrayListOf())
                    }
                    event.postValue(it)
                }, {
                    // Failure arrives as a blank response carrying the error, so one observer
                    // handles both outcomes.
                    event.postValue(PostResponse().apply { error = it.toBaseError() })
                })
        }
        // The value is delivered through postValue, so callers must observe the returned event
        // rather than read it at once.
        return event
    }

    fun getPostDetail(postId:String): LiveData<PostDetailResponse> {
        val event = SingleLiveEvent<PostDetailResponse>()
        launch {

            repository.getPostDetail(postId)
                .with(scheduler)
                .subscribe({
                    event.postValue(it)
                }, {
                    event.postValue(PostDetailResponse().apply { error = it.toBaseError() })
                })

        }
        return event
    }

    fun getPromotionDetail(id:String): SingleLiveEvent<PostDetailResponse> {
        val event = SingleLiveEvent<PostDetailResponse>()
        launch {

            promotionRepository.getPromotionDetail(id)
                .with(scheduler)
                .subscribe({
                    event.postValue(it)
                }, {
                    event.postValue(PostDetailResponse().apply { error = it.toBaseError() })
                })

        }
        return event
    }

    fun getSessionByMovie(movieID:String): LiveData<AllSessionResponse> {
        val event = SingleLiveEvent<AllSessionResponse>()
        launch {
            // Only the movie is given; the other filters keep their default values
            val data = sessionRepository.getAllSessionBy(movieID = movieID)
            data.with(scheduler)
                .subscribe({
                    event.postValue(it)
                }, {
                    event.postValue(AllSessionResponse().apply { error = it.toBaseError() })
                })
        }
        // Each call returns a new event, so observers of an earlier call never receive this
        // movie's sessions.
        return event
    }

}
