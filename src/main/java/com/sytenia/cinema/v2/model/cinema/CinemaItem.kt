/*
 * Gson-mapped cinema record, reached through the cinema list response's page data and the detail
 * response's data field. Each field takes its JSON key from @SerializedName and keeps its
 * initializer default when that key is absent. Equality rests on id alone: equals and hashCode
 * both look only at id, so two items sharing an id count as one in a HashSet or as a HashMap key.
 */
package com.sytenia.cinema.v2.model.cinema

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects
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
     * Private setters, so callers cannot reassign coordinates; stays 0.0 when the JSON omits
     * the key.
     */
    @SerializedName("latitude")
    var latitude: Double = 0.0
        private set

    @SerializedName("longitude")
    var longitude: Double = 0.0
        private set

    @SerializedName("startDate")
    val startDate: String = ""

    @SerializedName("endDate")
    val endDate: String = ""

    @SerializedName("imageLandscape")
    val imageLandscape: String = ""

    @SerializedName("imagePortrait")
    val imagePortrait: String = ""

    /**
     * Starts as an empty list, so a missing key yields an empty list rather than null.
     */
    @SerializedName("imageUrls")
    val imageUrls: List<String> = mutableListOf()

    /**
     * Read-only outside this class; stays 0 when the JSON omits it.
     */
    @SerializedName("order")
    var order: Int = 0
        private set

    var meter: Long = 0

    /**
     * Hash comes from id alone so it agrees with equals below.
     */
    override fun hashCode(): Int = Objects.hashCode(id)

    override fun equals(other: Any?): Boolean{
        return this.id == (other as CinemaItem).id
    }
}
