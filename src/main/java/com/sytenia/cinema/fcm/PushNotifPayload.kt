package com.sytenia.cinema.fcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * POJO class of push notif
 */
data class PushNotifPayload(

        @Expose
        @SerializedName("msgID") var msgID: String = "",

        @Expose
        @SerializedName("title") var title: String,

        @Expose
        @SerializedName("description") var description: String,

        @Expose
        @SerializedName("buttons") var pushNotifButtons: ArrayList<PushNotifButton> = arrayListOf()
)
