/*
 * Carries one required RewardCardItem between navigation destinations, either through a Bundle or
 * through a SavedStateHandle, always under the key "rewardGiftItem". toBundle and
 * toSavedStateHandle write the item, and fromBundle and fromSavedStateHandle read it back, so the
 * write and read sides must use the same key string. Both read paths reject a missing key or a
 * null value with IllegalArgumentException, which lets the receiving screen treat the item as
 * non-null.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardCardItem
import java.io.Serializable

/**
 * The single field is non-null, so the factories below must confirm a real item before
 * constructing this class.
 */
data class VoucherRewardInfoFragmentArgs(
  val rewardGiftItem: RewardCardItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as
    // Parcelable; the test depends only on the class, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
    } else {
      // Reached only when RewardCardItem implements neither interface; the exception is thrown
      // before anything is returned.
      throw UnsupportedOperationException(RewardCardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold the
    // item in the same form.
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
    fun fromBundle(bundle: Bundle): VoucherRewardInfoFragmentArgs {
      // Setting this class's loader lets the Bundle rebuild the RewardCardItem from app classes
      // when it is unparceled.
      bundle.setClassLoader(VoucherRewardInfoFragmentArgs::class.java.classLoader)
      val __rewardGiftItem : RewardCardItem?
      if (bundle.containsKey("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // get returns whatever was stored under the key; if a different type was stored there,
          // this cast throws ClassCastException.
          __rewardGiftItem = bundle.get("rewardGiftItem") as RewardCardItem?
        } else {
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null fails here, with a message distinct from the
        // missing-key case below.
        if (__rewardGiftItem == null) {
          throw IllegalArgumentException("Argument \"rewardGiftItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardGiftItem\" is missing and does not have an android:defaultValue")
      }
      return VoucherRewardInfoFragmentArgs(__rewardGiftItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VoucherRewardInfoFragmentArgs {
      val __rewardGiftItem : RewardCardItem?
      if (savedStateHandle.contains("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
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
      return VoucherRewardInfoFragmentArgs(__rewardGiftItem)
    }
  }
}
