/*
 * Carries the optional "tab" navigation argument for MyGiftFragment. It converts the argument to
 * and from a Bundle or SavedStateHandle under the key "tab". An absent key becomes "", while a key
 * that is present with a null value stays null.
 */
package com.sytenia.cinema.v2.view.ui.reward

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyGiftFragmentArgs(
    val tab :String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab", this.tab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyGiftFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(MyGiftFragmentArgs::class.java.classLoader)
            val __tab : String?
            if (bundle.containsKey("tab")) {
                __tab = bundle.getString("tab")
            } else {
                __tab = ""
            }
            return MyGiftFragmentArgs(__tab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyGiftFragmentArgs {
            val __tab : String?
            if (savedStateHandle.contains("tab")) {
                __tab = savedStateHandle["tab"]
            } else {
                __tab = ""
            }
            return MyGiftFragmentArgs(__tab)
        }
    }
}
