// Stands in for the ZaloPay SDK (vn.zalopay.sdk, not served by any Maven registry): why a payment failed.
package vn.zalopay.sdk;

public enum ZaloPayError { PAYMENT_APP_NOT_FOUND }
