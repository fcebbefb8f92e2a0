/*
 * Gives NavDirections factories for the destinations that can be reached from the reward detail
 * screen. Each factory passes its arguments straight to the function of the same name on
 * NavigationHomeDirections, so these are the home graph's shared actions and not screen-specific
 * ones. The private constructor leaves the companion as the only entry point. Navigation arguments
 * are checked only by the delegated functions, not here.
 */
package com.sytenia.cinema.v2.view.ui.vig

import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class RewardTransactionDetailFragmentDirections private constructor() {
    companion object {
        fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

        fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
            NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        /**
         * targetPage goes through unchanged; what each value selects is decided by the product
         * booking flow.
         */
        fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
                NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
            targetPage)

        fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
            NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

        fun actionOpenInAppBrowser(url: String): NavDirections = NavigationHomeDirections.actionOpenInAppBrowser(url)

        fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
            NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

        fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

        fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

        fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

        /**
         * buyNow defaults to false, so callers that pass only a post id open the detail without
         * the buy-now option.
         */
        fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
            NavigationHomeDirections.openPostDetail(postId, buyNow)

        fun openInAppBrowser(url: String, title: String): NavDirections =
            NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * Each UTM value defaults to an empty string but also accepts null, and is passed on
         * exactly as given.
         */
        fun actionOpenRegisterFlow(
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = ""
        ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource,
            utmCampaign, utmMedium)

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

        /**
         * Returning to movie detail goes through the shared home action, so it depends on that
         * graph having a movie detail destination to go back to.
         */
        fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
    }
}
