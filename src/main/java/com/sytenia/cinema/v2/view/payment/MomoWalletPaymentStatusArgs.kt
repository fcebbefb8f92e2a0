/*
 * Holds the single required resultCode argument for MomoWalletPaymentStatus and converts it to and
 * from a Bundle or SavedStateHandle under the key resultCode. The two from methods throw
 * IllegalArgumentException when the key is absent, and fromSavedStateHandle also throws when the
 * stored value is null.
 */
package com.sytenia.cinema.v2.view.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MomoWalletPaymentStatusArgs(
    val resultCode: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("resultCode", this.resultCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resultCode", this.resultCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MomoWalletPaymentStatusArgs {
            // The class loader is set before reading. A missing resultCode throws instead of
            // defaulting, so navigating without it fails when navArgs is first read.
            bundle.setClassLoader(MomoWalletPaymentStatusArgs::class.java.classLoader)
            val __resultCode : Int
            if (bundle.containsKey("resultCode")) {
                __resultCode = bundle.getInt("resultCode")
            } else {
                throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
            }
            return MomoWalletPaymentStatusArgs(__resultCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MomoWalletPaymentStatusArgs {
            val __resultCode : Int?
            if (savedStateHandle.contains("resultCode")) {
                __resultCode = savedStateHandle["resultCode"]
                // The key can be present yet hold null, for example after set("resultCode", null),
                // which an Int argument cannot take.
                if (__resultCode == null) {
                    throw IllegalArgumentException("Argument \"resultCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultCode\" is missing and does not have an android:defaultValue")
            }
            return MomoWalletPaymentStatusArgs(__resultCode)
        }
    }
}
