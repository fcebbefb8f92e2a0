/*
 * Converts the email argument between this args object and a Bundle or SavedStateHandle under the
 * key "email". Reading from either store throws IllegalArgumentException when the key is missing
 * or its value is null, so every built object has a non-null email.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds the required email argument, the new address the code was sent to.
 */
data class VerifyOTPFragmentArgs(
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyOTPFragmentArgs {
      // The class loader is set before reading, so the bundle's values load with this app's
      // classes.
      bundle.classLoader = VerifyOTPFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // A present key can still hold null, which is rejected separately from a missing key.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return VerifyOTPFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyOTPFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        // The handle check mirrors the Bundle path: a present key with a null value still fails.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return VerifyOTPFragmentArgs(__email)
    }
  }
}
