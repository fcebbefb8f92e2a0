// Stand-in for the MoMo partner SDK (vn.momo.momo_partner, not served). requestMoMoCallBack starts the
// wallet for a result as the SDK does; the wallet app is not on this machine, so resultFor(request) is
// its answer: cancelled (status 6) unless a test set paid = true (status 0 with a payment token).
package vn.momo.momo_partner

import android.app.Activity
import android.content.Intent

class AppMoMoLib private constructor() {
    enum class ENVIRONMENT { PRODUCTION }
    enum class ACTION { PAYMENT }
    enum class ACTION_TYPE { GET_TOKEN }

    @JvmField
    val REQUEST_CODE_MOMO = 1000
    var paid = false

    fun setEnvironment(environment: ENVIRONMENT) {}

    fun setAction(action: ACTION) {}

    fun setActionType(actionType: ACTION_TYPE) {}

    fun requestMoMoCallBack(activity: Activity?, data: Map<String, Any?>) {
        val request = Intent("vn.momo.partner.PAY")
        data.forEach { (key, value) -> request.putExtra(key, value?.toString()) }
        activity?.startActivityForResult(request, REQUEST_CODE_MOMO)
    }

    /** The wallet's answer to a request made by requestMoMoCallBack. */
    fun resultFor(request: Intent): Intent = if (paid) {
        Intent().putExtra("status", 0).putExtra("message", "Successful")
            .putExtra("data", "local-token-" + request.getStringExtra("orderId")).putExtra("phonenumber", "0900000000")
    } else {
        Intent().putExtra("status", 6).putExtra("message", "The payment was cancelled")
    }

    companion object {
        private val shared = AppMoMoLib()

        @JvmStatic
        fun getInstance(): AppMoMoLib = shared
    }
}
