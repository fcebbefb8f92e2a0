/*
 * Holds one variant choice for a cart line as a code and value pair.
 */
package com.sytenia.cinema.v2.model.product

data class CartVariantInput(
    val code: String,
    val value: String
)
