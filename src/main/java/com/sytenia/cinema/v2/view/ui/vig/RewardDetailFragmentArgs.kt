/*
 * Carries an optional reward id and an optional RewardItem to the reward detail screen, converting
 * them to and from a Bundle or a SavedStateHandle under the keys "rewardId" and "rewardItem".
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. The
 * RewardItem value is stored as Parcelable when its class implements Parcelable, and otherwise as
 * Serializable. Reading runs the same class check, but only when the "rewardItem" key is present.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardItem
import java.io.Serializable

/**
 * Both keys are always written, and either value may be null. A missing key reads as null, as the
 * raw navigations to this screen send no arguments. The key strings must match between the writers
 * and the readers.
 */
data class RewardDetailFragmentArgs(
    val rewardId: String?,
    val rewardItem: RewardItem?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rewardId", this.rewardId)
        // The check tests the RewardItem class, not the value, so every instance takes the same
        // branch, null included. If the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(RewardItem::class.java)) {
            result.putParcelable("rewardItem", this.rewardItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardItem::class.java)) {
            result.putSerializable("rewardItem", this.rewardItem as Serializable?)
        } else {
            // This throws even when rewardItem is null, because the class check runs before the
            // value is looked at.
            throw UnsupportedOperationException(RewardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rewardId", this.rewardId)
        if (Parcelable::class.java.isAssignableFrom(RewardItem::class.java)) {
            result.set("rewardItem", this.rewardItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardItem::class.java)) {
            result.set("rewardItem", this.rewardItem as Serializable?)
        } else {
            throw UnsupportedOperationException(RewardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardDetailFragmentArgs {
            // Setting the class loader here lets the bundle resolve the RewardItem class when it
            // unparcels the value on the get below.
            bundle.classLoader = RewardDetailFragmentArgs::class.java.classLoader
            val __rewardId : String?
            if (bundle.containsKey("rewardId")) {
                __rewardId = bundle.getString("rewardId")
            } else {
                __rewardId = null
            }
            val __rewardItem : RewardItem?
            if (bundle.containsKey("rewardItem")) {
                if (Parcelable::class.java.isAssignableFrom(RewardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RewardItem::class.java)) {
                    // bundle.get returns whatever is stored under the key. The cast throws
                    // ClassCastException if that object is neither null nor a RewardItem.
                    __rewardItem = bundle.get("rewardItem") as RewardItem?
                } else {
                    // This is reached only when the key is present, so a bundle without
                    // "rewardItem" never fails on the class check.
                    throw UnsupportedOperationException(RewardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __rewardItem = null
            }
            return RewardDetailFragmentArgs(__rewardId, __rewardItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardDetailFragmentArgs {
            val __rewardId : String?
            if (savedStateHandle.contains("rewardId")) {
                __rewardId = savedStateHandle["rewardId"]
            } else {
                __rewardId = null
            }
            val __rewardItem : RewardItem?
            if (savedStateHandle.contains("rewardItem")) {
                if (Parcelable::class.java.isAssignableFrom(RewardItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RewardItem::class.java)) {
                    // A key that was set to null reads back as null here, the same as a missing
                    // key, so the two cases cannot be told apart after reading.
                    __rewardItem = savedStateHandle["rewardItem"]
                } else {
                    throw UnsupportedOperationException(RewardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __rewardItem = null
            }
            return RewardDetailFragmentArgs(__rewardId, __rewardItem)
        }
    }
}
