// Stand-in for the PersistentCookieJar library's cookie cache: one cookie per name, domain and path,
// a newer one replacing the older.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.key()] = it }
    }

    fun removeAll(old: Collection<Cookie>) {
        old.forEach { cookies.remove(it.key()) }
    }

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}

internal fun Cookie.key(): String = (if (secure) "https://" else "http://") + domain + path + "|" + name
