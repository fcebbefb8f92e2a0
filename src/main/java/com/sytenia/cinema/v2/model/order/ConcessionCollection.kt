/*
 * Groups the booked concession items under one image string; Gson fills both fields, and the list
 * starts empty.
 */
package com.sytenia.cinema.v2.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConcessionCollection : Serializable {
    @SerializedName("image")
    var image: String = ""

    @SerializedName("bookedList")
    val bookedList: ArrayList<ConcessionItem> = arrayListOf()
}
