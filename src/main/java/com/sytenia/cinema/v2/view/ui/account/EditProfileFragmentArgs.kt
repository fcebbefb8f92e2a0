/*
 * Holds the single required userID argument of the edit-profile screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "userID". Each from- function is the reverse of the
 * matching to- function. Both reject a missing key or a null value with an
 * IllegalArgumentException.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
  val userID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userID", this.userID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userID", this.userID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
      val __userID : String?
      if (bundle.containsKey("userID")) {
        __userID = bundle.getString("userID")
        if (__userID == null) {
          throw IllegalArgumentException("Argument \"userID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userID\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__userID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      val __userID : String?
      if (savedStateHandle.contains("userID")) {
        // The indexed read returns whatever is stored under the key.
        __userID = savedStateHandle["userID"]
        if (__userID == null) {
          throw IllegalArgumentException("Argument \"userID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userID\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__userID)
    }
  }
}
