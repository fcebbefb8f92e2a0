/*
 * Payload of the concession response: a product list plus optional popup info.
 */
package com.sytenia.cinema.v2.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Data : Serializable {
    @SerializedName("result")
    var cornAndSoftDrink: MutableList<CornAndSoftDrinkItem>? = null
        private set

    var popupInfo: PopupInfoItem? = null
}
