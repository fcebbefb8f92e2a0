/*
 * Holds the arguments of the movie detail screen and converts them to and from a Bundle and a
 * SavedStateHandle. All four conversions use the same seven string keys, so renaming a key means
 * changing it in every method. Only movieID is required: reading a source that lacks it, or holds
 * null under it, throws IllegalArgumentException. A missing optional key falls back to the
 * constructor default, an empty string or 0. A key that is present but holds null yields null for
 * the string fields.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * movieID is the only non-null string field; the nullable string fields default to an empty
 * string, so an argument that was never set reads as "" rather than null.
 */
data class MovieDetailFragmentArgs(
  public val movieID: String,
  public val cityId: String? = "",
  public val showdate: String? = "",
  public val tab: String? = "",
  public val movieType: Int = 0,
  public val popup: String? = "",
  public val cinemaId: String? = ""
) : NavArgs {
  /**
   * Every field is written, nulls included, so the key is always present. Passing the result back
   * through fromBundle therefore keeps a null cityId as null instead of turning it into "".
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("movieID", this.movieID)
    result.putString("cityId", this.cityId)
    result.putString("showdate", this.showdate)
    result.putString("tab", this.tab)
    result.putInt("movieType", this.movieType)
    result.putString("popup", this.popup)
    result.putString("cinemaId", this.cinemaId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("movieID", this.movieID)
    result.set("cityId", this.cityId)
    result.set("showdate", this.showdate)
    result.set("tab", this.tab)
    result.set("movieType", this.movieType)
    result.set("popup", this.popup)
    result.set("cinemaId", this.cinemaId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MovieDetailFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = MovieDetailFragmentArgs::class.java.classLoader
      val __movieID : String?
      if (bundle.containsKey("movieID")) {
        __movieID = bundle.getString("movieID")
        // A key that is present but holds null is rejected like a missing key, but with a
        // different message, so the two cases can be told apart.
        if (__movieID == null) {
          throw IllegalArgumentException("Argument \"movieID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"movieID\" is missing and does not have an android:defaultValue")
      }
      val __cityId : String?
      if (bundle.containsKey("cityId")) {
        __cityId = bundle.getString("cityId")
      } else {
        __cityId = ""
      }
      val __showdate : String?
      if (bundle.containsKey("showdate")) {
        __showdate = bundle.getString("showdate")
      } else {
        __showdate = ""
      }
      val __tab : String?
      if (bundle.containsKey("tab")) {
        __tab = bundle.getString("tab")
      } else {
        __tab = ""
      }
      val __movieType : Int
      if (bundle.containsKey("movieType")) {
        // Bundle.getInt returns 0 when the stored value is not an Int, so a wrongly typed
        // movieType reads the same as the default.
        __movieType = bundle.getInt("movieType")
      } else {
        __movieType = 0
      }
      val __popup : String?
      if (bundle.containsKey("popup")) {
        __popup = bundle.getString("popup")
      } else {
        __popup = ""
      }
      val __cinemaId : String?
      if (bundle.containsKey("cinemaId")) {
        __cinemaId = bundle.getString("cinemaId")
      } else {
        __cinemaId = ""
      }
      return MovieDetailFragmentArgs(__movieID, __cityId, __showdate, __tab, __movieType, __popup,
          __cinemaId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MovieDetailFragmentArgs {
      // Mirrors fromBundle key for key, but reads through the handle's generic get.
      val __movieID : String?
      if (savedStateHandle.contains("movieID")) {
        __movieID = savedStateHandle["movieID"]
        if (__movieID == null) {
          throw IllegalArgumentException("Argument \"movieID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"movieID\" is missing and does not have an android:defaultValue")
      }
      val __cityId : String?
      if (savedStateHandle.contains("cityId")) {
        __cityId = savedStateHandle["cityId"]
      } else {
        __cityId = ""
      }
      val __showdate : String?
      if (savedStateHandle.contains("showdate")) {
        __showdate = savedStateHandle["showdate"]
      } else {
        __showdate = ""
      }
      val __tab : String?
      if (savedStateHandle.contains("tab")) {
        __tab = savedStateHandle["tab"]
      } else {
        __tab = ""
      }
      // Unlike fromBundle, movieType is nullable here because a SavedStateHandle can hold a null
      // under the key. For example, set("movieType", null) makes this method throw, whereas the
      // Bundle path would read 0.
      val __movieType : Int?
      if (savedStateHandle.contains("movieType")) {
        __movieType = savedStateHandle["movieType"]
        if (__movieType == null) {
          throw IllegalArgumentException("Argument \"movieType\" of type integer does not support null values")
        }
      } else {
        // Matches the constructor default, so a handle without the key behaves like a caller that
        // passed no movieType.
        __movieType = 0
      }
      val __popup : String?
      if (savedStateHandle.contains("popup")) {
        __popup = savedStateHandle["popup"]
      } else {
        __popup = ""
      }
      val __cinemaId : String?
      if (savedStateHandle.contains("cinemaId")) {
        __cinemaId = savedStateHandle["cinemaId"]
      } else {
        __cinemaId = ""
      }
      return MovieDetailFragmentArgs(__movieID, __cityId, __showdate, __tab, __movieType, __popup,
          __cinemaId)
    }
  }
}
