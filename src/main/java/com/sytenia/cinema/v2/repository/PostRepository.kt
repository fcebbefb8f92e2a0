/*
 * Builds the filter map for post lists and sends it to RepoService, along with movie post and post
 * detail lookups.
 */
package com.sytenia.cinema.v2.repository

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.model.post.PostDetailResponse
import com.sytenia.cinema.v2.model.post.PostResponse

import io.reactivex.Observable

class PostRepository(var repoService: RepoService) {
    fun getPost(movieID: String? = null, typeList: ArrayList<String> = ArrayList(), keyword: String? = null): Observable<PostResponse> {
        val map = hashMapOf<String,String>()
        // movieId and keyword are added only when they are non-null. With all defaults the map
        // stays empty, and the request carries no filter keys.
        movieID?.let {
            map.put("movieId",movieID)
        }

        keyword?.let {
            map.put("keyword",keyword)
        }
        // Types get indexed keys type[0], type[1] and so on, in list order.
        typeList.indices.forEach {
            map["type[$it]"] = typeList[it]
        }
        return repoService.getPosts(map)
    }

    fun getMoviePost(movieID: String): Observable<PostResponse> {
        return repoService.getMobilePost(movieID)
    }

    fun getPostDetail(postId: String): Observable<PostDetailResponse>{
        return repoService.getPostsDetail(postId)
    }
}
