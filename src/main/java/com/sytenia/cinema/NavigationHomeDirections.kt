/*
 * Builds the NavDirections objects that screens hand to a navigation controller, one factory
 * function per navigation action. Actions that carry no data are wrapped in
 * ActionOnlyNavDirections, which pairs an action ID with an empty argument Bundle. Actions that
 * need data return a private data class that holds the values and builds a fresh Bundle each time
 * getArguments is called. The private constructor leaves the companion functions as the only entry
 * points. The Bundle keys are string literals, and the receiving destination must read the same
 * keys.
 */
package com.sytenia.cinema

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import java.io.Serializable

@Suppress("DEPRECATION", "deprecated_symbol_call_since_kotlin_1_7_0_error")
class NavigationHomeDirections private constructor() {
  companion object {
    /**
     * Carries only the action ID, so the login destination receives no arguments from this call.
     */
    fun accountOpenLoginFlow(): NavDirections = ActionOnlyNavDirections(R.id.account_OpenLoginFlow)

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        ActionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections =
        ActionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderInformationConfirm_to_orderPromotionFragment)

    fun actionOpenInAppBrowser(url: String): NavDirections = ActionOpenInAppBrowser(url)

    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        ActionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionBackToHome)

    fun orderConfirmBackToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.orderConfirm_back_to_home)

    fun openChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.openChangePassword)

    /**
     * The default of false matches the default on OpenPostDetail, so callers that omit buyNow get
     * the same result either way.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        OpenPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections = OpenInAppBrowser(url, title)

    /**
     * The parameters are nullable even though they default to empty strings, so a caller may pass
     * null explicitly and it is stored unchanged.
     */
    fun actionOpenRegisterFlow(
        utmSource: String? = "",
        utmCampaign: String? = "",
        utmMedium: String? = ""
    ): NavDirections = ActionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

    fun openDialogReleaseTicketStatus(): NavDirections =
        ActionOnlyNavDirections(R.id.openDialogReleaseTicketStatus)

    fun actionOpenPromotionDetail(promotionId: String): NavDirections =
        ActionOpenPromotionDetail(promotionId)

    fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
        ActionOpenPreorderDetail(productItem)

    fun actionOpenPreOrderCheckout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_preOrderCheckout)

    fun actionOpenPreorderCart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_PreorderCart)

    fun actionOpenPeopleDetail(peopleId: String): NavDirections = ActionOpenPeopleDetail(peopleId)

    fun actionBackToMovieDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionBackToMovieDetail)
  }

  /**
   * Because this is a data class, two directions built from equal SessionItem values compare equal
   * and share a hash code.
   */
  private data class ActionOpenBookingFlow(
    val sessionItem: SessionItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenBookingFlow

      /**
       * The Bundle is built lazily, so any failure here appears when navigation reads the
       * arguments, not when actionOpenBookingFlow is called.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class SessionItem, not on the runtime object, so every
        // instance takes the same branch. Parcelable is tested first, so a type implementing both
        // interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SessionItem::class.java)) {
          result.putParcelable("sessionItem", this.sessionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionItem::class.java)) {
          result.putSerializable("sessionItem", this.sessionItem as Serializable)
        } else {
          // Reached only if SessionItem implements neither interface; no partial Bundle is
          // returned in that case.
          throw UnsupportedOperationException(SessionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOpenProductBookingFlow(
    val productItem: ProductItem,
    val targetPage: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenProductBookingFlow

      override fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable selection as the booking flow, applied to
        // ProductItem.
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
          result.putParcelable("productItem", this.productItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
          result.putSerializable("productItem", this.productItem as Serializable)
        } else {
          throw UnsupportedOperationException(ProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This runs only after the product is stored, so an unsupported ProductItem type throws
        // before targetPage is written.
        result.putInt("targetPage", this.targetPage)
        return result
      }
  }

  private data class ActionOpenInAppBrowser(
    val url: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenInAppBrowser

      override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "url" is also used by OpenInAppBrowser. The two actions are told apart by their
        // action IDs, not by their keys.
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionOpenPaymentStatus(
    val transactionId: String,
    val paymentStatus: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenPaymentStatus

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        // The status is stored as a raw Int with no range check, so any value passed to
        // actionOpenPaymentStatus reaches the destination.
        result.putInt("paymentStatus", this.paymentStatus)
        return result
      }
  }

  private data class OpenPostDetail(
    val postId: String,
    val buyNow: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openPostDetail

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("postId", this.postId)
        // buyNow is written even when false, so the destination always finds the key, including
        // when the default was used.
        result.putBoolean("buyNow", this.buyNow)
        return result
      }
  }

  private data class OpenInAppBrowser(
    val url: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openInAppBrowser

      /**
       * Both strings are written under separate keys. Unlike ActionOpenInAppBrowser, this variant
       * also supplies a title.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionOpenRegisterFlow(
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenRegisterFlow

      override fun getArguments(): Bundle {
        val result = Bundle()
        // putString accepts null, so a null UTM value still creates the key, with a null value,
        // rather than leaving it absent.
        result.putString("utmSource", this.utmSource)
        result.putString("utmCampaign", this.utmCampaign)
        result.putString("utmMedium", this.utmMedium)
        return result
      }
  }

  private data class ActionOpenPromotionDetail(
    val promotionId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_open_promotionDetail

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("promotionId", this.promotionId)
        return result
      }
  }

  private data class ActionOpenPreorderDetail(
    val productItem: ProductItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_open_PreorderDetail

      /**
       * Holds the same ProductItem selection as ActionOpenProductBookingFlow but writes no
       * targetPage key.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
          result.putParcelable("productItem", this.productItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
          result.putSerializable("productItem", this.productItem as Serializable)
        } else {
          throw UnsupportedOperationException(ProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOpenPeopleDetail(
    val peopleId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenPeopleDetail

      /**
       * Produces a single-key Bundle. The destination must read the key as "peopleId", matching
       * this literal exactly.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("peopleId", this.peopleId)
        return result
      }
  }
}
