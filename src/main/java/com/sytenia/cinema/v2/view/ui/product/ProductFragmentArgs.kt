/*
 * Holds the two nullable string arguments, tab and popup, for a navigation destination. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "tab" and "popup". Both
 * keys are required: a key stored with a null value gives a null field, but a missing key makes
 * either factory throw IllegalArgumentException. Reading back the output of toBundle or
 * toSavedStateHandle gives an equal object.
 */
package com.sytenia.cinema.v2.view.ui.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductFragmentArgs(
    val tab: String?,
    val popup: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("popup", this.popup)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["tab"] = this.tab
        result["popup"] = this.popup
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ProductFragmentArgs::class.java.classLoader
            val __tab : String?
            if (bundle.containsKey("tab")) {
                __tab = bundle.getString("tab")
            } else {
                throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
            }
            val __popup : String?
            if (bundle.containsKey("popup")) {
                __popup = bundle.getString("popup")
            } else {
                throw IllegalArgumentException("Required argument \"popup\" is missing and does not have an android:defaultValue")
            }
            return ProductFragmentArgs(__tab, __popup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFragmentArgs {
            val __tab : String?
            if (savedStateHandle.contains("tab")) {
                __tab = savedStateHandle["tab"]
            } else {
                throw IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue")
            }
            val __popup : String?
            if (savedStateHandle.contains("popup")) {
                __popup = savedStateHandle["popup"]
            } else {
                throw IllegalArgumentException("Required argument \"popup\" is missing and does not have an android:defaultValue")
            }
            return ProductFragmentArgs(__tab, __popup)
        }
    }
}
