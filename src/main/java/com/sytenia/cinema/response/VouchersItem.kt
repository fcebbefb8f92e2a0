/*
 * Gson model for one entry of TransactionItem.vouchers: price, name and barcode.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

data class VouchersItem(
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("barcode")
    val barcode: String = ""
)
