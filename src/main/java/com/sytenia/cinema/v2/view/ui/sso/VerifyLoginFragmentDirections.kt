/*
 * Builds the NavDirections objects used to navigate away from the verify-login screen. Only the
 * move to the bottom-nav home is defined here: a private data class supplies its action id and a
 * Bundle holding tab and popup. Every other factory in the companion passes its arguments
 * unchanged to NavigationHomeDirections, which decides the destination and bundle contents.
 * Callers take a directions object from the companion and hand it to navigation, since the class
 * cannot be instantiated.
 */
package com.sytenia.cinema.v2.view.ui.sso

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class VerifyLoginFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal tab and popup compare equal, and each call to the
   * companion factory makes a new one.
   */
  private data class ActionVerifyLoginFragmentToBottomNavHome(
    public val tab: String?,
    public val popup: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_verifyLoginFragment_to_bottom_nav_home

      public override fun getArguments(): Bundle {
        val result = Bundle()
        // Both keys are written even when the value is null, so the receiver finds each key
        // present and reads null rather than a missing entry.
        result.putString("tab", this.tab)
        result.putString("popup", this.popup)
        return result
      }
  }

  public companion object {
    public fun actionVerifyLoginFragmentToBottomNavHome(tab: String?, popup: String?):
        NavDirections = ActionVerifyLoginFragmentToBottomNavHome(tab, popup)

    public fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    /**
     * targetPage is forwarded as-is; what each number selects is decided on the receiving side.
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
     * buyNow defaults to false, so opening a post without the purchase path needs only postId.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * The UTM parameters default to empty strings rather than null, though callers may still pass
     * null explicitly.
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
