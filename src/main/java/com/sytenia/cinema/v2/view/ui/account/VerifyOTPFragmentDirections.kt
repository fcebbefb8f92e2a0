/*
 * Builds the NavDirections values for navigating away from the OTP verification screen. Only the
 * return to the edit page is defined here: a private data class carries the user ID and packs it
 * into a Bundle under the key "userID". Every other factory forwards its arguments unchanged to
 * the matching NavigationHomeDirections function, so those actions and their argument handling
 * live there.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor prevents instances, so the only entry points are the companion
 * functions.
 */
class VerifyOTPFragmentDirections private constructor() {
  /**
   * As a data class it gets equality based on userID, so two directions to the same user compare
   * equal.
   */
  private data class BackToEditPage(
    public val userID: String,
  ) : NavDirections {
    /**
     * The action ID selects the navigation action, and getArguments supplies the bundle that goes
     * with it.
     */
    public override fun getActionId(): Int = R.id.backToEditPage

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the argument name that the destination reads. The ID is stored as a
        // non-null string.
        result.putString("userID", this.userID)
        return result
      }
  }

  public companion object {
    public fun backToEditPage(userID: String): NavDirections =
        BackToEditPage(userID)

    public fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    /**
     * targetPage is forwarded as given, with no range check in this class.
     */
    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
        targetPage)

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
     * buyNow defaults to false, so a caller that passes only postId gets the plain detail action.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM value defaults to an empty string rather than null. An explicit null is still
     * accepted and passed on.
     */
    public fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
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
