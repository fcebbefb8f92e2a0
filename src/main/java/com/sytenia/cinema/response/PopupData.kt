/*
 * Lists popups under key result; empty when the key is absent.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

class PopupData(
    @SerializedName("result")
    val result: List<PopupItem> = ArrayList()
)
