/*
 * Gson response wrapper carrying one post under "data", null when absent.
 */
package com.sytenia.cinema.v2.model.post

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PostDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: PostsItem ? = null
}
