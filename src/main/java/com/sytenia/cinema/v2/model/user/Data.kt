/*
 * Holds one user's profile, token and loyalty figures as a Gson-mapped, Java-serializable object.
 * The class has no methods, so earnedStars, expense and level, whose setters are private, are set
 * only by reflection or Java deserialization.
 */
package com.sytenia.cinema.v2.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Data : Serializable {

    @SerializedName("earnedStars")
    @Expose
     var earnedStars = 0
        private set

    @SerializedName("expense")
    @Expose
    var expense = 0
        private set

    @SerializedName("level")
    @Expose
    var level = 0
        private set
    var userRank: RankItem? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String = ""

    @SerializedName("lastName")
    @Expose
    var lastName: String = ""

    @SerializedName("phone")
    @Expose
    var phone: String = ""

    @SerializedName("mobilePhone")
    @Expose
    var mobilePhone: String = ""


    @SerializedName("fullName")
    @Expose
    var fullName: String = ""

    /**
     * email, name, birthDay, memberId and gender are vals, so only Gson's reflection replaces
     * their empty defaults.
     */
    @SerializedName("email")
    @Expose
    val email: String = ""

    @SerializedName("name")
    @Expose
    val name: String = ""

    @SerializedName("avatar")
    @Expose
    var avatar: String = ""

    @SerializedName("birthDay")
    @Expose
    val birthDay: String = ""

    @SerializedName("memberId")
    @Expose
    val memberId: String = ""

    @SerializedName("address")
    @Expose
    var address: String = ""

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("suburb")
    @Expose
    var suburb: String = ""

    @SerializedName("ward")
    @Expose
    var ward: String = ""

    @SerializedName("token")
    @Expose
    var token: String = ""

    @SerializedName("nationalId")
    @Expose
    var nationalId: String = ""

    @SerializedName("gender")
    @Expose
    val gender: String = ""

    /**
     * With Expose filtering on, cardNumber is written out to JSON but never read back from it.
     */
    @Expose(deserialize = false)
    @SerializedName("cardNumber")
    var cardNumber: String = ""

    var userRanks: List<RankItem> = arrayListOf()

}
