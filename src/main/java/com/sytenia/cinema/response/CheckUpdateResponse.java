/*
 * Gson model of an update-check reply whose data fields drive UpdateManager.shouldShowUpdate.
 */
package com.sytenia.cinema.response;

import com.google.gson.annotations.SerializedName;

public class CheckUpdateResponse extends com.sytenia.cinema.v2.base.BaseResponse {


    @SerializedName("data")
    public UpdateData data;

    public class UpdateData {
        @SerializedName("version")
        public String version;
        @SerializedName("message")
        public String message;
        /**
         * UpdateManager compares this with 123, and only larger values can lead to a prompt.
         */
        @SerializedName("version_code")
        public int versionCode;
        /**
         * Type 0 means throttled display, while any other value shows the prompt every time.
         */
        @SerializedName("type")
        public int type;
        @SerializedName("package")
        public String jsonMemberPackage;
        /**
         * The maximum number of displays per day for type 0.
         */
        @SerializedName("num_display")
        public int numDisplay;
        /**
         * The minimum gap between displays, in minutes.
         */
        @SerializedName("min_time_display")
        public int minTimeDisplay;
    }


}
