/*
 * Gson response wrapper whose "data" holds a page of posts, or null.
 */
package com.sytenia.cinema.v2.model.post

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PostResponse : BaseResponse() {
    @SerializedName("data")
    val data: Data ? = null
}
