/*
 * Builds the NavDirections objects used to leave the order voucher screen. Two private data
 * classes hold a RewardCardItem for the gift and ticket voucher actions, and pack it into a Bundle
 * only when getArguments is called. Every other factory in the companion object passes its
 * parameters straight to NavigationHomeDirections and returns that result unchanged. Callers get
 * directions only through the companion object, because the outer class cannot be instantiated.
 */
package com.sytenia.cinema.v2.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import java.io.Serializable

/**
 * The private constructor makes the companion object the only entry point, so no instance of the
 * outer class is ever created.
 */
class OrderVoucherFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal reward items compare equal, and the action ID
   * stays fixed whatever item is held.
   */
  private data class ActionOrderPromotionFragmentToGiftVoucher(
    val rewardGiftItem: RewardCardItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderPromotionFragment_to_giftVoucher

      override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class rather than the instance, so every call takes
        // the same branch. Parcelable is tried first, so a class that implements both interfaces
        // is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          // The receiving screen looks the item up under this exact key, so renaming it would
          // leave that screen without its argument.
          result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
        } else {
          // This runs only if RewardCardItem implements neither interface, and the failure shows
          // up when arguments are requested, not when the directions object is built.
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Works like the gift action but stores the item under rewardTicketItem and targets the ticket
   * voucher action, so the two destinations read different argument names.
   */
  private data class ActionOrderPromotionFragmentToTicketVoucher(
    val rewardTicketItem: RewardCardItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderPromotionFragment_to_ticketVoucher

      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          result.putParcelable("rewardTicketItem", this.rewardTicketItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
          result.putSerializable("rewardTicketItem", this.rewardTicketItem as Serializable)
        } else {
          throw UnsupportedOperationException(RewardCardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The directions object is created at once, but its Bundle is built only later, when the
     * navigation controller asks for the arguments.
     */
    public fun actionOrderPromotionFragmentToGiftVoucher(rewardGiftItem: RewardCardItem):
        NavDirections = ActionOrderPromotionFragmentToGiftVoucher(rewardGiftItem)

    public fun actionOrderPromotionFragmentToTicketVoucher(rewardTicketItem: RewardCardItem):
        NavDirections = ActionOrderPromotionFragmentToTicketVoucher(rewardTicketItem)

    /**
     * From here on, each factory forwards to NavigationHomeDirections, so action IDs and argument
     * packing for these routes are decided there, not in this class.
     */
    public fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections =
        NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    public fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    public fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    public fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    public fun orderConfirmBackToHome(): NavDirections =
        NavigationHomeDirections.orderConfirmBackToHome()

    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false, so a caller that has only a post id can leave it out.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    public
        /**
         * All three tracking parameters default to empty strings and are forwarded in the order
         * source, campaign, medium.
         */
        fun actionOpenRegisterFlow(
        utmSource: String = "",
        utmCampaign: String = "",
        utmMedium: String = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign,
        utmMedium)

    public fun openDialogReleaseTicketStatus(): NavDirections =
        NavigationHomeDirections.openDialogReleaseTicketStatus()

    public fun actionOpenPromotionDetail(promotionId: String): NavDirections =
        NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

    public fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
        NavigationHomeDirections.actionOpenPreorderDetail(productItem)

    public fun actionOpenPreOrderCheckout(): NavDirections =
        NavigationHomeDirections.actionOpenPreOrderCheckout()

    public fun actionOpenPreorderCart(): NavDirections =
        NavigationHomeDirections.actionOpenPreorderCart()

    public fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    public fun actionBackToMovieDetail(): NavDirections =
        NavigationHomeDirections.actionBackToMovieDetail()
  }
}
