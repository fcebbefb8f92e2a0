/*
 * Holds the five string arguments of the payment status screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same key names. Only code must be non-null; the other
 * four may hold null, but their keys must still be present when reading back. Since the writers
 * store every key, including null values, writing then reading returns an equal object. Reading
 * checks the keys in declaration order and throws IllegalArgumentException at the first broken
 * rule.
 */
package com.sytenia.cinema.v2.view.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ZaloPayPaymentStatusArgs(
    val code: String,
    val appTransID: String?,
    val message: String?,
    val zpTransToken: String?,
    val transactionId: String?,
) : NavArgs {
    /**
     * Every key is written even when its value is null, so fromBundle's presence checks pass on a
     * round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("appTransID", this.appTransID)
        result.putString("message", this.message)
        result.putString("zpTransToken", this.zpTransToken)
        result.putString("transactionId", this.transactionId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("code", this.code)
        result.set("appTransID", this.appTransID)
        result.set("message", this.message)
        result.set("zpTransToken", this.zpTransToken)
        result.set("transactionId", this.transactionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZaloPayPaymentStatusArgs {
            // Sets this class's class loader on the bundle before any value is read.
            bundle.classLoader = ZaloPayPaymentStatusArgs::class.java.classLoader
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            // For the nullable arguments only the key is required: a bundle mapping "appTransID"
            // to null yields a null field, while a bundle without that key throws.
            val __appTransID : String?
            if (bundle.containsKey("appTransID")) {
                __appTransID = bundle.getString("appTransID")
            } else {
                throw IllegalArgumentException("Required argument \"appTransID\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __zpTransToken : String?
            if (bundle.containsKey("zpTransToken")) {
                __zpTransToken = bundle.getString("zpTransToken")
            } else {
                throw IllegalArgumentException("Required argument \"zpTransToken\" is missing and does not have an android:defaultValue")
            }
            val __transactionId : String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all five keys were found; since code is checked first, a bundle
            // missing both code and message reports code.
            return ZaloPayPaymentStatusArgs(__code, __appTransID, __message, __zpTransToken, __transactionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZaloPayPaymentStatusArgs {
            val __code : String?
            if (savedStateHandle.contains("code")) {
                // The indexed read is typed by the variable it is assigned to; a null here is
                // rejected just below.
                __code = savedStateHandle["code"]
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __appTransID : String?
            if (savedStateHandle.contains("appTransID")) {
                __appTransID = savedStateHandle["appTransID"]
            } else {
                throw IllegalArgumentException("Required argument \"appTransID\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __zpTransToken : String?
            if (savedStateHandle.contains("zpTransToken")) {
                __zpTransToken = savedStateHandle["zpTransToken"]
            } else {
                throw IllegalArgumentException("Required argument \"zpTransToken\" is missing and does not have an android:defaultValue")
            }
            val __transactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                __transactionId = savedStateHandle["transactionId"]
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            // The four nullable fields are passed through unchanged, null or not.
            return ZaloPayPaymentStatusArgs(__code, __appTransID, __message, __zpTransToken, __transactionId)
        }
    }
}
