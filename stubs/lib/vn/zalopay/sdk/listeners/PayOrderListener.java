// Stands in for the ZaloPay SDK (vn.zalopay.sdk, not served by any Maven registry): the outcome of payOrder.
package vn.zalopay.sdk.listeners;

import vn.zalopay.sdk.ZaloPayError;

public interface PayOrderListener {
    void onPaymentSucceeded(String transactionId, String transToken, String appTransID);

    void onPaymentCanceled(String zpTransToken, String appTransID);

    void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransID);
}
