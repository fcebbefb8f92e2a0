/*
 * Holds a product chosen for adding, with an optional colour and size variant and a mutable
 * quantity.
 */
package com.sytenia.cinema.v2.model.product

data class AddProductItem(
    val product: ProductDetail,
    val variantColor: ColorVariantDetail? = null,
    val variantSize: Size? = null,
    var quantity : Int
)
