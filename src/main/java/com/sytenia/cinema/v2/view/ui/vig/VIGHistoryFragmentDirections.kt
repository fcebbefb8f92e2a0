/*
 * Gathers navigation actions reachable from the VIG history screen, each a thin forwarder to the
 * same-named function of NavigationHomeDirections with its arguments passed through unchanged.
 * Nothing is built here, so every destination, argument rule and returned type comes from
 * NavigationHomeDirections.
 */
package com.sytenia.cinema.v2.view.ui.vig

import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class VIGHistoryFragmentDirections private constructor() {
    companion object {
        fun accountOpenLoginFlow(): NavDirections =
            NavigationHomeDirections.accountOpenLoginFlow()

        /**
         * Functions without a declared type return whatever type the NavigationHomeDirections call
         * returns.
         */
        fun actionOpenBookingFlow(sessionItem: SessionItem) =
            NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        /**
         * Named arguments keep productItem and targetPage matched to the delegate's parameters
         * whatever its parameter order.
         */
        fun actionOpenProductBookingFlow(
            productItem: ProductItem,
            targetPage: Int,
        ) = NavigationHomeDirections.actionOpenProductBookingFlow(
            productItem = productItem,
            targetPage = targetPage
        )

        fun actionOrderInformationConfirmToOrderPromotionFragment() =
            NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

        /**
         * Takes only a URL; openInAppBrowser below also takes a title, and the two forward to
         * different functions.
         */
        fun actionOpenInAppBrowser(url: String): NavDirections =
            NavigationHomeDirections.actionOpenInAppBrowser(url)

        fun actionOpenPaymentStatus(
            transactionId: String,
            paymentStatus: Int,
        ) = NavigationHomeDirections.actionOpenPaymentStatus(
            transactionId = transactionId,
            paymentStatus = paymentStatus
        )

        fun actionBackToHome() = NavigationHomeDirections.actionBackToHome()

        fun orderConfirmBackToHome() = NavigationHomeDirections.orderConfirmBackToHome()

        fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

        /**
         * buyNow defaults to false, so callers passing only postId forward false.
         */
        fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
            NavigationHomeDirections.openPostDetail(postId, buyNow)

        fun openInAppBrowser(url: String, title: String): NavDirections =
            NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * Each UTM value defaults to an empty string yet also accepts null, and either reaches the
         * delegate as given.
         */
        fun actionOpenRegisterFlow(
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
        ) = NavigationHomeDirections.actionOpenRegisterFlow(
            utmSource = utmSource,
            utmCampaign = utmCampaign,
            utmMedium = utmMedium
        )

        fun openDialogReleaseTicketStatus(): NavDirections =
            NavigationHomeDirections.openDialogReleaseTicketStatus()

        fun actionOpenPromotionDetail(promotionId: String) =
            NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

        fun actionOpenPreorderDetail(productItem: ProductItem) =
            NavigationHomeDirections.actionOpenPreorderDetail(productItem)

        fun actionOpenPreOrderCheckout() =
            NavigationHomeDirections.actionOpenPreOrderCheckout()

        fun actionOpenPreorderCart() =
            NavigationHomeDirections.actionOpenPreorderCart()

        fun actionOpenPeopleDetail(peopleId: String) =
            NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

        fun actionBackToMovieDetail() =
            NavigationHomeDirections.actionBackToMovieDetail()
    }
}
