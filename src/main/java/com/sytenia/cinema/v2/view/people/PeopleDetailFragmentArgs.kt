/*
 * Holds the one required peopleId argument of the people detail screen and moves it in and out of
 * a Bundle or a SavedStateHandle under the key "peopleId". Writers and readers share that key, so
 * toBundle followed by fromBundle yields an equal instance. Both readers reject a missing or null
 * value with IllegalArgumentException.
 */
package com.sytenia.cinema.v2.view.people

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PeopleDetailFragmentArgs(
  public val peopleId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("peopleId", this.peopleId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("peopleId", this.peopleId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PeopleDetailFragmentArgs {
      bundle.setClassLoader(PeopleDetailFragmentArgs::class.java.getClassLoader())
      val __peopleId : String?
      if (bundle.containsKey("peopleId")) {
        __peopleId = bundle.getString("peopleId")
        if (__peopleId == null) {
          throw IllegalArgumentException("Argument \"peopleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"peopleId\" is missing and does not have an android:defaultValue")
      }
      return PeopleDetailFragmentArgs(__peopleId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeopleDetailFragmentArgs {
      val __peopleId : String?
      if (savedStateHandle.contains("peopleId")) {
        // These are the same checks as fromBundle, applied to the value stored in the handle.
        __peopleId = savedStateHandle["peopleId"]
        if (__peopleId == null) {
          throw IllegalArgumentException("Argument \"peopleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"peopleId\" is missing and does not have an android:defaultValue")
      }
      return PeopleDetailFragmentArgs(__peopleId)
    }
  }
}
