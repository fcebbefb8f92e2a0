// Stand-in for the PersistentCookieJar library's persistor: keeps cookies in a SharedPreferences file
// as Set-Cookie header strings.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.key
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        val url = key.substringBefore("|").toHttpUrl()
        Cookie.parse(url, value as String)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        // Values are Set-Cookie strings here; the library stores each cookie as an encoded
        // serialized object.
        cookies.forEach { editor.putString(it.key(), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.remove(it.key()) }
        editor.apply()
    }
}
