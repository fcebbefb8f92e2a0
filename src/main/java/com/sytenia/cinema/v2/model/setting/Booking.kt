/*
 * Voucher and PIN display flags, voucher length and voucher note. Since every parameter has a
 * default, Kotlin adds a no-arg constructor that sets these defaults.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class Booking(

	@SerializedName("displayVoucher")
	val displayVoucher: Boolean = false,

	@SerializedName("displayPin")
	val displayPin: Boolean = false,

	@SerializedName("voucherLength")
	val voucherLength: Int = 1,

	@SerializedName("noteForVoucher")
	val noteForVoucher: String = "",
)
