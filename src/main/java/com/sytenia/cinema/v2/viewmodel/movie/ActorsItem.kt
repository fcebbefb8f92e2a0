/*
 * Gson-mapped, Serializable record for one actor of a movie; every field defaults to an empty
 * string, so keys absent from the JSON leave "" instead of null.
 */
package com.sytenia.cinema.v2.viewmodel.movie

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActorsItem : Serializable {

    @SerializedName("imagePortrait")
    val imagePortrait: String = ""

    @SerializedName("imageLandscape")
    val imageLandscape: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("id")
    val id: String = ""

    @SerializedName("slug")
    val slug: String = ""

    /**
     * The only mutable field, so callers can rewrite the link after parsing.
     */
    @SerializedName("link")
    var link: String = ""


}
