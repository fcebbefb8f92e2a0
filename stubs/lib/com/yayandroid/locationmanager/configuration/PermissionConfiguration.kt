// Stand-in for the yayandroid LocationManager library's permission settings (see LocationManager.kt).
package com.yayandroid.locationmanager.configuration

import android.Manifest

class PermissionConfiguration private constructor(
    val rationaleMessage: String,
    val requiredPermissions: Array<String>
) {
    class Builder {
        private var rationaleMessage = ""
        private var requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * The rationale message is never shown here, unlike in the library.
         */
        fun rationaleMessage(message: String) = apply { rationaleMessage = message }
        fun requiredPermissions(permissions: Array<String>) = apply { requiredPermissions = permissions }
        fun build() = PermissionConfiguration(rationaleMessage, requiredPermissions)
    }
}
