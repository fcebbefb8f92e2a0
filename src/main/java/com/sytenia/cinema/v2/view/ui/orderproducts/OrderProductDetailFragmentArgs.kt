/*
 * Moves the optional productItem argument between this args class and a Bundle or SavedStateHandle
 * under the key "productItem". Each direction chooses Parcelable first, then Serializable, by
 * checking ProductItem's class, and throws UnsupportedOperationException if the class is neither.
 * When reading, the key must be present, but a null value is accepted and passed through.
 */
package com.sytenia.cinema.v2.view.ui.orderproducts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.v2.model.product.ProductItem
import java.io.Serializable

/**
 * The productItem key is required, but its value may be null.
 */
data class OrderProductDetailFragmentArgs(
  val productItem: ProductItem?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so a null productItem is still stored
    // under the key as a null Parcelable, and fromBundle then finds the key present.
    if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.putParcelable("productItem", this.productItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.putSerializable("productItem", this.productItem as Serializable?)
    } else {
      throw UnsupportedOperationException(ProductItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.set("productItem", this.productItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.set("productItem", this.productItem as Serializable?)
    } else {
      throw UnsupportedOperationException(ProductItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderProductDetailFragmentArgs {
      bundle.classLoader = OrderProductDetailFragmentArgs::class.java.classLoader
      val __productItem : ProductItem?
      if (bundle.containsKey("productItem")) {
        // Either kind reads back with the plain get, and the cast to ProductItem? lets a stored
        // null through.
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
          __productItem = bundle.get("productItem") as ProductItem?
        } else {
          throw UnsupportedOperationException(ProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a null value are treated differently: only the missing key fails.
        throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
      }
      return OrderProductDetailFragmentArgs(__productItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderProductDetailFragmentArgs {
      val __productItem : ProductItem?
      if (savedStateHandle.contains("productItem")) {
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
          // The handle returns whatever was stored, so this read does not branch on the kind.
          __productItem = savedStateHandle["productItem"]
        } else {
          throw UnsupportedOperationException(ProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
      }
      return OrderProductDetailFragmentArgs(__productItem)
    }
  }
}
