/*
 * Gives the transaction detail screen its set of navigation targets, each returned as a
 * NavDirections value for a NavController to follow. Every function here only forwards its
 * arguments, unchanged and in the same order, to the matching function of
 * NavigationHomeDirections. These targets are therefore shared with any other screen that uses
 * that object. No state is kept and the calls may be made in any order.
 */
package com.sytenia.cinema.v2.view.transaction

import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * With a private constructor and no instance members, this class is only reached through its
 * companion functions, called as TransactionDetailFragmentDirections.name(...).
 */
class TransactionDetailFragmentDirections private constructor() {
  companion object {
    fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int):
        NavDirections = NavigationHomeDirections.actionOpenPaymentStatus(transactionId,
        paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * When a caller leaves out buyNow, false is what gets forwarded.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    /**
     * This overload also takes a title, which the one-argument actionOpenInAppBrowser cannot pass,
     * and it forwards to a different function.
     */
    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM parameter defaults to an empty string rather than null. A caller that passes null
     * explicitly still has that null forwarded as is.
     */
    fun actionOpenRegisterFlow(utmSource: String? = "", utmCampaign: String? = "", utmMedium: String?
        = ""): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource,
        utmCampaign, utmMedium)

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

    fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
