/*
 * Carries the subscription and merchant ids, payer contact details, platform, method and success
 * and error redirect URLs for a subscription payment.
 */
package com.sytenia.cinema.request;

public class SubscriptionPayRequest {
    public String fullName;
    public String subscriptionId;
    public String merchantId;
    public String phone;
    public String email;
    public String platform;
    public String method;
    public String successRedirectUrl;
    public String errorRedirectUrl;

}
