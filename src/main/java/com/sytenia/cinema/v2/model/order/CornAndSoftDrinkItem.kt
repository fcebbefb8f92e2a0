/*
 * Describes one concession product with its price, its chosen quantity and its quantity limit.
 */
package com.sytenia.cinema.v2.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CornAndSoftDrinkItem : Serializable {
    @SerializedName("price")
    var price: Int = 0

    @SerializedName("quantity")
    var quantity: Int = 0

    /**
     * Stays -1 when the JSON gives no itemId.
     */
    @SerializedName("itemId")
    var itemId: Int = -1

    /**
     * Read-only in code; Gson writes it by reflection, and it keeps -1 when the key is absent.
     */
    @SerializedName("maxQuantity")
    val maxQuantity: Int = -1

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("id")
    var id: String = ""
}
