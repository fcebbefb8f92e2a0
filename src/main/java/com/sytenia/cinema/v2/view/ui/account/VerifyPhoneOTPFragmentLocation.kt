/*
 * Reverse-geocodes a device location and stores the latitude and longitude, joined by a comma, on
 * the view model's sign-up request. The function suspends until the lookup finishes. It uses the
 * listener API on API 33 and later and the blocking call on older versions. Any exception is
 * logged, and the stored coordinate is then left as it was.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import com.sytenia.cinema.v2.view.MainActivity
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun VerifyPhoneOTPFragment.saveCoordinate(location: Location) {
    try {
        // If context is null or not a MainActivity, this cast throws, and the catch below logs it.
        val geoCoder = Geocoder(context as MainActivity, Locale.getDefault())

        // The listener-based lookup is only available from API 33
        val address: Address? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { cont ->
                geoCoder.getFromLocation(location.latitude, location.longitude, 1, GeocodeAddressListener(cont))
            }
        } else {
            // On older APIs the blocking lookup runs on the calling thread and resumes immediately
            // with its first result, or null.
            suspendCoroutine { cont ->
                cont.resume(geoCoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull())
            }
        }

        if (address != null) {
            // For example, latitude 10.5 and longitude 106.7 produce the text "10.5,106.7".
            val coordinate = address.latitude.toString() + "," + address.longitude.toString()
            if (coordinate.isNotEmpty()) {
                viewModel.signUpRequest.coordinate = coordinate
            }
        }

    } catch (ex: Exception) {
        Log.e("YourTag", "This is an error message with exception", ex);
    }
}
