/*
 * Builds the NavDirections used to leave the reward detail screen. One action, to the history
 * detail screen, is defined here as a private data class that carries a VIGTransactionItem and a
 * transaction id. Every other companion method forwards its parameters unchanged to the matching
 * NavigationHomeDirections method, so the action ids and argument bundles for those come from that
 * object. The private constructor leaves the companion methods as the only entry points.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.vig.VIGTransactionItem

class RewardDetailFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal item and transactionID are equal, and they always
   * share the same fixed action id.
   */
  private data class ActionVIGDetailFragmentToVIGHistoryDetailFragment(
    val item: VIGTransactionItem?,
    val transactionID: String?
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph;
     * otherwise navigating with it fails at runtime.
     */
    override fun getActionId(): Int = R.id.action_VIGDetailFragment_to_VIGHistoryDetailFragment

    /**
     * A new Bundle is built on each access. Null values are stored rather than left out.
     */
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving screen must read "item" and "transactionID" under these exact keys. A null
        // item or id is written as a null entry, so the key is still present.
        result.putSerializable("item", this.item)
        result.putString("transactionID", this.transactionID)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers only see the action id and the argument bundle,
     * never the private class.
     */
    fun actionVIGDetailFragmentToVIGHistoryDetailFragment(item: VIGTransactionItem?,
        transactionID: String?): NavDirections =
        ActionVIGDetailFragmentToVIGHistoryDetailFragment(item, transactionID)

    fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections
        = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    /**
     * Two separate back-to-home actions exist, and each one forwards to its own
     * NavigationHomeDirections method, so they may lead to different destinations.
     */
    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false here, and that value, not any default in NavigationHomeDirections,
     * is what gets forwarded.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM parameter defaults to an empty string rather than null, though null can still be
     * passed explicitly. The three are forwarded in the order source, campaign, medium.
     */
    fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign,
        utmMedium)

    fun openDialogReleaseTicketStatus(): NavDirections =
        NavigationHomeDirections.openDialogReleaseTicketStatus()

    fun actionOpenPromotionDetail(promotionId: String): NavDirections =
        NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

    fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
        NavigationHomeDirections.actionOpenPreorderDetail(productItem)

    fun actionOpenPreOrderCheckout(): NavDirections =
        NavigationHomeDirections.actionOpenPreOrderCheckout()

    fun actionOpenPreorderCart(): NavDirections =
        NavigationHomeDirections.actionOpenPreorderCart()

    fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    fun actionBackToMovieDetail(): NavDirections =
        NavigationHomeDirections.actionBackToMovieDetail()
  }
}
