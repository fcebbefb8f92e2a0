/*
 * Gson model of one person, shared by the list and detail responses, whose joinedMovies links back
 * to MovieItem. Every property has a default, so Kotlin gives the class a no-argument constructor.
 * Keys missing from the JSON therefore leave strings and lists empty and views at -1, which
 * callers can test for instead of null.
 */
package com.sytenia.cinema.v2.model.character

import com.sytenia.cinema.v2.model.home.MovieItem
import com.google.gson.annotations.SerializedName

data class PeopleItem (
    @SerializedName("imagePortrait"   ) val imagePortrait   : String        = "",
    @SerializedName("imageLandscape" ) val imageLandscape : String        = "",
    @SerializedName("name"       ) val name       : String        = "",
    @SerializedName("shortDescription"       ) val shortDescription       : String        = "",
    @SerializedName("description"       ) val description       : String        = "",
    @SerializedName("imageUrls"       ) val imageUrls       : ArrayList<String>        = arrayListOf(),
    @SerializedName("joinedMovies"       ) val joinedMovies       : ArrayList<MovieItem>        = arrayListOf(),
    @SerializedName("link"       ) val link       : String        = "",
    @SerializedName("id"       ) val id       : String        = "",
    @SerializedName("type"       ) val type       : String        = "",
    @SerializedName("views"       ) val views       : Int        =-1,
)
