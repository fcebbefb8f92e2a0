// Stand-in for the yayandroid LocationManager library (no registry serves the version with these
// packages). The device part: it answers from Android's LocationManager with the last known fix of
// the GPS or network provider, asking for the permissions the configuration requires first.
package com.yayandroid.locationmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import android.location.LocationManager as AndroidLocationManager

class LocationManager private constructor(
    private val context: Context,
    private val configuration: LocationConfiguration,
    private val activity: Activity?,
    private val listener: LocationListener?
) {

    class Builder(private val context: Context) {
        private var configuration = LocationConfiguration.Builder().build()
        private var activity: Activity? = null
        private var listener: LocationListener? = null

        fun configuration(configuration: LocationConfiguration) = apply { this.configuration = configuration }
        fun activity(activity: Activity) = apply { this.activity = activity }
        fun notify(listener: LocationListener) = apply { this.listener = listener }
        fun build() = LocationManager(context, configuration, activity, listener)
    }

    private val permissions get() = configuration.permissionConfiguration.requiredPermissions

    /**
     * Delivers one fix, or a failure, to the listener.
     */
    fun get() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> deliverLastKnown()
            activity != null -> ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_PERMISSION)
            else -> listener?.onLocationFailed(FAIL_PERMISSION_DENIED)
        }
    }

    /**
     * Uses only the newest last known fix and reports FAIL_TIMEOUT at once when neither provider
     * has one; the library requests fresh fixes and waits for them.
     */
    @SuppressLint("MissingPermission")
    private fun deliverLastKnown() {
        listener?.onPermissionGranted(true)
        val system = context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager
        val location = listOf(AndroidLocationManager.GPS_PROVIDER, AndroidLocationManager.NETWORK_PROVIDER)
            .mapNotNull { system.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location != null) listener?.onLocationChanged(location) else listener?.onLocationFailed(FAIL_TIMEOUT)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            deliverLastKnown()
        } else {
            listener?.onLocationFailed(FAIL_PERMISSION_DENIED)
        }
    }

    /**
     * These four do nothing here; the library uses them to take settings-screen results and to
     * pause, resume and end its location updates.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onPause() {}

    fun onResume() {}

    fun onDestroy() {}

    companion object {
        const val FAIL_TIMEOUT = 1
        const val FAIL_PERMISSION_DENIED = 2
        private const val REQUEST_PERMISSION = 23
        var isLogEnabled = false
            private set

        @JvmStatic
        fun enableLog(enable: Boolean) {
            isLogEnabled = enable
        }
    }
}
