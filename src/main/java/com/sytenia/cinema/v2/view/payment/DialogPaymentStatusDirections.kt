/*
 * Provides the NavDirections factories reachable from the payment status dialog.
 * actionPaymentFragmentToBottomNavHome builds its own action from a resource id, and each other
 * factory passes its parameters unchanged to the matching NavigationHomeDirections function. The
 * class cannot be instantiated, so callers use only the companion functions. The dialog itself
 * navigates home with the raw action id and not through this factory.
 */
package com.sytenia.cinema.v2.view.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor blocks instances, leaving the companion as the only entry point.
 */
class DialogPaymentStatusDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    fun actionPaymentFragmentToBottomNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentFragment_to_bottom_nav_home)

    fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections = NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment():
        NavDirections = NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    fun actionOpenInAppBrowser(url: String): NavDirections = NavigationHomeDirections.actionOpenInAppBrowser(url)

    /**
     * The pair mirrors the two fields of DialogPaymentStatusArgs, so a paymentStatus of 0 here
     * opens the dialog on its success layout.
     */
    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false, so a caller with only a post id gets the non-buying variant.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * All three UTM values default to empty strings and not null, so a caller with no campaign
     * data can pass nothing.
     */
    fun actionOpenRegisterFlow(
            utmSource: String = "",
            utmCampaign: String = "",
            utmMedium: String = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource,
            utmCampaign, utmMedium)

    /**
     * Takes no arguments and forwards to the global release-ticket status dialog action.
     */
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
