/*
 * Carries a voucher bar code and its pin as strings.
 */
package com.sytenia.cinema.request;

public class ApplyVoucherRequest {
    public String barCode;
    public String pin;

}
