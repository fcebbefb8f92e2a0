/*
 * Gson maps the JSON member "response" onto the inner GLXResponse, which holds a status code, a
 * message and a url.
 */
package com.sytenia.cinema.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("response")
    public GLXResponse response;

    public class GLXResponse {
        @SerializedName("status")
        public int status;
        @SerializedName("message")
        public String message;
        @SerializedName("url")
        public String url;
    }
}
