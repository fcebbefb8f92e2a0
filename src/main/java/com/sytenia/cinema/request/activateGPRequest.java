/*
 * Pairs a phone number with a barcode string.
 */
package com.sytenia.cinema.request;

public class activateGPRequest {
    public String phone;
    public String barcode;

}
