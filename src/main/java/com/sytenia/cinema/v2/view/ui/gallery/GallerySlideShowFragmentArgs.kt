/*
 * Holds the arguments for the gallery slideshow: a required movie Data and a position that
 * defaults to -1. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "movieData" and "position". Data is written and read as Parcelable or Serializable, whichever
 * its class implements, found by reflection at run time; if it implements neither, every
 * conversion throws UnsupportedOperationException. On reading, a missing or null movieData throws
 * IllegalArgumentException, while a missing position falls back to -1.
 */
package com.sytenia.cinema.v2.view.ui.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.v2.viewmodel.movie.Data
import java.io.Serializable

data class GallerySlideShowFragmentArgs(
  val movieData: Data,
  val position: Int = -1
) : NavArgs {
  /**
   * Parcelable is checked first, so a Data class implementing both interfaces is stored as
   * Parcelable; fromBundle reads back the same two keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
      result.putParcelable("movieData", this.movieData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
      result.putSerializable("movieData", this.movieData as Serializable)
    } else {
      throw UnsupportedOperationException(Data::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("position", this.position)
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, for callers that keep arguments in a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
      result.set("movieData", this.movieData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
      result.set("movieData", this.movieData as Serializable)
    } else {
      throw UnsupportedOperationException(Data::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GallerySlideShowFragmentArgs {
      // Sets the class loader before reading, so unmarshalling the stored Data can find the app's
      // own class.
      bundle.setClassLoader(GallerySlideShowFragmentArgs::class.java.classLoader)
      val __movieData : Data?
      if (bundle.containsKey("movieData")) {
        if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
            Serializable::class.java.isAssignableFrom(Data::class.java)) {
          // bundle.get returns the value whether it was stored as Parcelable or Serializable, so
          // one cast covers both cases.
          __movieData = bundle.get("movieData") as Data?
        } else {
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__movieData == null) {
          throw IllegalArgumentException("Argument \"movieData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"movieData\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        // An absent position gets -1, the same default as the constructor.
        __position = -1
      }
      return GallerySlideShowFragmentArgs(__movieData, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GallerySlideShowFragmentArgs {
      val __movieData : Data?
      if (savedStateHandle.contains("movieData")) {
        if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
            Serializable::class.java.isAssignableFrom(Data::class.java)) {
          __movieData = savedStateHandle.get<Data?>("movieData")
        } else {
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__movieData == null) {
          throw IllegalArgumentException("Argument \"movieData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"movieData\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle.get<Int?>("position")
        // Unlike Bundle.getInt, a SavedStateHandle can hold a null under the key, so a position
        // that is present but null is rejected instead of defaulted.
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = -1
      }
      return GallerySlideShowFragmentArgs(__movieData, __position)
    }
  }
}
