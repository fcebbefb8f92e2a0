/*
 * Supplies the navigation actions available from the edit-profile screen. Only openChangeEmail is
 * defined locally, and because it needs no arguments it is a plain ActionOnlyNavDirections built
 * around R.id.openChangeEmail. Every other companion function forwards its parameters unchanged to
 * the same-named NavigationHomeDirections function. The private constructor keeps the companion as
 * the only entry point.
 */
package com.sytenia.cinema.v2.view.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * No instance is ever created; callers reach every action through the companion functions.
 */
class EditProfileFragmentDirections private constructor() {
  companion object {
    /**
     * The returned directions carry only the action id, so the change-email destination gets no
     * bundle values from this call.
     */
    fun openChangeEmail(): NavDirections = ActionOnlyNavDirections(R.id.openChangeEmail)

    /**
     * This and the functions below add nothing of their own; their destinations and arguments come
     * from NavigationHomeDirections.
     */
    fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections =
        NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * If buyNow is left out, the call forwards false, so openPostDetail("7") behaves like
     * openPostDetail("7", false).
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Omitted utm values become empty strings, while explicit nulls are forwarded as nulls.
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

    /**
     * Takes no arguments and returns the shared back-to-movie-detail directions without changes.
     */
    fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
