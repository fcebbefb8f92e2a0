/*
 * Holds one post as parsed by Gson, and is Serializable so Java serialization can carry it. The
 * class has a no-arg constructor, so its initializers run before Gson fills the fields. Any string
 * key missing from the payload therefore stays empty.
 */
package com.sytenia.cinema.v2.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PostsItem : Serializable {
    @SerializedName("imagePortrait")
    val imagePortrait: String = ""

    @SerializedName("imageLandscape")
    val imageLandscape: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("link")
    val link: String = ""

    @SerializedName("movieId")
    val movieId: String = ""

    @SerializedName("id")
    val id: String = ""

    @SerializedName("description")
    val description: String = ""

    @SerializedName("type")
    val type: String = ""

    @SerializedName("slug")
    val slug: String = ""

    /**
     * A value of -1 marks a views count the payload did not supply.
     */
    @SerializedName("views")
    val views : Int = -1
}
