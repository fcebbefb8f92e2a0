package com.sytenia.cinema.v2.model.product

/**
 * Sent whole as the GraphQL input, so the field names are the input's.
 */
data class PlaceOrderInput(
    val storeSiteId: String,
    val paymentMethodCode: String,
    val successUrl: String,
    val failUrl: String,
)
