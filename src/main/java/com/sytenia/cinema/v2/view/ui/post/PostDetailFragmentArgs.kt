/*
 * Holds the two navigation arguments for the post detail screen: a required post id and an
 * optional buy-now flag. It converts them to and from either a Bundle or a SavedStateHandle. Both
 * directions use the keys "postId" and "buyNow", so whatever the to-methods write, the matching
 * from-factory reads back. Reading throws IllegalArgumentException when postId is missing or null,
 * while a missing buyNow becomes false.
 */
package com.sytenia.cinema.v2.view.ui.post

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostDetailFragmentArgs(
  val postId: String,
  val buyNow: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    result.putBoolean("buyNow", this.buyNow)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    result.set("buyNow", this.buyNow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = PostDetailFragmentArgs::class.java.classLoader
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __buyNow : Boolean
      if (bundle.containsKey("buyNow")) {
        __buyNow = bundle.getBoolean("buyNow")
      } else {
        // This fallback matches the constructor default, so a bundle without "buyNow" gives the
        // same args as omitting the parameter.
        __buyNow = false
      }
      return PostDetailFragmentArgs(__postId, __buyNow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostDetailFragmentArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a handle can store a null under "buyNow", so the value is read as
      // nullable and checked. A handle mapping "buyNow" to null throws here, while a handle
      // without the key yields false.
      val __buyNow : Boolean?
      if (savedStateHandle.contains("buyNow")) {
        __buyNow = savedStateHandle["buyNow"]
        if (__buyNow == null) {
          throw IllegalArgumentException("Argument \"buyNow\" of type boolean does not support null values")
        }
      } else {
        __buyNow = false
      }
      return PostDetailFragmentArgs(__postId, __buyNow)
    }
  }
}
