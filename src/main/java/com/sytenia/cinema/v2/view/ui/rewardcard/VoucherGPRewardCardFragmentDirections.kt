/*
 * Gives the voucher reward card screen a fixed set of navigation targets, each of which forwards
 * its arguments unchanged to the function of the same name in NavigationHomeDirections and returns
 * the NavDirections it gets back. No action is built here, so the destination, action id and
 * argument packing all come from NavigationHomeDirections. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class VoucherGPRewardCardFragmentDirections private constructor() {
  companion object {
    fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    /**
     * targetPage is passed on as given, with no range check at this level.
     */
    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
        targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    /**
     * Takes only a url; openInAppBrowser below also takes a title, and the two call different
     * functions in NavigationHomeDirections.
     */
    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    /**
     * transactionId and paymentStatus keep their order when forwarded; the Int is not checked or
     * mapped here.
     */
    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false, so a caller that omits it passes false on explicitly.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each utm value defaults to an empty string, so any that a caller omits reach
     * NavigationHomeDirections as empty strings rather than null.
     */
    fun actionOpenRegisterFlow(
      utmSource: String = "",
      utmCampaign: String = "",
      utmMedium: String = ""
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

    fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

    fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    /**
     * Takes no arguments, so any state for the movie detail screen has to come from elsewhere than
     * this call.
     */
    fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
