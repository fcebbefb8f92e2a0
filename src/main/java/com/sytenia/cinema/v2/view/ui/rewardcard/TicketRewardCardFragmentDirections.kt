/*
 * Lists the navigation actions reachable from the reward-card screen, each returned as a
 * NavDirections that a NavController can navigate with. All but one forward to
 * NavigationHomeDirections, so their action ids and argument keys are defined there and shared
 * with other screens. The one local action, to the see-more screen, is built here from a private
 * data class that supplies its own action id and packs tab and popup into a Bundle. The private
 * constructor means the class is used only through its companion.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class TicketRewardCardFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same tab and popup compare equal. Both values may be
     * null.
     */
    private data class ActionTicketVoucherToHomeSeeMoreFragment(
        val tab: String?,
        val popup: String?
    ) : NavDirections {
        /**
         * This id has to match an action declared for this screen in the navigation graph, or the
         * NavController cannot resolve it.
         */
        override fun getActionId(): Int = R.id.action_ticketVoucher_to_homeSeeMoreFragment

            /**
             * A new Bundle is built on each call. putString keeps a null tab or popup as a null
             * entry under its key, so the target screen has to accept null for both.
             */
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("tab", this.tab)
                result.putString("popup", this.popup)
                return result
            }
    }

    companion object {
        fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

        fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
            NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
            NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
                targetPage)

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
         * buyNow defaults to false, so a caller that passes only postId forwards false for it.
         */
        fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
            NavigationHomeDirections.openPostDetail(postId, buyNow)

        fun openInAppBrowser(url: String, title: String): NavDirections =
            NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * Each UTM value defaults to an empty string rather than null, so omitting one forwards ""
         * to the register flow. null can still be passed explicitly.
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

        fun actionOpenPreorderCart(): NavDirections =
            NavigationHomeDirections.actionOpenPreorderCart()

        fun actionOpenPeopleDetail(peopleId: String): NavDirections =
            NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

        fun actionBackToMovieDetail(): NavDirections =
            NavigationHomeDirections.actionBackToMovieDetail()

        /**
         * The only action not forwarded to NavigationHomeDirections. It wraps its arguments in the
         * local data class above.
         */
        fun actionTicketVoucherToHomeSeeMoreFragment(tab: String?, popup: String?): NavDirections =
            ActionTicketVoucherToHomeSeeMoreFragment(tab, popup)
    }
}
