/*
 * Carries the one required reward item argument for the voucher reward card screen. It turns that
 * item into a Bundle or a SavedStateHandle, and reads it back from either, always under the key
 * "rewardGiftItem". When writing, Parcelable is chosen first and Serializable second, based on the
 * RewardCardItem class. Reading applies the same class check before casting back. Both readers
 * throw when the key is absent or holds null, so an instance built by them never has a null item.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardCardItem
import java.io.Serializable

public data class VoucherRewardCardFragmentArgs(
  public val rewardGiftItem: RewardCardItem,
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // The check looks at the declared RewardCardItem class, not at the runtime object. A type
    // implementing both interfaces is therefore always stored as Parcelable, and the Serializable
    // branch is reached only when Parcelable is not implemented.
    if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      __result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      __result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
    } else {
      throw UnsupportedOperationException(RewardCardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Uses the same key and branch order as toBundle, so a handle built here reads back through
   * fromSavedStateHandle the same way a Bundle reads back through fromBundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      __result.set("rewardGiftItem", this.rewardGiftItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      __result.set("rewardGiftItem", this.rewardGiftItem as Serializable)
    } else {
      throw UnsupportedOperationException(RewardCardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VoucherRewardCardFragmentArgs {
      // The class loader is set before any value is read so that unparcelling can resolve the
      // app's RewardCardItem class.
      bundle.classLoader = VoucherRewardCardFragmentArgs::class.java.classLoader
      val __rewardGiftItem : RewardCardItem?
      if (bundle.containsKey("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // bundle.get returns whatever was stored, Parcelable or Serializable, so a single cast
          // covers both write paths.
          __rewardGiftItem = bundle.get("rewardGiftItem") as RewardCardItem?
        } else {
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, with a message distinct from the
        // one for a missing key below.
        if (__rewardGiftItem == null) {
          throw IllegalArgumentException("Argument \"rewardGiftItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardGiftItem\" is missing and does not have an android:defaultValue")
      }
      return VoucherRewardCardFragmentArgs(__rewardGiftItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VoucherRewardCardFragmentArgs {
      val __rewardGiftItem : RewardCardItem?
      if (savedStateHandle.contains("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          __rewardGiftItem = savedStateHandle["rewardGiftItem"]
        } else {
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rewardGiftItem == null) {
          throw IllegalArgumentException("Argument \"rewardGiftItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardGiftItem\" is missing and does not have an android:defaultValue")
      }
      // After the null check above, the nullable local is smart-cast, so it can be passed to the
      // non-null constructor parameter.
      return VoucherRewardCardFragmentArgs(__rewardGiftItem)
    }
  }
}
