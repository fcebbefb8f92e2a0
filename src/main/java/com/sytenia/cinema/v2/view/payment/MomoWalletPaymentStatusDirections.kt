/*
 * Gathers the navigation actions reachable from MomoWalletPaymentStatus in a companion object, and
 * the private constructor means the class is only used through it. One action is built here
 * directly. The rest pass their arguments unchanged to NavigationHomeDirections.
 */
package com.sytenia.cinema.v2.view.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class MomoWalletPaymentStatusDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry no arguments; this id is the one backPrevios navigates with
         * to reach home.
         */
        fun actionPaymentFragmentToBottomNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFragment_to_bottom_nav_home)

        /**
         * This and the following actions forward to NavigationHomeDirections, so their
         * destinations and argument handling live there.
         */
        fun accountOpenLoginFlow() = NavigationHomeDirections.accountOpenLoginFlow()

        fun actionOpenBookingFlow(sessionItem: SessionItem) =
            NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int) =
            NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)
        fun actionOrderInformationConfirmToOrderPromotionFragment(
        ) = NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

        fun actionOpenInAppBrowser(url: String) =
            NavigationHomeDirections.actionOpenInAppBrowser(url)

        /**
         * transactionId and paymentStatus are passed through as given; nothing here checks their
         * values.
         */
        fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int) =
            NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

        fun actionBackToHome() = NavigationHomeDirections.actionBackToHome()

        fun orderConfirmBackToHome() = NavigationHomeDirections.orderConfirmBackToHome()

        fun openChangePassword() = NavigationHomeDirections.openChangePassword()

        /**
         * buyNow may be omitted, in which case false is forwarded.
         */
        fun openPostDetail(postId: String, buyNow: Boolean = false) = NavigationHomeDirections.openPostDetail(postId, buyNow)

        fun openInAppBrowser(url: String, title: String) = NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * Each utm parameter has a default, so callers may pass only the ones they have; the
         * values are forwarded unchanged.
         */
        fun actionOpenRegisterFlow(utmSource: String = "", utmCampaign: String = "", utmMedium: String = "") = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)
        fun openDialogReleaseTicketStatus() = NavigationHomeDirections.openDialogReleaseTicketStatus()
        fun actionOpenPromotionDetail(promotionId: String) =
            NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

        fun actionOpenPreorderDetail(productItem: ProductItem) =
            NavigationHomeDirections.actionOpenPreorderDetail(productItem)

        /**
         * The preorder checkout and cart actions take no arguments and only forward the call.
         */
        fun actionOpenPreOrderCheckout() = NavigationHomeDirections.actionOpenPreOrderCheckout()

        fun actionOpenPreorderCart() = NavigationHomeDirections.actionOpenPreorderCart()

        fun actionOpenPeopleDetail(peopleId: String) = NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

        fun actionBackToMovieDetail() = NavigationHomeDirections.actionBackToMovieDetail()
    }
}
