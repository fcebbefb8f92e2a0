/*
 * Serializable Gson model of a single reward, used by both the reward list and the reward detail
 * responses. It combines display text and images, an action with its link and label, and integer
 * point figures such as cost, remaining and redeemed points.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because transactionId and title have no defaults, Kotlin generates no no-arg constructor, so the
 * defaults on the other fields apply only when the object is built in Kotlin code.
 */
class RewardItem(
    @SerializedName("transactionId")
    var transactionId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("landscapeImage")
    val landscapeImage: String = "",
    @SerializedName("policy")
    val policy: String = "",
    @SerializedName("expiryDate")
    val expiryDate: String = "",
    @SerializedName("expiredStatus")
    val expiredStatus: Boolean = false,
    @SerializedName("action")
    val action: String = "",
    @SerializedName("actionLink")
    val actionLink: String = "",
    @SerializedName("actionText")
    val actionText: String = "",
    @SerializedName("quantityAvailable")
    val quantityAvailable: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("pointCost")
    val pointCost: Int = 0,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("exchangeRate")
    val exchangeRate: Int = 0,
    @SerializedName("pointsRemaining")
    val pointsRemaining: Int = 0,
    @SerializedName("pointsRedeemed")
    val pointsRedeemed: Int = 0
) : Serializable {
}
