/*
 * Application entry point: onCreate stores a PrefUtils in the companion, starts Koin with
 * appModule, enables location-library logging and vector compat, applies the locale and installs a
 * Logger adapter. attachBaseContext runs before onCreate, so in a fresh process prefUtils is still
 * null there and the base context is attached unchanged. The locale is applied later in onCreate
 * and again on each configuration change. Memory-trim callbacks are forwarded to Glide.
 */
package com.sytenia.cinema.v2.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.utilities.PrefUtils
import com.sytenia.cinema.v2.di.module.appModule
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.yayandroid.locationmanager.LocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class GalaxyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so the companion field is non-null for the rest of
        // startup.
        prefUtils = PrefUtils(this)
        startKoin {
            androidContext(
                this@GalaxyApplication
            )
            androidLogger(Level.ERROR)
            modules(appModule)
        }
        LocationManager.enableLog(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        LocaleUtils.setLocale(this)
        initLogger()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(if (prefUtils != null) LocaleUtils.setLocale(base) else base)
        // Before onCreate, so that classes in a secondary dex are found on legacy multidex devices.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUtils.setLocale(this)
    }

    private fun initLogger() {
        // Each entry would show thread info and four stack frames, skipping the first seven.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(4)
            .methodOffset(7)
            .tag("GalaxyCinema")
            .build()
        // Logging is disabled for every priority and tag
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Lets Glide shrink its caches in step with the system's trim level.
        Glide.with(this).onTrimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.with(this).onLowMemory()
    }

    companion object {
        var prefUtils: PrefUtils? = null
        var isShowOnBoarding = false
    }
}
