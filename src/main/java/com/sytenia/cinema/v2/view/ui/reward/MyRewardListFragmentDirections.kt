/*
 * Builds navigation requests from the reward list screen: each function returns a NavDirections
 * that pairs an action id from R.id with an argument Bundle for a NavController to follow. Only
 * one action is defined here, the move to the VIG history detail screen, and it carries two
 * optional ids. Every other function forwards its arguments unchanged to NavigationHomeDirections,
 * so those actions come from that shared set and can also be built here. Nothing is stored between
 * calls, and each returned object is built fresh.
 */
package com.sytenia.cinema.v2.view.ui.reward

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor means no instance can be made; callers use only the companion functions.
 */
class MyRewardListFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same pair of ids are equal, and either id may be null.
   */
  private data class ActionMyMiniRewardListFragmentToVIGHistoryDetailFragment(
    public val transactionId: String?,
    public val transactionHistoryId: String?
  ) : NavDirections {
    /**
     * The destination comes from whatever the navigation graph binds to this id, not from this
     * class.
     */
    public override fun getActionId(): Int = R.id.action_myMiniRewardListFragment_to_VIGHistoryDetailFragment

      /**
       * Each call builds a new Bundle, and the keys must match the argument names the destination
       * reads. A null id is still written under its key rather than left out.
       */
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("transactionHistoryId", this.transactionHistoryId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to get the private class, and callers see it only as NavDirections.
     */
    public fun actionMyMiniRewardListFragmentToVIGHistoryDetailFragment(transactionId: String?,
        transactionHistoryId: String?): NavDirections =
        ActionMyMiniRewardListFragmentToVIGHistoryDetailFragment(transactionId,
        transactionHistoryId)

    public fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections
        = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    public fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    public fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    public fun actionBackToHome(): NavDirections =
        NavigationHomeDirections.actionBackToHome()

    public fun orderConfirmBackToHome(): NavDirections =
        NavigationHomeDirections.orderConfirmBackToHome()

    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * When omitted, buyNow is false, so a caller passing just a postId gets the plain detail view
     * request.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Omitted UTM values default to empty strings rather than null and are passed on unchanged.
     */
    public fun actionOpenRegisterFlow(utmSource: String? = "", utmCampaign: String? = "", utmMedium:
        String? = ""): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource,
        utmCampaign, utmMedium)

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
