/*
 * Gson-mapped support settings; when a JSON key is missing, each field keeps its empty-string or
 * false default.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class Support(
    @SerializedName("linkFAQ") val linkFAQ: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("enableSocialDistance") val enableSocialDistance: Boolean = false
)
