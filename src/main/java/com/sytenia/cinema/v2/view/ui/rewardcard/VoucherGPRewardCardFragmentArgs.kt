/*
 * Carries the one required RewardCardItem for the voucher reward card screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "rewardGiftItem". toBundle and
 * toSavedStateHandle write the item, and fromBundle and fromSavedStateHandle read it back into a
 * new instance, so the writer and reader must agree on that key string. Every method decides how
 * to store or read the item by checking the RewardCardItem class itself, not the instance, so the
 * same branch is taken on each call. If that class implements neither Parcelable nor Serializable,
 * all four methods throw UnsupportedOperationException.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardCardItem
import java.io.Serializable

/**
 * Being a data class, two instances are equal when their items are equal, and copy() can swap in
 * another item without touching the conversion code.
 */
data class VoucherGPRewardCardFragmentArgs(
  val rewardGiftItem: RewardCardItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a RewardCardItem that implements both interfaces is always
    // stored with putParcelable and the putSerializable branch is not reached.
    if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
    } else {
      // Reached only when RewardCardItem implements neither interface; no Bundle is returned in
      // that case.
      throw UnsupportedOperationException(RewardCardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.set("rewardGiftItem", this.rewardGiftItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.set("rewardGiftItem", this.rewardGiftItem as Serializable)
    } else {
      throw UnsupportedOperationException(RewardCardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VoucherGPRewardCardFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the stored
      // RewardCardItem with a loader that has the app's classes.
      bundle.classLoader = VoucherGPRewardCardFragmentArgs::class.java.classLoader
      val __rewardGiftItem : RewardCardItem?
      if (bundle.containsKey("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // bundle.get returns Any?, and the cast to RewardCardItem? throws ClassCastException if
          // some other type was stored under this key.
          __rewardGiftItem = bundle.get("rewardGiftItem") as RewardCardItem?
        } else {
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key, because the
        // constructor takes a non-null item.
        if (__rewardGiftItem == null) {
          throw IllegalArgumentException("Argument \"rewardGiftItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a missing key always ends the read with
        // IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"rewardGiftItem\" is missing and does not have an android:defaultValue")
      }
      return VoucherGPRewardCardFragmentArgs(__rewardGiftItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherGPRewardCardFragmentArgs {
      val __rewardGiftItem : RewardCardItem?
      if (savedStateHandle.contains("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // Unlike fromBundle, no class loader is set here; the typed get reads whatever the
          // handle holds under the key.
          __rewardGiftItem = savedStateHandle.get<RewardCardItem?>("rewardGiftItem")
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
      return VoucherGPRewardCardFragmentArgs(__rewardGiftItem)
    }
  }
}
