/*
 * Pairs a phone number with a pin code.
 */
package com.sytenia.cinema.request;

public class ZnsOtpRequest {
    public String phone;
    public String pinCode;

}
