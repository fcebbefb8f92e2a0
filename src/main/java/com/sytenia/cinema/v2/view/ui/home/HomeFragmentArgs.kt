/*
 * Holds the home screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "tab" and "popup". Either value may be null, but both keys must
 * be present on the way in.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val tab: String?,
    val popup: String?
) : NavArgs {
    /**
     * Both keys are always written, even for null values, so a Bundle built here always passes
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("popup", this.popup)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab", this.tab)
        result.set("popup", this.popup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            // Only key presence is checked, not the value. A bundle with "tab" mapped to null is
            // accepted. One that lacks "popup" throws IllegalArgumentException even when "tab" is
            // set.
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
            return HomeFragmentArgs(__tab , __popup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            // Same rule as fromBundle: each key must exist, but its value may be null.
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
            return HomeFragmentArgs(__tab , __popup)
        }
    }
}
