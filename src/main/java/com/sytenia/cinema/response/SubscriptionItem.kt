/*
 * Serializable Gson model of one subscription plan, with identifiers, descriptions, price, image,
 * length in days, ticket count and an expiry held as a Long.
 */
package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Slug, name, image and the count fields have no defaults, so there is no no-arg constructor and
 * the given defaults apply only to objects built in Kotlin.
 */
class SubscriptionItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("slug")
    var slug: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("shortDescription")
    val shortDescription: String = "",
    @SerializedName("mobileDescription")
    val mobileDescription: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("image")
    var image: String,
    @SerializedName("totalDays")
    var totalDays: Int,
    @SerializedName("totalTickets")
    var totalTickets: Int,
    @SerializedName("expiredAt")
    var expiredAt: Long
) : Serializable
