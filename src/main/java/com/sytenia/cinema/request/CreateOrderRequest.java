/*
 * Carries the cinema id, app version and platform strings for an order.
 */
package com.sytenia.cinema.request;

public class CreateOrderRequest {
    public String cinemaId;
    public String appVersion;
    public String platform;

}
