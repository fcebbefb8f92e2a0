/*
 * Paged people list: "result" feeds posts, and total stays -1 when the key is missing.
 */
package com.sytenia.cinema.v2.model.character

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("result"  ) val posts : List<PeopleItem> = ArrayList(),
    @SerializedName("total"   ) val total : Int                     = -1
)
