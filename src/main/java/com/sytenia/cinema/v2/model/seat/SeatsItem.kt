/*
 * Gson-mapped seat record whose helper methods place this seat within its group by comparing its
 * row and column with entries of seatsInGroup. A two-entry group yields left or right, and a
 * three-entry group yields left, center or right.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

data class SeatsItem(
    @SerializedName("area")
    var area: Int = -1,
    @SerializedName("column")
    var column: Int = -1,
    @SerializedName("row")
    val row: Int = -1,
    @SerializedName("seatsInGroup")
    val seatsInGroup: List<SeatItemInGroup> = arrayListOf(),
    @SerializedName("ticketPrice")
    var ticketPrice: Int = -1,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("categoryCode")
    val categoryCode: String = "",
    @SerializedName("status")
    var status: Int = -2,
    var displayTitle: String = "",
    var displayDetail: String = "",
    @SerializedName("type")
    var type: Int = 3,
    var belowCoupleSeat: Boolean = false,
    var belowTripleSeat: Boolean = false
) {

    /**
     * True only when the group has exactly two entries and the first matches this seat; e.g. a
     * seat at row 5, column 7 with group [(5,7),(5,8)] is left, not right.
     */
    fun isLeft(): Boolean {
        return seatsInGroup.size == 2 && row == seatsInGroup[0].row && column == seatsInGroup[0].column
    }

    fun isRight(): Boolean {
        return seatsInGroup.size == 2 && row == seatsInGroup[1].row && column == seatsInGroup[1].column
    }

    /**
     * This is the same test for three-entry groups; with any other group size, including empty,
     * the three-entry helpers return false.
     */
    fun isLeftTriple(): Boolean {
        return seatsInGroup.size == 3 && row == seatsInGroup[0].row && column == seatsInGroup[0].column
    }

    fun isCenterTriple(): Boolean {
        return seatsInGroup.size == 3 && row == seatsInGroup[1].row && column == seatsInGroup[1].column
    }

    fun isRighTriple(): Boolean {
        return seatsInGroup.size == 3 && row == seatsInGroup[2].row && column == seatsInGroup[2].column
    }

    /**
     * With the default type of 3, neither this nor isTripleSeat is true.
     */
    val isCoupleSeat: Boolean
        get() = type == 2

    val isTripleSeat: Boolean
        get() = type == 4

    /**
     * Runs after the constructor assigns properties, so displayTitle always starts as id,
     * replacing any displayTitle passed in.
     */
    init {
        displayTitle = id
    }
}
