/*
 * Page of movies: items from "result", count from "total", -1 when absent.
 */
package com.sytenia.cinema.v2.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Data : Serializable {
    @SerializedName("result")
    var movie: List<MovieItem> = mutableListOf()

    @SerializedName("total")
    val total: Int? = -1
}
