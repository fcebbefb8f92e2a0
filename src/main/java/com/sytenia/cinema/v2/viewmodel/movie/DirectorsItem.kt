/*
 * Gson-mapped, Serializable record for one movie director; it has the same fields as ActorsItem,
 * each defaulting to an empty string when the key is absent.
 */
package com.sytenia.cinema.v2.viewmodel.movie

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DirectorsItem : Serializable {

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
     * The only mutable field, so the link can be rewritten after parsing.
     */
    @SerializedName("link")
    var link: String = ""

}
