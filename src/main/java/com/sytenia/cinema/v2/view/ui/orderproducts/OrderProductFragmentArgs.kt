/*
 * Moves two arguments, the product and the target page, between this args class and a Bundle or
 * SavedStateHandle under the keys "productItem" and "targetPage". The product is written as
 * Parcelable or Serializable, whichever ProductItem's class implements, with Parcelable taking
 * priority, and either kind is read back the same way. Reading needs both keys present and a
 * non-null product. Any gap raises IllegalArgumentException, so a built object is always complete.
 */
package com.sytenia.cinema.v2.view.ui.orderproducts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytenia.cinema.v2.model.product.ProductItem
import java.io.Serializable

/**
 * Arguments for the product booking pager: the product (required, non-null) and the page to open
 * first (0 detail, 1 cart, 2 checkout).
 */
data class OrderProductFragmentArgs(
  val productItem: ProductItem,
  val targetPage: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
      // productItem is non-null here, so the cast is to the non-null type, unlike in the nullable
      // OrderProductDetailFragmentArgs.
      result.putParcelable("productItem", this.productItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.putSerializable("productItem", this.productItem as Serializable)
    } else {
      throw UnsupportedOperationException(ProductItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // targetPage is stored as a primitive int, which fromBundle reads back with getInt.
    result.putInt("targetPage", this.targetPage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.set("productItem", this.productItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
      result.set("productItem", this.productItem as Serializable)
    } else {
      throw UnsupportedOperationException(ProductItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("targetPage", this.targetPage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderProductFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel ProductItem with this app's
      // classes.
      bundle.classLoader = OrderProductFragmentArgs::class.java.classLoader
      val __productItem : ProductItem?
      if (bundle.containsKey("productItem")) {
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
          // The value is read as nullable first, so a stored null is reported with its own message
          // below rather than failing the cast.
          __productItem = bundle.get("productItem") as ProductItem?
        } else {
          throw UnsupportedOperationException(ProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productItem == null) {
          throw IllegalArgumentException("Argument \"productItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
      }
      val __targetPage : Int
      if (bundle.containsKey("targetPage")) {
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // otherwise read as page 0.
        __targetPage = bundle.getInt("targetPage")
      } else {
        throw IllegalArgumentException("Required argument \"targetPage\" is missing and does not have an android:defaultValue")
      }
      return OrderProductFragmentArgs(__productItem, __targetPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderProductFragmentArgs {
      val __productItem : ProductItem?
      if (savedStateHandle.contains("productItem")) {
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
          __productItem = savedStateHandle["productItem"]
        } else {
          throw UnsupportedOperationException(ProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productItem == null) {
          throw IllegalArgumentException("Argument \"productItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
      }
      // In a SavedStateHandle the int is boxed, so a null can sit under targetPage and must be
      // rejected; the Bundle path cannot produce null through getInt.
      val __targetPage : Int?
      if (savedStateHandle.contains("targetPage")) {
        __targetPage = savedStateHandle["targetPage"]
        if (__targetPage == null) {
          throw IllegalArgumentException("Argument \"targetPage\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetPage\" is missing and does not have an android:defaultValue")
      }
      return OrderProductFragmentArgs(__productItem, __targetPage)
    }
  }
}
