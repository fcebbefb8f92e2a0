/*
 * Carries a token string and the phone number used for payment.
 */
package com.sytenia.cinema.request;

public class MomoPayRequest {
    public String token;
    public String paymentPhone;

}
