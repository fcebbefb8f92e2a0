// Stands in for the VNPay SDK (com.vnpay.authentication, not served by any Maven registry): told the
// action the payment screen ended with.
package com.vnpay.authentication;

public interface VNP_SdkCompletedCallback {
    void sdkAction(String action);
}
