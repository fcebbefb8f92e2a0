/*
 * Builds a RepoService from Retrofit over an OkHttp client with a 3 MiB disk cache, a persistent
 * cookie jar and a stack of interceptors. Application interceptors wrap each other in the order
 * added: AddCookiesInterceptor outermost, then the analytics logger, then
 * ReceivedCookiesInterceptor, with HeaderInterceptor innermost. Redirect following is turned off,
 * so a 302 reaches ReceivedCookiesInterceptor, which replays it itself. The "PREF_COOKIES" set in
 * the default SharedPreferences is shared state: a login response writes it, and every later
 * request reads it.
 */
package com.sytenia.cinema.v2.di.module

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.sytenia.cinema.R
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.LogUtils
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.config.Config
import com.sytenia.cinema.v2.extension.view.clearCookies
import com.sytenia.cinema.v2.extension.view.isConnected
import com.sytenia.cinema.v2.extension.view.isSetCookie

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitProvider {


    // Responses of cookie-setting URLs are passed through; all others get a 5 minute cache header
    private val networkCacheInterceptor = Interceptor { chain ->

        chain.request().url.toString().isSetCookie().let {
            // Being a network interceptor, the rewritten Cache-Control is what OkHttp's cache
            // sees, so an identical GET within 300 seconds can be answered from http_cache without
            // a network call.
            if (it)
                return@Interceptor chain.proceed(chain.request()).newBuilder().build()
            else
                return@Interceptor chain.proceed(chain.request()).newBuilder()
                    .header("Cache-Control", "public, max-age= 300")
                    .build()
        }

    }


    fun provideRetrofit(
        context: Context,
        sharedPreferences: SharedPreferences
    ): RepoService {
        val httpCacheDirectory = File(context.cacheDir, "http_cache")

        // 1024.toLong() makes the product a Long: 3 * 1024 * 1024 = 3,145,728 bytes.
        val cache = Cache(httpCacheDirectory, 3 * 1024 * 1024.toLong())
        // Every call to provideRetrofit empties the on-disk cache, so each client built here
        // starts with no cached responses.
        cache.evictAll()

        // With both redirect flags off, OkHttp hands 302s back up the chain instead of following
        // them.
        val httpClient = OkHttpClient.Builder()
            .cache(cache)
            .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
            .followRedirects(false)
            .followSslRedirects(false)
            .addNetworkInterceptor(networkCacheInterceptor)
            .addNetworkInterceptor(NetworkInterceptor(context))
            .addInterceptor(AddCookiesInterceptor(context))
            .addInterceptor { chain ->
                val request = chain.request()

                // encodedPath drops scheme, host and query, so a call to
                // ".../api/v2/mobile/user/login?x=1" logs "/api/v2/mobile/user/login".
                val path = request.url.encodedPath

                val response = chain.proceed(request)

                // This interceptor sits outside ReceivedCookiesInterceptor, so it sees the
                // response after any 302 replay; 2xx codes log "home_allscreen_respond0" and every
                // other code logs "home_allscreen_respond1".
                if (response.isSuccessful) {
                    AppTracker.logEvent(
                        AppTracker.getFireBaseAnalyticsInstance(context),
                        AppTracker.CategoryEvent.CATEGORY_HOME,
                        "home_allscreen_respond0",
                        path, response.code
                    )
                } else {
                    AppTracker.logEvent(
                        AppTracker.getFireBaseAnalyticsInstance(context),
                        AppTracker.CategoryEvent.CATEGORY_HOME,
                        "home_allscreen_respond1",
                        path, response.code
                    )
                }

                return@addInterceptor response

            }
            .addInterceptor(ReceivedCookiesInterceptor(context, sharedPreferences))
            .addInterceptor(HeaderInterceptor(context, sharedPreferences))
            .connectTimeout(Config.CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(Config.READ_TIME_OUT, TimeUnit.SECONDS).build()

        // The base URL comes from the "cinema.api.url" system property and falls back to the
        // literal when it is unset. Scalars is registered before Gson, so String and primitive
        // bodies are converted by it first. Calls are subscribed on Schedulers.io().
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("cinema.api.url", "https://www.moviehouse.example/api/v2/mobile/"))
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create<RepoService>(RepoService::class.java)
    }

    /**
     * As the innermost application interceptor, it also runs for the redirect request that
     * ReceivedCookiesInterceptor issues. header() replaces any existing value for each name.
     */
    private class HeaderInterceptor(
        val context: Context,
        var sharedPreferences: SharedPreferences
    ) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            var newBuilder: Request.Builder = original.newBuilder()
                .header("platform", "android")
                .header("clientid", "YOUR_CLIENT_ID")
                .header("loc", sharedPreferences.getString("language", "vi") ?: "vi")
                .header("app-version", "3.5.26")
                .header("os-version", Build.VERSION.RELEASE)

            newBuilder = newBuilder.method(original.method, original.body)
            val request = newBuilder.build()

            return chain.proceed(request)
        }
    }

    /**
     * Reads the default SharedPreferences rather than the injected instance, because that is where
     * ReceivedCookiesInterceptor stores "PREF_COOKIES".
     */
    private class AddCookiesInterceptor(private val context: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {


            val builder = chain.request().newBuilder()

            try {

                val preferences = PreferenceManager.getDefaultSharedPreferences(context)

                val cookies = preferences.getStringSet(
                    "PREF_COOKIES", HashSet()
                ) as HashSet<String>

                val sessionId = preferences.getString("session-id", "").toString()
                // The session-id header is only sent when a non-empty value is stored.
                if (!TextUtils.isEmpty(sessionId)) {
                    builder.addHeader("session-id", sessionId)
                }

                val USER_AGENT = "Mozilla/5.0 (" +
                        " Windows; U; Windows NT 5.1; en-US; rv:0.9.4)"
                builder.addHeader("User-Agent", USER_AGENT)


                // addHeader appends, so each stored entry that contains "sessionId" becomes its
                // own Cookie header.
                for (cookie in cookies) {

                    if (cookie.contains("sessionId"))
                        builder.addHeader("Cookie", cookie)

                    LogUtils.d("Cookie", "Set cookies to request")
                }

            } catch (e: Exception) {
                // If reading the preferences throws, the request still proceeds, carrying whatever
                // headers were added before the failure.
                e.printStackTrace()
            }


            return chain.proceed(builder.build())
        }
    }

    /**
     * Follows at most one redirect, and only for code 302; the replayed response is not checked
     * for a further redirect. It then persists the session cookie from login responses.
     */
    private class ReceivedCookiesInterceptor(
        val context: Context,
        var sharedPreferences: SharedPreferences
    ) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var originalResponse = chain.proceed(chain.request())

            Log.e("Dev Start CODE", originalResponse.request.url.toString() + " ---- " + originalResponse.code)

            try {

                if (originalResponse.code == 302) {
                    // A missing or blank Location, or one that cannot be resolved against the
                    // request URL, throws. The catch below then returns the untouched 302.
                    val location = originalResponse.headers["Location"] ?: ""
                    val originalUrl = chain.request().url
                    val redirectBuilder = chain.request().newBuilder().url(
                        originalUrl.resolve(location)?.takeIf { location.isNotBlank() }
                            ?: throw IllegalArgumentException("Invalid Location: $location")
                    )
                    val redirectUrl = redirectBuilder.build().url
                    // Location is resolved relative to the original URL, so "/home" keeps the same
                    // origin. A different scheme, host or port drops session-id and Cookie, and
                    // the session is not sent to another origin.
                    if (redirectUrl.scheme != originalUrl.scheme ||
                        redirectUrl.host != originalUrl.host ||
                        redirectUrl.port != originalUrl.port
                    ) {
                        redirectBuilder.removeHeader("session-id").removeHeader("Cookie")
                    }
                    // The 302 is closed before the chain is called a second time, which releases
                    // the first response.
                    originalResponse.close()
                    originalResponse = chain.proceed(redirectBuilder.build())
                }

                // Only responses carrying Set-Cookie touch storage. A logout URL clears the
                // injected preferences, and a login URL replaces the stored set.
                if (originalResponse.headers("Set-Cookie").isNotEmpty()) {

                    if (originalResponse.request.url.toString()
                            .contains("mobile/user/logout")
                    ) {
                        sharedPreferences.clearCookies()
                    } else if (originalResponse.request.url.toString()
                            .contains("mobile/user/login")
                    ) {
                        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

                        val cookies = HashSet<String>(
                            preferences.getStringSet(
                                "PREF_COOKIES",
                                HashSet()
                            ) ?: HashSet()
                        )

                        // The copied set is emptied, so after a login only the sessionId cookies
                        // from this response stay stored; a login without one leaves the set
                        // empty.
                        cookies.clear()
                        LogUtils.d("Cookie", "ReceivedCookies count items: " + cookies.size)

                        val headers = originalResponse.headers("Set-Cookie")
                        for (header in headers) {

                            if (header.contains("sessionId")) {
                                // Attributes after the first ';' are dropped: "sessionId=abc;
                                // Path=/; HttpOnly" is stored as "sessionId=abc".
                                val indexSemiColon = header.indexOf(';')
                                if (indexSemiColon != -1) {
                                    cookies.add(
                                        header.substring(
                                            0,
                                            indexSemiColon
                                        )
                                    )
                                } else
                                    cookies.add(header)
                            }


                        }
                        LogUtils.d("Cookie", "Stored cookies count: " + cookies.size)

                        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                        editor.putStringSet("PREF_COOKIES", cookies).apply()
                        editor.commit()
                    }
                }

                Log.e("Dev End CODE", originalResponse.request.url.toString() + " ---- " + originalResponse.code)

            } catch (e: Exception) {
                // Failures during redirect or cookie handling are only printed, and the current
                // response is returned.
                e.printStackTrace()
            }

            return originalResponse
        }
    }

    /**
     * As a network interceptor it runs only when a request actually goes to the network, so
     * responses served from the cache bypass it.
     */
    private class NetworkInterceptor(private val context: Context?) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            // When the device is offline, the call is aborted with the localized "not connected"
            // message before any server contact. A null context skips the check.
            if (context != null && !context.isConnected()) {
                throw RuntimeException(context.getString(R.string.str_not_connect_network))
            }
            return chain.proceed(request)
        }

    }
}
