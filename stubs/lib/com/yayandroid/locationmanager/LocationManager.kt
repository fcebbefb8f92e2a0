// Stand-in for the yayandroid LocationManager library (no registry serves the version the app
// needs): only the members the app calls.
package com.yayandroid.locationmanager

class LocationManager {
    companion object {
        var isLogEnabled = false
            private set

        @JvmStatic
        fun enableLog(enable: Boolean) {
            isLogEnabled = enable
        }
    }
}
