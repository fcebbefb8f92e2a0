package com.sytenia.cinema.v2.view.transaction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Either value may be null. A key that is present and holds null, or a missing key (a
 * transaction-detail deep link may carry only one id), gives a null field.
 */
data class TransactionDetailFragmentArgs(
  val transactionId: String?,
  val transactionHistoryId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones read in fromBundle and fromSavedStateHandle, or the
    // round trip loses the values.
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
        __transactionId = null
      }
      val __transactionHistoryId : String?
      if (bundle.containsKey("transactionHistoryId")) {
        __transactionHistoryId = bundle.getString("transactionHistoryId")
      } else {
        __transactionHistoryId = null
      }
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailFragmentArgs {
      // Same rule as fromBundle: a key holding null and a missing key both give null.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
      } else {
        __transactionId = null
      }
      val __transactionHistoryId : String?
      if (savedStateHandle.contains("transactionHistoryId")) {
        __transactionHistoryId = savedStateHandle["transactionHistoryId"]
      } else {
        __transactionHistoryId = null
      }
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryId)
    }
  }
}
