/*
 * Gson-mapped whitelist entry: an enable flag plus its email list, both defaulted when absent.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class WhitelistItem(
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("emails") val emails: ArrayList<String> = ArrayList()
)
