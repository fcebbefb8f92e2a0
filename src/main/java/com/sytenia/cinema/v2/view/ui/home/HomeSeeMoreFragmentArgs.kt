/*
 * Holds the two nullable string arguments tab and popup for the see-more screen. It converts them
 * to and from a Bundle or SavedStateHandle under the keys "tab" and "popup". Both keys are
 * required: the readers throw IllegalArgumentException when a key is absent, while a key that is
 * present with a null value yields null. The writers always put both keys, so their output reads
 * back without error.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeSeeMoreFragmentArgs(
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
    result.set("tab", this.tab)
    result.set("popup", this.popup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeSeeMoreFragmentArgs {
      // Sets the bundle's class loader to this class's loader before values are read.
      bundle.setClassLoader(HomeSeeMoreFragmentArgs::class.java.classLoader)
      val __tab : String?
      if (bundle.containsKey("tab")) {
        // A key stored with a null value passes containsKey and gives null here.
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
      return HomeSeeMoreFragmentArgs(__tab, __popup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeSeeMoreFragmentArgs {
      val __tab : String?
      if (savedStateHandle.contains("tab")) {
        // The stored value is read as String? with no type check, so a value of another type fails
        // only when it is used.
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
      return HomeSeeMoreFragmentArgs(__tab, __popup)
    }
  }
}
