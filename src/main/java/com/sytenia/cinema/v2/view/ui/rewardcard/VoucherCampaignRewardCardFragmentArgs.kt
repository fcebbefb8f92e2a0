/*
 * Carries the one required RewardCardItem argument for a navigation destination, converting it to
 * and from a Bundle and a SavedStateHandle under the key "rewardGiftItem". On writing, the code
 * checks RewardCardItem's declared class at runtime and stores the item as Parcelable or
 * Serializable. On reading, it checks that the key is present, that the type is supported and that
 * the value is non-null, and it throws on each failure. The write and read methods use the same
 * key, so their output can be read back by the matching factory.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardCardItem
import java.io.Serializable

data class VoucherCampaignRewardCardFragmentArgs(
  val rewardGiftItem: RewardCardItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
      result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
    } else {
      // The check looks at the class rather than the value, so if RewardCardItem implements
      // neither interface, every call throws the same way.
      throw UnsupportedOperationException(RewardCardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first order as toBundle, so both containers hold the item in the
    // same form.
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
    fun fromBundle(bundle: Bundle): VoucherCampaignRewardCardFragmentArgs {
      // The class loader is set before reading so the Bundle can unmarshal RewardCardItem's
      // classes.
      bundle.classLoader = VoucherCampaignRewardCardFragmentArgs::class.java.classLoader
      val __rewardGiftItem : RewardCardItem?
      if (bundle.containsKey("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // bundle.get returns whatever is stored under the key, and the cast throws
          // ClassCastException if it holds some other type.
          __rewardGiftItem = bundle.get("rewardGiftItem") as RewardCardItem?
        } else {
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key.
        if (__rewardGiftItem == null) {
          throw IllegalArgumentException("Argument \"rewardGiftItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is always an error.
        throw IllegalArgumentException("Required argument \"rewardGiftItem\" is missing and does not have an android:defaultValue")
      }
      return VoucherCampaignRewardCardFragmentArgs(__rewardGiftItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoucherCampaignRewardCardFragmentArgs {
      val __rewardGiftItem : RewardCardItem?
      if (savedStateHandle.contains("rewardGiftItem")) {
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // Reads straight from the handle with no class-loader step, unlike fromBundle.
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
      return VoucherCampaignRewardCardFragmentArgs(__rewardGiftItem)
    }
  }
}
