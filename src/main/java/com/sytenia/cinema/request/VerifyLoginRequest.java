/*
 * Carries a single order id string.
 */
package com.sytenia.cinema.request;

public class VerifyLoginRequest {
    public String orderId;

}
