/*
 * Lists the navigation actions reachable from the change-password screen. It defines no action of
 * its own. Each companion function passes its parameters straight to the same-named
 * NavigationHomeDirections function and returns the NavDirections it gets back. Any change to a
 * parameter list there means matching the signature here.
 */
package com.sytenia.cinema.v2.view.ui.account

import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor means callers use only the companion functions, so no instance is ever
 * needed.
 */
class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections =
        NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    /**
     * This single-argument variant takes only a url; openInAppBrowser below also takes a title and
     * forwards to a different shared action.
     */
    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * A call with only a postId forwards buyNow as false.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * The empty-string defaults apply only when an argument is omitted; an explicit null is passed
     * on as null.
     */
    fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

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
