/*
 * Holds the two arguments of the payment status dialog and converts them to and from a Bundle or a
 * SavedStateHandle under the keys transactionId and paymentStatus. Neither argument has a default,
 * so both readers throw IllegalArgumentException for a missing key or a null value. A Bundle
 * written by toBundle reads back through fromBundle to an equal object.
 */
package com.sytenia.cinema.v2.view.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * paymentStatus 0 is read by DialogPaymentStatus as success, and every other value as failure.
 */
data class DialogPaymentStatusArgs(
  val transactionId: String,
  
  val paymentStatus: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    result.putInt("paymentStatus", this.paymentStatus)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    result.set("paymentStatus", this.paymentStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogPaymentStatusArgs {
      // Setting the class loader lets the bundle unparcel its contents with the app's classes.
      bundle.setClassLoader(DialogPaymentStatusArgs::class.java.classLoader)
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __paymentStatus : Int
      // The containsKey check matters because getInt returns 0 for an absent key, which the dialog
      // would show as a success.
      if (bundle.containsKey("paymentStatus")) {
        __paymentStatus = bundle.getInt("paymentStatus")
      } else {
        throw IllegalArgumentException("Required argument \"paymentStatus\" is missing and does not have an android:defaultValue")
      }
      return DialogPaymentStatusArgs(__transactionId, __paymentStatus)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogPaymentStatusArgs {
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      // Declared Int? because a SavedStateHandle lookup returns a nullable value, unlike
      // Bundle.getInt, so null must be rejected explicitly.
      val __paymentStatus : Int?
      if (savedStateHandle.contains("paymentStatus")) {
        __paymentStatus = savedStateHandle["paymentStatus"]
        if (__paymentStatus == null) {
          throw IllegalArgumentException("Argument \"paymentStatus\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentStatus\" is missing and does not have an android:defaultValue")
      }
      return DialogPaymentStatusArgs(__transactionId, __paymentStatus)
    }
  }
}
