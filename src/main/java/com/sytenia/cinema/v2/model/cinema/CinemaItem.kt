package com.sytenia.cinema.v2.model.cinema

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Random

/**
 * @Model: CinemaItem
 */
class CinemaItem : Serializable {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("siteId")
    val siteId: String = ""

    @SerializedName("address")
    val address: String = ""

    @SerializedName("phone")
    val phone: String = ""

    @SerializedName("cityId")
    val cityId: String = ""

    /**
     * Private with getters, so callers cannot reassign coordinates; stays 0.0 when the JSON omits
     * the key.
     */
    @SerializedName("latitude")
    private var latitude: Double = 0.0

    @SerializedName("longitude")
    private var longitude: Double = 0.0

    @SerializedName("startDate")
    val startDate: String = ""

    @SerializedName("endDate")
    val endDate: String = ""

    @SerializedName("imageLandscape")
    val imageLandscape: String = ""

    @SerializedName("imagePortrait")
    val imagePortrait: String = ""

    @SerializedName("imageUrls")
    val imageUrls: List<String> = mutableListOf()

    /**
     * Exposed read-only through getOrder(); stays 0 when the JSON omits it.
     */
    @SerializedName("order")
    private var order: Int = 0

    var meter: Long = 0

    fun getOrder(): Int = order

    fun getLatitude(): Double = latitude

    fun getLongitude(): Double = longitude

    override fun hashCode(): Int = Random().nextInt()

    override fun equals(other: Any?): Boolean{
        return this.id == (other as CinemaItem).id
    }
}
