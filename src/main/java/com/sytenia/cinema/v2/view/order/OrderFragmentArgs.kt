/*
 * Carries the single required sessionItem argument for the order screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both writers store it under the key "sessionItem" and both
 * readers look up that key, so it must stay identical in all four methods. Parcelable is checked
 * before Serializable, so a type implementing both is stored as Parcelable. If SessionItem is
 * neither, every method throws UnsupportedOperationException.
 */
package com.sytenia.cinema.v2.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.v2.model.session.SessionItem
import java.io.Serializable

data class OrderFragmentArgs(
  public val sessionItem: SessionItem
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(SessionItem::class.java)) {
      result.putParcelable("sessionItem", this.sessionItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionItem::class.java)) {
      result.putSerializable("sessionItem", this.sessionItem as Serializable)
    } else {
      throw UnsupportedOperationException(SessionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SessionItem::class.java)) {
      result.set("sessionItem", this.sessionItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionItem::class.java)) {
      result.set("sessionItem", this.sessionItem as Serializable)
    } else {
      throw UnsupportedOperationException(SessionItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderFragmentArgs {
      // Sets the class loader so a Parcelable SessionItem can be unmarshalled with this app's
      // classes.
      bundle.setClassLoader(OrderFragmentArgs::class.java.classLoader)
      val __sessionItem : SessionItem?
      if (bundle.containsKey("sessionItem")) {
        if (Parcelable::class.java.isAssignableFrom(SessionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionItem::class.java)) {
          __sessionItem = bundle.get("sessionItem") as SessionItem?
        } else {
          throw UnsupportedOperationException(SessionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with IllegalArgumentException, the same
        // as a missing key.
        if (__sessionItem == null) {
          throw IllegalArgumentException("Argument \"sessionItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionItem\" is missing and does not have an android:defaultValue")
      }
      return OrderFragmentArgs(__sessionItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
      val __sessionItem : SessionItem?
      if (savedStateHandle.contains("sessionItem")) {
        if (Parcelable::class.java.isAssignableFrom(SessionItem::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionItem::class.java)) {
          __sessionItem = savedStateHandle.get<SessionItem?>("sessionItem")
        } else {
          throw UnsupportedOperationException(SessionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionItem == null) {
          throw IllegalArgumentException("Argument \"sessionItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionItem\" is missing and does not have an android:defaultValue")
      }
      return OrderFragmentArgs(__sessionItem)
    }
  }
}
