// Stand-in for the ZaloPay SDK (vn.zalopay.sdk, not served) and its wallet app, which is not on this
// machine: payOrder answers at once, as the wallet would, through the listener and by opening the app's
// return link (uriScheme?code=...). The answer is "cancelled" (code 4) unless a test set paid = true
// (code 1); the wallet's server then tells the cinema server, which a test does with its own hook.
package vn.zalopay.sdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import vn.zalopay.sdk.listeners.PayOrderListener

class ZaloPaySDK private constructor() {
    var paid = false

    fun payOrder(activity: Activity, zpTransToken: String, uriScheme: String, listener: PayOrderListener) {
        val appTransID = "local-$appId-$zpTransToken"
        if (paid) listener.onPaymentSucceeded(zpTransToken, zpTransToken, appTransID)
        else listener.onPaymentCanceled(zpTransToken, appTransID)
        val link = Uri.parse(uriScheme).buildUpon()
            .appendQueryParameter("code", if (paid) "1" else "4")
            .appendQueryParameter("appTransID", appTransID)
            .appendQueryParameter("message", if (paid) "Payment successful" else "Payment cancelled")
            .appendQueryParameter("zpTransToken", zpTransToken)
            .appendQueryParameter("transactionId", "")
            .build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, link).setPackage(activity.packageName))
    }

    companion object {
        private val shared = ZaloPaySDK()
        private var appId = 0

        @JvmStatic
        fun init(appId: Int, environment: Environment) {
            this.appId = appId
        }

        @JvmStatic
        fun getInstance(): ZaloPaySDK = shared
    }
}
