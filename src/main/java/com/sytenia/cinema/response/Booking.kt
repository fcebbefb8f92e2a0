/*
 * Gson maps one booking record here, with its QR code, identifiers, transaction date and earned
 * points.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and missing keys keep "" or
 * 0.
 */
class Booking(
    @SerializedName("qrcode") val qrcode: String = "",
    @SerializedName("transactionDate") val transactionDate: String = "",
    @SerializedName("bookingId") val bookingId: String = "",
    @SerializedName("transNumber") val transNumber: String = "",
    @SerializedName("points") val points: Int = 0,
    @SerializedName("bookingNumber") val bookingNumber: String = "")
