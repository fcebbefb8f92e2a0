/*
 * Gson model for one push notification button, with each field filled from the JSON key named in
 * its @SerializedName. Because action is an int, a missing key leaves it at 0.
 */
package com.sytenia.cinema.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNotifButton {
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("action")
    @Expose
    public int action;
    @SerializedName("androidLink")
    @Expose
    public String androidLink;
    @SerializedName("iosLink")
    @Expose
    public String iosLink;
    @SerializedName("webLink")
    @Expose
    public String webLink;
}
