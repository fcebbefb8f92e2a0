/*
 * Packs the nine values handed to the phone OTP verification destination into a Bundle or a
 * SavedStateHandle, and reads them back out. Each value is stored under a key equal to its
 * property name. Each writer must therefore keep the same keys as its matching reader, or that
 * reader throws. Reading is all-or-nothing: no value has a default, and the first key that is
 * absent or holds null raises IllegalArgumentException. Checks run in declaration order, so the
 * message names the earliest bad key.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every constructor parameter is non-null and has no default, so callers must supply all nine
 * values. As a data class, equality and copy() cover every field, including the two Int counters.
 */
data class VerifyPhoneOTPFragmentArgs(
  val phone: String,
  val fullName: String,
  val gender: String,
  val birthDay: String,
  val email: String,
  val password: String,
  val sender: String,
  val sendCount: Int,
  val countTime: Int
) : NavArgs {
  /**
   * Strings go in with putString and the two counters with putInt, so fromBundle's getString and
   * getInt find values of the expected type. For example, sendCount = 2 becomes the Int entry
   * "sendCount" -> 2.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    result.putString("fullName", this.fullName)
    result.putString("gender", this.gender)
    result.putString("birthDay", this.birthDay)
    result.putString("email", this.email)
    result.putString("password", this.password)
    result.putString("sender", this.sender)
    result.putInt("sendCount", this.sendCount)
    result.putInt("countTime", this.countTime)
    return result
  }

  /**
   * Uses the same nine keys as toBundle, storing boxed values that fromSavedStateHandle reads back
   * by key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    result.set("fullName", this.fullName)
    result.set("gender", this.gender)
    result.set("birthDay", this.birthDay)
    result.set("email", this.email)
    result.set("password", this.password)
    result.set("sender", this.sender)
    result.set("sendCount", this.sendCount)
    result.set("countTime", this.countTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyPhoneOTPFragmentArgs {
      // The class loader is set before any value is read, so parcelled contents in the bundle
      // unpack with this class's loader.
      bundle.setClassLoader(VerifyPhoneOTPFragmentArgs::class.java.classLoader)
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __fullName : String?
      if (bundle.containsKey("fullName")) {
        __fullName = bundle.getString("fullName")
        if (__fullName == null) {
          throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
      }
      val __gender : String?
      if (bundle.containsKey("gender")) {
        __gender = bundle.getString("gender")
        if (__gender == null) {
          throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      val __birthDay : String?
      if (bundle.containsKey("birthDay")) {
        __birthDay = bundle.getString("birthDay")
        if (__birthDay == null) {
          throw IllegalArgumentException("Argument \"birthDay\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"birthDay\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      val __sender : String?
      if (bundle.containsKey("sender")) {
        __sender = bundle.getString("sender")
        if (__sender == null) {
          throw IllegalArgumentException("Argument \"sender\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sender\" is missing and does not have an android:defaultValue")
      }
      // The Int is non-null because Bundle.getInt returns a primitive. A key present with a
      // non-Int value yields 0 rather than an exception.
      val __sendCount : Int
      // Only absence is checked here; there is no null branch, unlike the string keys above.
      if (bundle.containsKey("sendCount")) {
        __sendCount = bundle.getInt("sendCount")
      } else {
        throw IllegalArgumentException("Required argument \"sendCount\" is missing and does not have an android:defaultValue")
      }
      val __countTime : Int
      if (bundle.containsKey("countTime")) {
        __countTime = bundle.getInt("countTime")
      } else {
        throw IllegalArgumentException("Required argument \"countTime\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed positionally in declaration order. Because seven of them are Strings,
      // swapping two of them would still compile but put values in the wrong fields.
      return VerifyPhoneOTPFragmentArgs(__phone, __fullName, __gender, __birthDay, __email, __password, __sender, __sendCount, __countTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyPhoneOTPFragmentArgs {
      // No class loader step is needed here. Each value is fetched by key and taken as the
      // declared type of its local variable.
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __fullName : String?
      if (savedStateHandle.contains("fullName")) {
        __fullName = savedStateHandle["fullName"]
        if (__fullName == null) {
          throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
      }
      val __gender : String?
      if (savedStateHandle.contains("gender")) {
        __gender = savedStateHandle["gender"]
        if (__gender == null) {
          throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
      }
      val __birthDay : String?
      if (savedStateHandle.contains("birthDay")) {
        __birthDay = savedStateHandle["birthDay"]
        if (__birthDay == null) {
          throw IllegalArgumentException("Argument \"birthDay\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"birthDay\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (savedStateHandle.contains("password")) {
        __password = savedStateHandle["password"]
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      val __sender : String?
      if (savedStateHandle.contains("sender")) {
        __sender = savedStateHandle["sender"]
        if (__sender == null) {
          throw IllegalArgumentException("Argument \"sender\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sender\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the counter is read as a nullable Int. The handle holds boxed
      // objects, so a stored null can be seen and rejected instead of becoming 0.
      val __sendCount : Int?
      if (savedStateHandle.contains("sendCount")) {
        __sendCount = savedStateHandle["sendCount"]
        if (__sendCount == null) {
          throw IllegalArgumentException("Argument \"sendCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sendCount\" is missing and does not have an android:defaultValue")
      }
      val __countTime : Int?
      if (savedStateHandle.contains("countTime")) {
        __countTime = savedStateHandle["countTime"]
        if (__countTime == null) {
          throw IllegalArgumentException("Argument \"countTime\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countTime\" is missing and does not have an android:defaultValue")
      }
      // By this point every local has passed its null check, so all nine smart-cast to non-null
      // for the constructor.
      return VerifyPhoneOTPFragmentArgs(__phone, __fullName, __gender, __birthDay, __email, __password, __sender, __sendCount, __countTime)
    }
  }
}
