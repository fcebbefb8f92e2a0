// Stand-in for the ZaloPay SDK (vn.zalopay.sdk, not served): the payment's outcome as the SDK reports it.
package vn.zalopay.sdk.listeners

import vn.zalopay.sdk.ZaloPayError

interface PayOrderListener {
    fun onPaymentSucceeded(transactionId: String?, transToken: String?, appTransID: String?)
    fun onPaymentCanceled(zpTransToken: String?, appTransID: String?)
    fun onPaymentError(zaloPayError: ZaloPayError?, zpTransToken: String?, appTransID: String?)
}
