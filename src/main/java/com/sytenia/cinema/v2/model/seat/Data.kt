/*
 * Describes a seat map read from JSON: its rows of seats, the row and column bounds, ticket
 * packages, stickers and a warning popup.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

/**
 * maxRow and maxColumn stay at -1 when the JSON omits them; sticker and popupWarning start as
 * empty objects but become null if the JSON sends null.
 */
data class Data(
    @SerializedName("maxRow")
    val maxRow: Int = -1,
    @SerializedName("maxColumn")
    val maxColumn: Int = -1,
    @SerializedName("rows")
    val rows: List<RowsItem> = arrayListOf(),
    @SerializedName("packages")
    var packages: ArrayList<PackagesItem> = arrayListOf(),
    @SerializedName("sticker")
    var sticker: StickerItem? = StickerItem(),
    @SerializedName("stickers")
    var stickers: ArrayList<StickersItem> = arrayListOf(),
    @SerializedName("popupWarning")
    var popupWarning: WarningItem? = WarningItem(),
)
