/*
 * Every field has a default, so absent "categories" stays an empty list.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class CategoriesResponseData(
    @SerializedName("categories") val categories: List<CategoryItem> = emptyList()
)
