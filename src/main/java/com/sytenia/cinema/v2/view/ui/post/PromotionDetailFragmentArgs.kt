/*
 * Carries the promotion id between navigation and the detail screen under the key promotionId.
 * toBundle and toSavedStateHandle write that key. fromBundle and fromSavedStateHandle read it
 * back, rejecting a missing key or a null value with IllegalArgumentException, so every instance
 * holds a non-null id.
 */
package com.sytenia.cinema.v2.view.ui.post

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromotionDetailFragmentArgs(val promotionId: String) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promotionId", this.promotionId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("promotionId", this.promotionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionDetailFragmentArgs {
      // Sets the class loader before reading so bundle values unmarshal with this app's classes.
      bundle.classLoader = PromotionDetailFragmentArgs::class.java.classLoader
      val __promotionId : String?
      if (bundle.containsKey("promotionId")) {
        __promotionId = bundle.getString("promotionId")
        if (__promotionId == null) {
          throw IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
      }
      return PromotionDetailFragmentArgs(__promotionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromotionDetailFragmentArgs {
      // Mirrors fromBundle for a SavedStateHandle, with the same two failure cases; no class
      // loader step is needed here.
      val __promotionId : String?
      if (savedStateHandle.contains("promotionId")) {
        __promotionId = savedStateHandle["promotionId"]
        if (__promotionId == null) {
          throw IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
      }
      return PromotionDetailFragmentArgs(__promotionId)
    }
  }
}
