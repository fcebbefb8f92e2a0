/*
 * Describes a cart line to submit: product id, quantity and an optional list of variant code-value
 * pairs.
 */
package com.sytenia.cinema.v2.model.product

import java.util.ArrayList

data class CartItemInput(
    val productId: Int,
    val qty: Int,
    val variants: ArrayList<CartVariantInput>? = null
)
