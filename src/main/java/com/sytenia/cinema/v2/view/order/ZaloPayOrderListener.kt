package com.sytenia.cinema.v2.view.order

import vn.zalopay.sdk.ZaloPayError
import vn.zalopay.sdk.listeners.PayOrderListener

/**
 * The wallet's result reaches the app through the galaxycinema://zalopay link, so nothing is done
 * here.
 */
class ZaloPayOrderListener : PayOrderListener {
    override fun onPaymentSucceeded(transactionId: String?, transToken: String?, appTransID: String?) {
    }

    override fun onPaymentCanceled(zpTransToken: String?, appTransID: String?) {
    }

    override fun onPaymentError(zaloPayError: ZaloPayError?, zpTransToken: String?, appTransID: String?) {
    }
}
