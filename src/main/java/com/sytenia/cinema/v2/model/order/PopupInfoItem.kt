/*
 * Describes a popup: a name, a target platform, an action with its link, and separate landscape
 * and portrait images.
 */
package com.sytenia.cinema.v2.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PopupInfoItem : Serializable {
    @SerializedName("name")
    var name: String = ""

    /**
     * The only field declared val; Gson still fills it by reflection.
     */
    @SerializedName("platform")
    val platform: String = ""

    @SerializedName("action")
    var action: String = ""

    @SerializedName("actionLink")
    var actionLink: String = ""

    @SerializedName("imageLandscape")
    var imageLandscape: String = ""

    @SerializedName("imagePortrait")
    var imagePortrait: String = ""
}
