/*
 * One booked concession: a name, and an amount whose private setter leaves Gson as its only
 * writer.
 */
package com.sytenia.cinema.v2.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConcessionItem : Serializable {
    @SerializedName("amount")
    var amount: Int = 0
        private set

    @SerializedName("name")
    val name: String = ""
}
