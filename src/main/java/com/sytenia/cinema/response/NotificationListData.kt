/*
 * Holds one Gson-parsed page of notifications plus its total, limit and page counts, each of which
 * stays null when absent.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

class NotificationListData(
    @SerializedName("result")
    val notificationList: ArrayList<NotificationItem> = arrayListOf(),

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("page")
    val page: Int? = null
)
