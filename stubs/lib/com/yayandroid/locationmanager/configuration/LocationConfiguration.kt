// Stand-in for the yayandroid LocationManager library's configuration (see LocationManager.kt).
package com.yayandroid.locationmanager.configuration

class LocationConfiguration private constructor(
    val keepTracking: Boolean,
    val permissionConfiguration: PermissionConfiguration,
    val defaultProviderConfiguration: DefaultProviderConfiguration
) {
    class Builder {
        private var keepTracking = false
        private var permissionConfiguration = PermissionConfiguration.Builder().build()
        private var defaultProviderConfiguration = DefaultProviderConfiguration.Builder().build()

        fun keepTracking(keepTracking: Boolean) = apply { this.keepTracking = keepTracking }
        fun askForPermission(configuration: PermissionConfiguration) = apply { permissionConfiguration = configuration }
        fun useDefaultProviders(configuration: DefaultProviderConfiguration) = apply { defaultProviderConfiguration = configuration }
        fun build() = LocationConfiguration(keepTracking, permissionConfiguration, defaultProviderConfiguration)
    }
}
