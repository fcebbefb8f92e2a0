/*
 * Pairs a cart item id with its new quantity; neither field has a default.
 */
package com.sytenia.cinema.v2.model.product

data class UpdateCartItemInput(
    val id: Int,
    val qty: Int
)
