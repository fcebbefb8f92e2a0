/*
 * Gson wrapper whose nullable "data" holds the category list payload.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class CategoriesQueryResponse(
    @SerializedName("data") val data: CategoriesResponseData?
)
