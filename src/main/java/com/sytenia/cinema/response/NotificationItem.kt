/*
 * Gson maps one notification here: its timing, read and received flags, title, description, action
 * link and raw payload string.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * payload has no default, so no no-argument constructor exists; Gson then allocates instances
 * without running the constructor, and missing fields get null or false.
 */
class NotificationItem(
    @SerializedName(value = "createdAt") val createdAt: String = "",
    @SerializedName(value = "isReceived") val isReceived: Boolean = false,
    @SerializedName(value = "isRead") var isRead: Boolean = false,
    @SerializedName(value = "id") val id: String = "",
    @SerializedName(value = "shortDescription") val shortDescription: String = "",
    @SerializedName(value = "action") val action: String = "",
    @SerializedName(value = "actionLink") val actionLink: String = "",
    @SerializedName(value = "title") val title: String = "",
    @SerializedName(value = "payload") val payload: String)
