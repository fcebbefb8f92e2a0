/*
 * Carries payer contact details, success and error redirect URLs, a payment method id and a
 * deeplink.
 */
package com.sytenia.cinema.request;

public class PayRequest {
    public String fullName;
    public String phone;
    public String email;
    public String errorRedirectUrl;
    public String successRedirectUrl;
    public String methodId;
    public String deeplink;
}
