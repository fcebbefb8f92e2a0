package com.sytenia.cinema.v2.extension.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.preference.PreferenceManager
import com.sytenia.cinema.utilities.Utilities

private const val MOMO_PACKAGE = "com.mservice.momotransfer"
private const val TAPTAP_PACKAGE = "vn.taptap.app"

/**
 * The same file PrefUtils and the seat views use.
 */
fun Context.getDefaultSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

fun Context.isConnected(): Boolean = Utilities.isNetworkAvailable(this)

/**
 * Opens the url in whatever app handles it; does nothing when none does.
 */
fun Context.openBrowser(url: String) {
    startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Context.isAppInStall(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Context.isMOMOInstalled(): Boolean = isAppInStall(MOMO_PACKAGE)

fun Context.makeCall(phone: String?) {
    startActivitySafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: ""))))
}

/**
 * Opens the partner app, or its store page when it isn't installed.
 */
fun Context.openAppTapTap() {
    startActivitySafely(
        packageManager.getLaunchIntentForPackage(TAPTAP_PACKAGE)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$TAPTAP_PACKAGE"))
    )
}

/**
 * Asks a maps app for directions to the coordinates.
 */
fun Context.showDirection(latitude: Double, longitude: Double) {
    startActivitySafely(
        Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
    )
}

fun hideKeyboard(activity: Activity?) {
    val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
    Utilities.hideKeyboard(activity, view)
}

private fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // No app handles it
    }
}
