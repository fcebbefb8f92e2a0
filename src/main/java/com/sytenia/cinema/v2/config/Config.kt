/*
 * Shared constant keys for stored preferences, cookie handling, network timeouts, client identity
 * values and saved location data.
 */
package com.sytenia.cinema.v2.config

class Config {
    companion object {
        const val PREF_COOKIES = "PREF_COOKIES"
        /**
         * These are standard HTTP header names: Cookie is sent with requests, and Set-Cookie
         * arrives in responses.
         */
        const val COOKIE = "Cookie"
        const val SET_COOKIE = "Set-Cookie"


        const val CONNECT_TIME_OUT = 180L
        const val READ_TIME_OUT = 180L

        const val APP_VERSION = "app-version"
        const val OS_VERSION = "os-version"
        const val CLIENT_ID = "clientid"
        const val PLATFORM = "platform"


        const val GPS_LAT = "GPS_LAT"
        const val GPS_LONG = "GPS_LONG"
        const val CURRENT_LOCATION = "CURRENT_LOCATION"

        const val LOCATION = "loc"

        const val TOOLTIP_CITY = "TOOLTIP_CITY"

        const val PREF_LOCATIONS= "PREF_LOCATIONS"
    }
}
