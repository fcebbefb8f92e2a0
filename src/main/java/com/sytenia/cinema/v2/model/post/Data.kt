/*
 * Gson model for a page of posts: the "result" list plus a "total" count that stays -1 when the
 * key is absent.
 */
package com.sytenia.cinema.v2.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Data : Serializable {

    @SerializedName("result")
    val posts: MutableList<PostsItem> = mutableListOf()

    @SerializedName("total")
    val total: Int = -1

}
