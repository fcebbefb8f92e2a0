/*
 * Turns the callback-based Geocoder lookup (API 33 and later) into a one-shot coroutine resume
 * that yields the first address found, or null.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal class GeocodeAddressListener(private val cont: Continuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addressList: MutableList<Address>) {
        cont.resume(addressList.firstOrNull())
    }

    /**
     * A geocoding error resumes with null rather than an exception, so callers see a failed lookup
     * the same way as an empty result.
     */
    override fun onError(errorMessage: String?) {
        cont.resume(null)
    }
}
