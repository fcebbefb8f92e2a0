/*
 * Movie display record holding portrait and landscape images, name, caption, version, format, age
 * and an action with its link and text.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * All values default to empty strings, so missing keys give "" instead of null. As a data class it
 * compares by these values.
 */
data class Movie(
    @SerializedName("imagePortrait") val imagePortrait: String = "",
    @SerializedName("imageLandscape") val imageLandscape: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("caption") val caption: String = "",
    @SerializedName("version") val version: String = "",
    @SerializedName("movieFormat") val movieFormat: String = "",
    @SerializedName("age") val age: String = "",
    @SerializedName("action") val action: String = "",
    @SerializedName("actionLink") val actionLink: String = "",
    @SerializedName("actionText") val actionText: String = "")
