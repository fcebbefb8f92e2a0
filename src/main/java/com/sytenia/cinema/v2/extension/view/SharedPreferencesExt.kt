/*
 * Persists settings and cached data in SharedPreferences, encoding lists, maps and LocationItem
 * objects as Gson JSON strings under fixed or caller-given keys and decoding them back. Each save
 * and get pair must use the same key and type: saveLocations feeds getLocations, saveArrayList
 * feeds getArrayList and saveHashMap feeds getHashMap. When a key is absent, the readers return an
 * empty collection, a default LocationItem or an empty string, so callers need no null checks.
 * Most writes use apply, which returns before the disk write finishes.
 */
package com.sytenia.cinema.v2.extension.view

import android.content.SharedPreferences
import android.text.TextUtils
import com.sytenia.cinema.v2.model.location.LocationItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun SharedPreferences.clearCookies() {
    // Stores an empty set rather than removing PREF_COOKIES, so the key stays present but holds no
    // cookies.
    this.edit()?.putStringSet("PREF_COOKIES", HashSet())?.apply()
}

fun SharedPreferences.saveLocations(list: List<LocationItem>) {
    val editor = edit()
    val json = Gson().toJson(list)
    editor.putString("PREF_LOCATIONS", json)
    editor.apply()
}

fun SharedPreferences.getLocations(): List<LocationItem> {
    val gson = Gson()
    val json = getString("PREF_LOCATIONS", null)
    // A missing key yields a new empty list; otherwise the TypeToken keeps the element type so
    // Gson builds LocationItem objects rather than generic maps.
    return if (json != null) {
        val type =
            object : TypeToken<List<LocationItem>>() {}.type
        return gson.fromJson(json, type)
    } else {
        return arrayListOf()
    }

}

fun SharedPreferences.getArrayList(key: String): ArrayList<String> {
    val gson = Gson()
    val json = getString(key, null)
    return if (json != null) {
        val type =
            object : TypeToken<List<String>>() {}.type
        // Gson builds an ArrayList for a List type, which lets the result be held as
        // ArrayList<String>.
        val output: ArrayList<String> = gson.fromJson(json, type)
        output
    } else {
        arrayListOf()
    }
}

fun SharedPreferences.saveArrayList(key: String, list: List<String>) {
    val editor = edit()
    val json = Gson().toJson(list)
    editor.putString(key, json)
    editor.apply()
}

fun SharedPreferences.saveHashMap(key: String, map: HashMap<String, Int>) {
    val editor = edit()
    val json = Gson().toJson(map)
    editor.putString(key, json)
    // commit writes synchronously on the calling thread, unlike the apply used by the other
    // savers; its Boolean result is ignored.
    editor.commit()
}

fun SharedPreferences.getHashMap(key: String): HashMap<String, Int> {
    val gson = Gson()
    var hashMap = HashMap<String, Int>()
    val json = getString(key, null)
    return if (json != null) {
        val type =
            object : TypeToken<HashMap<String, Int>>() {}.type
        val output: HashMap<String, Int> = gson.fromJson(json, type)
        output
    } else {
        hashMap
    }
}

fun SharedPreferences.getCurrentLocation(): LocationItem {
    val gson = getString("CURRENT_LOCATION", "")
    // A missing key gives the "" default, so an absent value and an empty value both fall back to
    // a default-constructed LocationItem.
    return if (!TextUtils.isEmpty(gson)) Gson().fromJson(gson, LocationItem::class.java)
    else LocationItem()
}

fun SharedPreferences.saveCurrentLocation(item: LocationItem?) {
    val editor = edit()
    // Passing null removes the key, after which getCurrentLocation returns LocationItem() again.
    if (item == null)
        editor.remove("CURRENT_LOCATION")
    else editor.putString("CURRENT_LOCATION", Gson().toJson(item))
    editor.apply()
}

fun SharedPreferences.saveGPSLat(latitude: String?) {
    val editor = edit()
    // Coordinates are kept as strings; null removes the key so getGPSLat returns "" afterwards.
    if (latitude == null)
        editor.remove("GPS_LAT")
    else editor.putString("GPS_LAT", latitude)
    editor.apply()
}

fun SharedPreferences.getGPSLat() = getString("GPS_LAT", "")

fun SharedPreferences.saveGPSLong(longitude: String?) {
    val editor = edit()
    // Same rule as saveGPSLat: null clears GPS_LONG, and getGPSLong then reads "".
    if (longitude == null)
        editor.remove("GPS_LONG")
    else editor.putString("GPS_LONG", longitude)
    editor.apply()
}


fun SharedPreferences.getGPSLong() = getString("GPS_LONG", "")

fun SharedPreferences.setShowsToolTipSelectCity(value: Boolean) =
    edit().putBoolean("TOOLTIP_CITY", value).apply()

/**
 * Reads false until setShowsToolTipSelectCity stores a value.
 */
fun SharedPreferences.isShowsToolTipSelectCity() = getBoolean("TOOLTIP_CITY", false)

fun SharedPreferences.putString(key: String?, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.putInt(key: String?, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.putBoolean(key: String?, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.getString(key: String?, defaultVal: String?): String? {
    return getString(key, defaultVal)
}

fun SharedPreferences.getString(key: String?): String? = getString(key, null)

fun SharedPreferences.getInt(key: String?, defaultVal: Int): Int {
    return getInt(key, defaultVal)
}

/**
 * Absent keys read as -1 here, false in getBoolean and 0 in getLong, so a stored -1 cannot be told
 * apart from a missing key.
 */
fun SharedPreferences.getInt(key: String?): Int = getInt(key, -1)

fun SharedPreferences.getBoolean(key: String?, defaultVal: Boolean): Boolean {
    return getBoolean(key, defaultVal)
}

fun SharedPreferences.getBoolean(key: String?): Boolean = getBoolean(key, false)

fun SharedPreferences.getLong(key: String?): Long = getLong(key, 0)

fun SharedPreferences.putLong(key: String?, value: Long) {
    edit().putLong(key, value).apply()
}
