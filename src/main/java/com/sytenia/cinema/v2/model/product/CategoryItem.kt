/*
 * Holds one category row: a numeric id, a slug and a name, defaulting to 0 and empty strings.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("slug") val slug: String = "",
    @SerializedName("name") val name: String = ""
)
