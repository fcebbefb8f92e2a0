/*
 * Gson-mapped, Serializable body of a movie-detail response: names, dates, images, credits,
 * trailer, ratings and city ids. Missing JSON keys keep their defaults: empty strings, empty
 * lists, or -1 for numeric fields. The related posts and the view count stay null when absent.
 */
package com.sytenia.cinema.v2.viewmodel.movie

import com.sytenia.cinema.v2.model.post.PostsItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Data : Serializable {

    /**
     * The private setter leaves preview, review and views writable only by Gson's reflection, so
     * callers can read them but not replace them.
     */
    @SerializedName("preview")
    var preview: PostsItem? = null
        private set

    @SerializedName("review")
    var review: PostsItem? = null
        private set

    @SerializedName("views")
    var views: Int? = null
        private set

    @SerializedName("endDate")
    val endDate: String = ""

    @SerializedName("imageLandscape")
    val imageLandscape: String = ""

    @SerializedName("directors")
    val directors: List<DirectorsItem> = ArrayList()

    @SerializedName("link")
    val link: String = ""

    @SerializedName("description")
    val description: String = ""

    /**
     * -1 means the key was absent, so check for it before showing a length.
     */
    @SerializedName("duration")
    val duration: Int = -1

    @SerializedName("trailer")
    val trailer: String = ""

    @SerializedName("imagePortrait")
    val imagePortrait: String = ""

    @SerializedName("actors")
    val actors: List<ActorsItem> = ArrayList()

    /**
     * Nullable, with a -1f default; a JSON null overrides the sentinel, so callers must handle
     * both.
     */
    @SerializedName("rate")
    var rate: Float? = -1f

    @SerializedName("subName")
    val subName: String = ""

    @SerializedName("totalVotes")
    val totalVotes: Int = -1

    /**
     * Declared var, unlike the other lists, so the image list can be replaced after parsing.
     */
    @SerializedName("imageUrls")
    var imageUrls: List<String> = ArrayList()

    @SerializedName("name")
    val name: String = ""

    @SerializedName("id")
    val id: String = ""

    @SerializedName("cityIds")
    val cityIds: List<String> = ArrayList()

    @SerializedName("age")
    val age: String = ""

    /**
     * -1 when absent; the other status codes are set by the server.
     */
    @SerializedName("actionStatus")
    val actionStatus: Int = -1

    @SerializedName("startDate")
    val startDate: String = ""


}
