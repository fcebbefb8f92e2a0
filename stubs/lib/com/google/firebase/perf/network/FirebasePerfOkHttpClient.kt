// Stand-in for Firebase Performance's OkHttp wrapper (firebase-perf is not served in a usable
// version): enqueues the call as it is, recording nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}
