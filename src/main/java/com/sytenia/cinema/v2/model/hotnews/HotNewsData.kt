package com.sytenia.cinema.v2.model.hotnews

import com.google.gson.annotations.SerializedName

/**
 * @Model: HotNewsData
 */
class HotNewsData(
    @SerializedName("icon")
    val icon: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("action")
    val action: String = "",

    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("actionLink")
    val actionLink: String = ""
)
