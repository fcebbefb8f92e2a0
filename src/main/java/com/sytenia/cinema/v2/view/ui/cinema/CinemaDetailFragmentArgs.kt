/*
 * Carries the cinema detail screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "cinemaID" and "showDate". The to* methods write
 * both keys even when showDate is null. This matters because the from* readers require each key to
 * be present and throw IllegalArgumentException when one is absent. cinemaID is also rejected when
 * its stored value is null, so a round trip through toBundle and fromBundle rebuilds an equal
 * instance.
 */
package com.sytenia.cinema.v2.view.ui.cinema

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CinemaDetailFragmentArgs(
  val cinemaID: String,
  val showDate: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cinemaID", this.cinemaID)
    result.putString("showDate", this.showDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cinemaID", this.cinemaID)
    result.set("showDate", this.showDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CinemaDetailFragmentArgs {
      // Bundle uses this class loader when it unparcels its contents on the first read that
      // follows.
      bundle.classLoader = CinemaDetailFragmentArgs::class.java.classLoader
      val __cinemaID : String?
      if (bundle.containsKey("cinemaID")) {
        __cinemaID = bundle.getString("cinemaID")
        // containsKey is true for a key mapped to null, so this second check is what rejects a
        // bundle built with putString("cinemaID", null).
        if (__cinemaID == null) {
          throw IllegalArgumentException("Argument \"cinemaID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cinemaID\" is missing and does not have an android:defaultValue")
      }
      val __showDate : String?
      if (bundle.containsKey("showDate")) {
        // A null showDate is accepted, but the key itself must exist: a bundle holding
        // showDate=null gives showDate = null, while a bundle without the key throws.
        __showDate = bundle.getString("showDate")
      } else {
        throw IllegalArgumentException("Required argument \"showDate\" is missing and does not have an android:defaultValue")
      }
      return CinemaDetailFragmentArgs(__cinemaID, __showDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):  CinemaDetailFragmentArgs {
      val __cinemaID : String?
      if (savedStateHandle.contains("cinemaID")) {
        __cinemaID = savedStateHandle["cinemaID"]
        // As in fromBundle, a handle whose "cinemaID" entry is null passes contains() and is
        // rejected here.
        if (__cinemaID == null) {
          throw IllegalArgumentException("Argument \"cinemaID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cinemaID\" is missing and does not have an android:defaultValue")
      }
      val __showDate : String?
      if (savedStateHandle.contains("showDate")) {
        __showDate = savedStateHandle["showDate"]
      } else {
        throw IllegalArgumentException("Required argument \"showDate\" is missing and does not have an android:defaultValue")
      }
      return CinemaDetailFragmentArgs(__cinemaID, __showDate)
    }
  }
}
