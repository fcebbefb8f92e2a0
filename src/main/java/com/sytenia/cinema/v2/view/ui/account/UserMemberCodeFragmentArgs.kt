/*
 * Holds the single required memberID navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "memberID". Both readers reject a missing or null value by
 * throwing.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserMemberCodeFragmentArgs(
  val memberID: String
) : NavArgs {
  /**
   * Writes memberID under "memberID", the key that fromBundle reads back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("memberID", this.memberID)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("memberID", this.memberID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserMemberCodeFragmentArgs {
      // Sets the class loader before reading, so values are unmarshalled with this class's loader.
      bundle.classLoader = UserMemberCodeFragmentArgs::class.java.classLoader
      val __memberID : String?
      if (bundle.containsKey("memberID")) {
        __memberID = bundle.getString("memberID")
        // A key that is present but maps to null is rejected just like a missing key, so memberID
        // is never null.
        if (__memberID == null) {
          throw IllegalArgumentException("Argument \"memberID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberID\" is missing and does not have an android:defaultValue")
      }
      return UserMemberCodeFragmentArgs(__memberID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserMemberCodeFragmentArgs {
      val __memberID : String?
      if (savedStateHandle.contains("memberID")) {
        // Applies the same checks as fromBundle: a null or absent value throws
        // IllegalArgumentException instead of building the args.
        __memberID = savedStateHandle["memberID"]
        if (__memberID == null) {
          throw IllegalArgumentException("Argument \"memberID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberID\" is missing and does not have an android:defaultValue")
      }
      return UserMemberCodeFragmentArgs(__memberID)
    }
  }
}
