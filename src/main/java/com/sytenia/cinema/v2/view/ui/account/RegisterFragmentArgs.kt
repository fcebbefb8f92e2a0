/*
 * Holds RegisterFragment's three UTM navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys utmSource, utmCampaign and utmMedium. Each field defaults
 * to "" but may also be null. The from-methods treat a missing key, which yields "", differently
 * from a key stored with null, which yields null, so a round trip keeps nulls instead of turning
 * them into "".
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = ""
) : NavArgs {
    fun toBundle() = Bundle().also {
        // All three keys are written even when their values are null, so fromBundle later sees
        // them as present.
        it.putString("utmSource", this.utmSource)
        it.putString("utmCampaign", this.utmCampaign)
        it.putString("utmMedium", this.utmMedium)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["utmSource"] = this.utmSource
        it["utmCampaign"] = this.utmCampaign
        it["utmMedium"] = this.utmMedium
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            // For example, a bundle holding only utmSource "x" yields utmSource "x", utmCampaign
            // "" and utmMedium "".
            val __utmSource: String? = if (bundle.containsKey("utmSource")) {
                bundle.getString("utmSource")
            } else {
                ""
            }
            val __utmCampaign: String? = if (bundle.containsKey("utmCampaign")) {
                bundle.getString("utmCampaign")
            } else {
                ""
            }
            val __utmMedium: String? = if (bundle.containsKey("utmMedium")) {
                bundle.getString("utmMedium")
            } else {
                ""
            }
            return RegisterFragmentArgs(__utmSource, __utmCampaign, __utmMedium)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterFragmentArgs {
            // The missing-key rule matches fromBundle: contains decides between the stored value,
            // possibly null, and the "" default.
            val __utmSource: String? = if (savedStateHandle.contains("utmSource")) {
                savedStateHandle.get<String?>("utmSource")
            } else {
                ""
            }
            val __utmCampaign: String? = if (savedStateHandle.contains("utmCampaign")) {
                savedStateHandle.get<String?>("utmCampaign")
            } else {
                ""
            }
            val __utmMedium: String? = if (savedStateHandle.contains("utmMedium")) {
                savedStateHandle.get<String?>("utmMedium")
            } else {
                ""
            }
            return RegisterFragmentArgs(__utmSource, __utmCampaign, __utmMedium)
        }
    }
}
