/*
 * Builds the navigation requests the home screen issues, each as a NavDirections object that pairs
 * an action resource id with a Bundle of arguments. Three destinations are served by private data
 * classes here, which copy their constructor values into a fresh Bundle under fixed string keys.
 * Every other factory forwards its arguments unchanged to NavigationHomeDirections and returns
 * that result. Callers see only the NavDirections interface, so the concrete classes can change
 * without touching call sites.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor means no instance is ever created; the companion functions are the only
 * entry points.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Nullable strings default to an empty string, not null, so an omitted argument still lands in
     * the Bundle. For example, a call with only movieID "42" yields cityId "", tab "" and
     * movieType 0.
     */
    private data class ActionBottomNavHomeToMovieDetailFragment(
        val movieID: String,
        val cityId: String? = "",
        val showdate: String? = "",
        val tab: String? = "",
        val movieType: Int = 0,
        val popup: String? = "",
        val cinemaId: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bottom_nav_home_to_movieDetailFragment

        /**
         * A new Bundle is built on each call, and each key must match the argument name the
         * destination reads back.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("movieID", this.movieID)
            result.putString("cityId", this.cityId)
            result.putString("showdate", this.showdate)
            result.putString("tab", this.tab)
            // movieType is the only non-string argument, stored with putInt, so the reader must
            // fetch it as an Int.
            result.putInt("movieType", this.movieType)
            result.putString("popup", this.popup)
            result.putString("cinemaId", this.cinemaId)
            return result
        }
    }

    /**
     * Carries only the url, under the key "url".
     */
    private data class ActionBottomNavHomeToInAppBrowser(
        val url: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bottom_nav_home_to_inAppBrowser

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }

    /**
     * Unlike the movie detail action, tab and popup have no defaults: callers must pass them, and
     * an explicit null is stored as null.
     */
    private data class ActionBottomNavHomeToHomeSeeMoreFragment(
        val tab: String?,
        val popup: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bottom_nav_home_to_homeSeeMoreFragment

        /**
         * Being data classes, two directions built with equal arguments compare equal and share a
         * hash code.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("tab", this.tab)
            result.putString("popup", this.popup)
            return result
        }
    }

    /**
     * Each factory declares NavDirections as its return type, which keeps the private classes out
     * of the public signatures.
     */
    companion object {
        /**
         * The defaults here repeat those of the data class, so omitting an argument gives the same
         * empty-string or zero value.
         */
        fun actionBottomNavHomeToMovieDetailFragment(
            movieID: String,
            cityId: String? = "",
            showdate: String? = "",
            tab: String? = "",
            movieType: Int = 0,
            popup: String? = "",
            cinemaId: String? =""
        ): NavDirections = ActionBottomNavHomeToMovieDetailFragment(movieID, cityId,
                showdate, tab, movieType, popup, cinemaId)

        fun actionBottomNavHomeToInAppBrowser(url: String): NavDirections =
                ActionBottomNavHomeToInAppBrowser(url)

        fun actionBottomNavHomeToHomeSeeMoreFragment(tab: String?, popup: String?): NavDirections =
                ActionBottomNavHomeToHomeSeeMoreFragment(tab, popup)

        /**
         * From here on, each factory adds no action id of its own; it forwards to the matching
         * NavigationHomeDirections function.
         */
        fun accountOpenLoginFlow(): NavDirections =
                NavigationHomeDirections.accountOpenLoginFlow()

        fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
                NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        fun actionOpenProductBookingFlow(
            productItem: ProductItem,
            targetPage: Int
        ): NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
                targetPage)

        fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections
                = NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

        fun actionOpenInAppBrowser(url: String): NavDirections =
                NavigationHomeDirections.actionOpenInAppBrowser(url)

        fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
                NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

        fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

        fun orderConfirmBackToHome(): NavDirections =
                NavigationHomeDirections.orderConfirmBackToHome()

        fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

        /**
         * buyNow defaults to false when the caller passes only a postId.
         */
        fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
                NavigationHomeDirections.openPostDetail(postId, buyNow)

        fun openInAppBrowser(url: String, title: String): NavDirections =
                NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * The three utm values default to empty strings, so the register flow can open without any
         * of them.
         */
        fun actionOpenRegisterFlow(utmSource: String? = "", utmCampaign: String? = "",
                                   utmMedium: String? = ""): NavDirections =
                NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

        fun openDialogReleaseTicketStatus(): NavDirections = NavigationHomeDirections.openDialogReleaseTicketStatus()

        fun actionOpenPromotionDetail(promotionId: String): NavDirections =
                NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

        fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
                NavigationHomeDirections.actionOpenPreorderDetail(productItem)

        fun actionOpenPreOrderCheckout(): NavDirections = NavigationHomeDirections.actionOpenPreOrderCheckout()

        fun actionOpenPreorderCart(): NavDirections =
            NavigationHomeDirections.actionOpenPreorderCart()

        fun actionOpenPeopleDetail(peopleId: String): NavDirections = NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

        fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
    }
}
