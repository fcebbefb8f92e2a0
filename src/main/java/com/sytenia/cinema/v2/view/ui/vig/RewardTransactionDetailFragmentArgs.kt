/*
 * Holds the two navigation arguments of the reward detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "item" and "transactionID". When writing, it picks
 * Parcelable or Serializable storage for the item by checking the VIGTransactionItem class at
 * runtime, and throws UnsupportedOperationException if the class is neither. When reading, both
 * keys must be present even though either value may be null, and a missing key throws
 * IllegalArgumentException. The fragment's navArgs delegate builds this class from its arguments
 * Bundle through fromBundle.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.v2.model.vig.VIGTransactionItem
import java.io.Serializable

data class RewardTransactionDetailFragmentArgs(
    val item: VIGTransactionItem?,
    val transactionID: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the value. So a null item takes the same branch and is
        // stored as a null entry under "item", which still counts as present on reading.
        if (Parcelable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
            result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
            result.putSerializable("item", this.item as Serializable?)
        } else {
            throw UnsupportedOperationException(VIGTransactionItem::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The transaction id is written even when it is null, so the key always exists and the
        // presence check in fromBundle passes.
        result.putString("transactionID", this.transactionID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
            result.set("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
            result.set("item", this.item as Serializable?)
        } else {
            throw UnsupportedOperationException(VIGTransactionItem::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The transaction id is set even when null, matching toBundle, so fromSavedStateHandle
        // finds the key.
        result.set("transactionID", this.transactionID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardTransactionDetailFragmentArgs {
            // The Bundle gets this class's loader so it can unmarshal the custom item type, for
            // example after the Bundle has crossed a process boundary.
            bundle.classLoader = RewardTransactionDetailFragmentArgs::class.java.classLoader
            val __item : VIGTransactionItem?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(VIGTransactionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
                    // bundle.get returns the item in whichever form it was stored, and the
                    // nullable cast accepts a stored null.
                    __item = bundle.get("item") as VIGTransactionItem?
                } else {
                    throw
                    UnsupportedOperationException(VIGTransactionItem::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key fails here. A key holding null passes and gives a null item,
                // which the fragment treats as the "load by id" case.
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            val __transactionID : String?
            if (bundle.containsKey("transactionID")) {
                __transactionID = bundle.getString("transactionID")
            } else {
                throw IllegalArgumentException("Required argument \"transactionID\" is missing and does not have an android:defaultValue")
            }
            return RewardTransactionDetailFragmentArgs(__item, __transactionID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardTransactionDetailFragmentArgs {
            val __item : VIGTransactionItem?
            if (savedStateHandle.contains("item")) {
                if (Parcelable::class.java.isAssignableFrom(VIGTransactionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
                    // The SavedStateHandle returns the stored object as it is. The nullable type
                    // argument lets a saved null come back as null.
                    __item = savedStateHandle.get<VIGTransactionItem?>("item")
                } else {
                    throw
                    UnsupportedOperationException(VIGTransactionItem::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            val __transactionID : String?
            if (savedStateHandle.contains("transactionID")) {
                // A null saved id is kept as null here. The fragment later turns it into an empty
                // string before requesting the transaction.
                __transactionID = savedStateHandle["transactionID"]
            } else {
                throw IllegalArgumentException("Required argument \"transactionID\" is missing and does not have an android:defaultValue")
            }
            return RewardTransactionDetailFragmentArgs(__item, __transactionID)
        }
    }
}
