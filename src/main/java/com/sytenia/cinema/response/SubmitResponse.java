/*
 * Gson model that inherits the "response" status block from BaseResponse and adds a "data" object
 * with its own status code, message and url.
 */
package com.sytenia.cinema.response;

import com.google.gson.annotations.SerializedName;

public class SubmitResponse extends BaseResponse {
    @SerializedName("data")
    public SubmitResponseData data;

    public class SubmitResponseData {
        @SerializedName("statusCode")
        public int statusCode;
        @SerializedName("message")
        public String message;
        @SerializedName("url")
        public String url;
    }
}
