/*
 * Carries a single phone number string.
 */
package com.sytenia.cinema.request;

public class SendOtpZnsRequest {
    public String phone;

}
