/*
 * Holds the home cinema screen's optional city and date arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "cityId" and "date". Either value may be null, but
 * both keys must be present when reading, or IllegalArgumentException is thrown. Because the to*
 * methods always write both keys, their output can always be read back.
 */
package com.sytenia.cinema.v2.view.ui.cinema

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeCinemaFragmentArgs(
  val cityId: String?,
  val date: String?
) : NavArgs {
  /**
   * Both keys are written even when their values are null. HomeCinemaFragmentArgs(null,
   * null).toBundle() therefore holds two null-valued keys and still passes fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cityId", this.cityId)
    result.putString("date", this.date)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cityId", this.cityId)
    result.set("date", this.date)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeCinemaFragmentArgs {
      bundle.classLoader = HomeCinemaFragmentArgs::class.java.classLoader
      val __cityId : String?
      if (bundle.containsKey("cityId")) {
        // A key mapped to null is accepted and gives cityId = null. Only a missing key is an
        // error.
        __cityId = bundle.getString("cityId")
      } else {
        throw IllegalArgumentException("Required argument \"cityId\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return HomeCinemaFragmentArgs(__cityId, __date)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeCinemaFragmentArgs {
      val __cityId : String?
      if (savedStateHandle.contains("cityId")) {
        // As in fromBundle, a null value is accepted and only an absent key throws.
        __cityId = savedStateHandle["cityId"]
      } else {
        throw IllegalArgumentException("Required argument \"cityId\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (savedStateHandle.contains("date")) {
        __date = savedStateHandle["date"]
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return HomeCinemaFragmentArgs(__cityId, __date)
    }
  }
}
