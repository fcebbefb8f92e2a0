/*
 * Builds navigation actions for the member code screen by forwarding each call to the matching
 * action in NavigationHomeDirections, so this screen can start flows defined there. Each function
 * passes its arguments through unchanged and returns the resulting NavDirections for the caller to
 * navigate with. Nothing is stored, so calls need no particular order.
 */
package com.sytenia.cinema.v2.view.ui.account

import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor means no instance can be created, and every action is reached through
 * the companion object.
 */
class UserMemberCodeFragmentDirections private constructor() {
  companion object {
    fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    /**
     * targetPage is forwarded as given, with no range check at this level.
     */
    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections =
        NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    /**
     * Takes only a URL, while openInAppBrowser below also forwards a title.
     */
    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false, so openPostDetail("42") builds the same action as
     * openPostDetail("42", false).
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM value defaults to an empty string rather than null, but an explicit null is still
     * accepted and forwarded unchanged.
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

    fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

    fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    /**
     * Takes no arguments, so it leaves it to NavigationHomeDirections to decide where this action
     * leads.
     */
    fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
