/*
 * Holds the total that Gson reads, which stays zero when the key is absent.
 */
package com.sytenia.cinema.v2.model.user

import com.google.gson.annotations.SerializedName

class UserExpData(
    @SerializedName("total")
    val total: Int = 0
)
