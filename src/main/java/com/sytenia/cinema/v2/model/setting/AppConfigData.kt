/*
 * App settings payload covering booking, support, VIG, movie formats and a whitelist. Its
 * constructor has required parameters, so Gson can build it without running the constructor.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class AppConfigData(

    @SerializedName("booking")
    val booking: Booking,

    @SerializedName("support")
    val support: Support,

    @SerializedName("vig")
    val vig: VIG,

    @SerializedName("movie")
    val movie: MovieFormat,

    @SerializedName("whitelist")
    val whitelist: Whitelist,

    @SerializedName("totalDescription")
    val totalDescription: String = "",
)
