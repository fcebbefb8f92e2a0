/*
 * Payload of a location response: the location list under "result" and a total count.
 */
package com.sytenia.cinema.v2.model.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Data : Serializable {
    @SerializedName("result")
    var locations: MutableList<LocationItem> = mutableListOf()

    /**
     * Stays -1 when the JSON has no "total" key.
     */
    @SerializedName("total")
    var total: Int? = -1
}
