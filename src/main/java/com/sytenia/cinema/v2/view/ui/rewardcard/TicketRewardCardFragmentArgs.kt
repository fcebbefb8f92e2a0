/*
 * Carries the one required RewardCardItem argument for the reward-card screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "rewardTicketItem". The writers toBundle
 * and toSavedStateHandle pick the storage form with runtime checks on the class: Parcelable first,
 * then Serializable. If RewardCardItem is neither, they throw UnsupportedOperationException. The
 * companion readers fromBundle and fromSavedStateHandle reverse this and reject a missing key or a
 * null value with IllegalArgumentException, so any instance they return holds a non-null item.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardCardItem
import java.io.Serializable

/**
 * The item is non-null, so each reader must fail rather than build an instance from an absent or
 * null entry.
 */
data class TicketRewardCardFragmentArgs(
    val rewardTicketItem: RewardCardItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. The key here must match the one the readers look up.
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
            result.putParcelable("rewardTicketItem", this.rewardTicketItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
            result.putSerializable("rewardTicketItem", this.rewardTicketItem as Serializable)
        } else {
            // The check is on the class, not the value, so when RewardCardItem implements neither
            // interface every call fails, whatever the instance.
            throw UnsupportedOperationException(RewardCardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same Parcelable-then-Serializable order as toBundle, so both containers hold the item in
        // the same form for the same type.
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
            result.set("rewardTicketItem", this.rewardTicketItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
            result.set("rewardTicketItem", this.rewardTicketItem as Serializable)
        } else {
            throw UnsupportedOperationException(RewardCardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketRewardCardFragmentArgs {
            // The class loader is set before reading so the Bundle can resolve RewardCardItem's
            // class when it unparcels the stored value.
            bundle.classLoader = TicketRewardCardFragmentArgs::class.java.classLoader
            val __rewardTicketItem : RewardCardItem?
            if (bundle.containsKey("rewardTicketItem")) {
                if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                    // The cast is to the nullable type, so a stored null passes here and is caught
                    // by the null check below instead of failing as a cast error.
                    __rewardTicketItem = bundle.get("rewardTicketItem") as RewardCardItem?
                } else {
                    throw UnsupportedOperationException(RewardCardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rewardTicketItem == null) {
                    throw IllegalArgumentException("Argument \"rewardTicketItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null are rejected with different messages, so
                // the caller can tell which case happened.
                throw IllegalArgumentException("Required argument \"rewardTicketItem\" is missing and does not have an android:defaultValue")
            }
            return TicketRewardCardFragmentArgs(__rewardTicketItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketRewardCardFragmentArgs {
            val __rewardTicketItem : RewardCardItem?
            if (savedStateHandle.contains("rewardTicketItem")) {
                if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                    // No class loader is set on this path. The value is read as nullable so that a
                    // stored null reaches the check below.
                    __rewardTicketItem = savedStateHandle.get<RewardCardItem?>("rewardTicketItem")
                } else {
                    throw UnsupportedOperationException(RewardCardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rewardTicketItem == null) {
                    throw IllegalArgumentException("Argument \"rewardTicketItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rewardTicketItem\" is missing and does not have an android:defaultValue")
            }
            return TicketRewardCardFragmentArgs(__rewardTicketItem)
        }
    }
}
