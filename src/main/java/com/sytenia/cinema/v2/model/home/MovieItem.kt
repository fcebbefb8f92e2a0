/*
 * Gson-mapped movie record, held in the list under the home response's page data. Each field takes
 * its JSON key from @SerializedName. The numeric fields are nullable with -1 defaults, so -1 means
 * the key was missing while null means the JSON sent an explicit null; strings default to empty.
 */
package com.sytenia.cinema.v2.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Model: MovieItem
 */
class MovieItem : Serializable {
    @SerializedName("rate")
    val rate: Float? = -1f

    @SerializedName("name")
    val name: String = ""

    @SerializedName("subName")
    val subName: String = ""

    @SerializedName("role")
    val role: String = ""

    @SerializedName("duration")
    val duration: Int? = -1

    @SerializedName("views")
    val views: Int? = -1

    @SerializedName("order")
    val order: Int? = -1

    @SerializedName("totalVotes")
    val totalVotes: Int? = -1

    @SerializedName("imageLandscape")
    val imageLandscape: String = ""

    @SerializedName("imagePortrait")
    val imagePortrait: String = ""

    @SerializedName("imageUrl")
    val imageUrl: String = ""

    /**
     * Empty list when the key is absent, never null unless JSON sends null.
     */
    @SerializedName("cityIds")
    val cityIds: List<String> = mutableListOf()

    @SerializedName("id")
    val id: String = ""

    @SerializedName("age")
    val age: String = ""

    @SerializedName("createdAt")
    val createdAt: String = ""

    @SerializedName("startDate")
    val startDate: String = ""

    @SerializedName("endDate")
    val endDate: String = ""

    @SerializedName("slug")
    val slug: String = ""
}
