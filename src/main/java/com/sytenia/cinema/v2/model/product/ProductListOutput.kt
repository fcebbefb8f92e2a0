/*
 * A product list that is empty when "products" is absent.
 */
package com.sytenia.cinema.v2.model.product

import com.google.gson.annotations.SerializedName

data class ProductListOutput(
    @SerializedName("products") val products: List<ProductItem> = emptyList()
)
