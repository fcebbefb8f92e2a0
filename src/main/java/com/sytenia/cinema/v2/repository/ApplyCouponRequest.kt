/*
 * An immutable request that pairs a coupon barcode with a voucher key. Neither value may be null.
 */
package com.sytenia.cinema.v2.repository

data class ApplyCouponRequest(
    val barcode: String,
    val voucherKey: String
)
