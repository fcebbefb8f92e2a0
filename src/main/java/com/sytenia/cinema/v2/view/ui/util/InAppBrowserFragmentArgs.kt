/*
 * Carries the in-app browser's url and optional title between screens, under the keys "url" and
 * "title". It converts them both ways, to and from a Bundle and a SavedStateHandle, and both
 * readers throw IllegalArgumentException unless url is present and non-null.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * url is required and non-null. title defaults to null, since actionOpenInAppBrowser and
 * actionBottomNavHomeToInAppBrowser send only the url.
 */
data class InAppBrowserFragmentArgs(
  val url: String,
  val title: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    // title is written even when null, so fromBundle later finds the key and reads null back.
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InAppBrowserFragmentArgs {
      bundle.classLoader = InAppBrowserFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key that exists but holds null is rejected just like a missing key, only with a
        // different message.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // A missing title key and a stored null title both give null.
      val __title : String? = if (bundle.containsKey("title")) bundle.getString("title") else null
      return InAppBrowserFragmentArgs(__url, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InAppBrowserFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Mirrors fromBundle, so passing the result of toSavedStateHandle to this method gives back
      // equal args.
      val __title : String? = if (savedStateHandle.contains("title")) savedStateHandle["title"] else null
      return InAppBrowserFragmentArgs(__url, __title)
    }
  }
}
