// Stand-in for the VNPay SDK (com.vnpay.authentication, not served): told how the payment screen ended.
package com.vnpay.authentication

fun interface VNP_SdkCompletedCallback {
    fun sdkAction(action: String)
}
