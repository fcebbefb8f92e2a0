package com.sytenia.cinema.v2.view.transaction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both keys are required, but either value may be null. A key that is present and holds null gives
 * a null field. A missing key throws.
 */
data class TransactionDetailFragmentArgs(
  val transactionId: String?,
  val transactionHistoryId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones read in fromBundle and fromSavedStateHandle, or the
    // round trip throws.
    result.putString("transactionId", this.transactionId)
    result.putString("transactionHistoryId", this.transactionHistoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    result.set("transactionHistoryId", this.transactionHistoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
      // Sets the loader before any read, so values that need unparcelling resolve with this
      // class's loader.
      bundle.classLoader = TransactionDetailFragmentArgs::class.java.classLoader
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionHistoryId : String?
      if (bundle.containsKey("transactionHistoryId")) {
        __transactionHistoryId = bundle.getString("transactionHistoryId")
      } else {
        throw IllegalArgumentException("Required argument \"transactionHistoryId\" is missing and does not have an android:defaultValue")
      }
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailFragmentArgs {
      // Same rule as fromBundle: a key holding null is accepted, and a missing key throws.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionHistoryId : String?
      if (savedStateHandle.contains("transactionHistoryId")) {
        __transactionHistoryId = savedStateHandle["transactionHistoryId"]
      } else {
        throw IllegalArgumentException("Required argument \"transactionHistoryId\" is missing and does not have an android:defaultValue")
      }
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryId)
    }
  }
}
