/*
 * Page of cinemas: items from "result", count from "total", -1 when absent.
 */
package com.sytenia.cinema.v2.model.cinema

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Data: Serializable {
    @SerializedName("result")
    var cinemas: List<CinemaItem> = mutableListOf()

    @SerializedName("total")
    val total: Int? = -1
}
