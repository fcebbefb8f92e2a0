// Stand-in for the VNPay SDK (com.vnpay.authentication, not served): its payment screen. There is no one
// to pay on this machine, so the screen answers the payment page ("url") at once, failed unless a test
// set paid = true, and opens the page's return link in the app, as the SDK's web view does.
package com.vnpay.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL

class VNP_AuthenticationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url").orEmpty()
        val answer = if (paid) "paid" else "failed"
        Thread {
            val back = try {
                val page = URL(url + (if (url.contains("?")) "&" else "?") + "result=" + answer).openConnection() as HttpURLConnection
                page.instanceFollowRedirects = false
                page.getHeaderField("Location").also { page.disconnect() }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                back?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(packageName)) }
                callback?.sdkAction(if (paid) "SuccessBackAction" else "FaildBackAction")
                finish()
            }
        }.start()
    }

    companion object {
        @JvmStatic
        var paid = false
        private var callback: VNP_SdkCompletedCallback? = null

        @JvmStatic
        fun setSdkCompletedCallback(callback: VNP_SdkCompletedCallback) {
            this.callback = callback
        }
    }
}
