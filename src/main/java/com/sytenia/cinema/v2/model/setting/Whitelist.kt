/*
 * Groups the three Gson-mapped whitelist entries. Unlike the sibling settings models, none of them
 * has a default value.
 */
package com.sytenia.cinema.v2.model.setting

import com.google.gson.annotations.SerializedName

data class Whitelist(
    @SerializedName("subscription") val subscription: WhitelistItem,
    @SerializedName("reward") val reward: WhitelistItem,
    @SerializedName("preOrder") val preOrder: WhitelistItem
)
