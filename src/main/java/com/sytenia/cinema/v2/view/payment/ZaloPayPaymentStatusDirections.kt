/*
 * Supplies navigation directions for the payment status screen: one action of its own that leads
 * to the home tab, plus a set of actions forwarded unchanged to NavigationHomeDirections. Callers
 * get every NavDirections value through the companion object. No state is kept between calls, so
 * each call builds a fresh value from its arguments.
 */
package com.sytenia.cinema.v2.view.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ZaloPayPaymentStatusDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments, so the destination receives an empty argument
     * bundle.
     */
    public fun actionPaymentFragmentToBottomNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_bottom_nav_home)

    /**
     * From here on, each function passes its arguments straight to the function of the same name
     * on NavigationHomeDirections and returns that result unchanged.
     */
    public fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    public fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    public fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    /**
     * The status is forwarded as a raw Int, and its meaning is decided by the receiving side.
     */
    public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    public fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    public fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * Calling with only a post id sends buyNow as false.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Omitted tracking values arrive as empty strings, while an explicit null is passed through as
     * null.
     */
    public fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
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

    public fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

    public fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    public fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
