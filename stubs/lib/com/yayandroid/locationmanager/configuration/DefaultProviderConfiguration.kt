// Stand-in for the yayandroid LocationManager library's provider settings (see LocationManager.kt).
package com.yayandroid.locationmanager.configuration

/**
 * Each Builder setter stores one value and returns the builder; build passes every value, defaults
 * included, to the configuration unchecked.
 */
class DefaultProviderConfiguration private constructor(
    val requiredDistanceInterval: Int,
    val acceptableAccuracy: Float,
    val acceptableTimePeriod: Long,
    val gpsMessage: String,
    val waitPeriods: Map<Int, Long>
) {
    class Builder {
        private var requiredDistanceInterval = 0
        private var acceptableAccuracy = 5.0f
        private var acceptableTimePeriod = 0L
        private var gpsMessage = ""
        private val waitPeriods = HashMap<Int, Long>()

        fun requiredDistanceInterval(meters: Int) = apply { requiredDistanceInterval = meters }
        fun acceptableAccuracy(meters: Float) = apply { acceptableAccuracy = meters }
        fun acceptableTimePeriod(millis: Long) = apply { acceptableTimePeriod = millis }
        fun gpsMessage(message: String) = apply { gpsMessage = message }
        fun setWaitPeriod(providerType: Int, millis: Long) = apply { waitPeriods[providerType] = millis }
        fun build() = DefaultProviderConfiguration(
            requiredDistanceInterval, acceptableAccuracy, acceptableTimePeriod, gpsMessage, waitPeriods
        )
    }
}
