/*
 * Supplies the navigation actions that can be started from the voucher reward card screen. One
 * action belongs to this screen: it packs optional tab and popup strings into a Bundle for the
 * action that leads to the see-more screen. Every other factory passes its parameters unchanged to
 * the function of the same name on NavigationHomeDirections. The private constructor leaves the
 * companion as the only entry point.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

public class VoucherRewardCardFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same tab and popup compare equal.
   */
  private data class ActionMyGiftFragmentToHomeSeeMoreFragment(
    public val tab: String?,
    public val popup: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myGiftFragment_to_homeSeeMoreFragment

      /**
       * Both keys are written on every call, and a null value is stored as null. The receiving
       * screen therefore always finds the keys present, even when a value is empty.
       */
      public override fun getArguments(): Bundle {
        val __result = Bundle()
          __result.putString("tab", this.tab)
          __result.putString("popup", this.popup)
        return __result
      }
  }

  public companion object {
    /**
     * The private class is returned as NavDirections, so callers only ever see an action id and a
     * Bundle.
     */
    public fun actionMyGiftFragmentToHomeSeeMoreFragment(tab: String?, popup: String?):
        NavDirections = ActionMyGiftFragmentToHomeSeeMoreFragment(tab, popup)

    /**
     * From here on, each factory only forwards to the graph-wide action, so its action id and
     * argument packing are decided by NavigationHomeDirections.
     */
    public fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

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
     * buyNow defaults to false, so a caller that has only a post id opens the detail without the
     * buy-now flag.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM value defaults to an empty string rather than null. Because the parameters are
     * nullable, a caller can still pass null explicitly.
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
