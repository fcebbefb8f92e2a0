/*
 * Carries the single optional orderId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "orderId". When reading, a missing key becomes the empty string,
 * while a key present with a null value stays null, so the two cases give different results.
 */
package com.sytenia.cinema.v2.view.ui.sso

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CheckLoginFragmentArgs(
  val orderId: String? = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckLoginFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CheckLoginFragmentArgs::class.java.getClassLoader())
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = ""
      }
      return CheckLoginFragmentArgs(__orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckLoginFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = ""
      }
      return CheckLoginFragmentArgs(__orderId)
    }
  }
}
