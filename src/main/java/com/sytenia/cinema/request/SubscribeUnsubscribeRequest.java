/*
 * Pairs a movie id with a device id.
 */
package com.sytenia.cinema.request;

public class SubscribeUnsubscribeRequest {

    public String movieId;
    public String deviceId;
}
