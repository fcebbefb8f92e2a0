/*
 * Builds the NavDirections used to leave the login screen. Most companion functions forward their
 * arguments unchanged to NavigationHomeDirections, so those destinations come from the shared home
 * graph. Only the forgot-password, verify-login and register-flow actions are local. The
 * register-flow action wraps three optional UTM strings in a private data class, which writes them
 * into a Bundle when the navigator asks for arguments.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class LoginFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding the same three strings compare equal. The defaults
     * are empty strings, but callers may still pass null explicitly.
     */
    private data class ActionLoginFragmentToRegisterFlow(
        val utmSource: String? = "",
        val utmCampaign: String? = "",
        val utmMedium: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginFragment_to_registerFlow

        // A fresh bundle is built on every access
            override fun getArguments(): Bundle {
                // A null value is stored under its key rather than left out, so the destination
                // always receives all three keys.
                val result = Bundle()
                result.putString("utmSource", this.utmSource)
                result.putString("utmCampaign", this.utmCampaign)
                result.putString("utmMedium", this.utmMedium)
                return result
            }
    }

    companion object {
        fun accountOpenLoginFlow() = NavigationHomeDirections.accountOpenLoginFlow()

        fun actionOpenBookingFlow(sessionItem: SessionItem) = NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int) = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

        fun actionOrderInformationConfirmToOrderPromotionFragment() = NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

        fun actionOpenInAppBrowser(url: String) = NavigationHomeDirections.actionOpenInAppBrowser(url)

        fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int) = NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

        fun actionBackToHome() = NavigationHomeDirections.actionBackToHome()

        fun orderConfirmBackToHome() = NavigationHomeDirections.orderConfirmBackToHome()

        fun openChangePassword() = NavigationHomeDirections.openChangePassword()

        fun openPostDetail(postId: String, buyNow: Boolean = false) = NavigationHomeDirections.openPostDetail(postId, buyNow)

        fun openInAppBrowser(url: String, title: String) = NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * Takes the same UTM parameters as the local register action at the end, but goes through
         * the global action, so it uses a different action id.
         */
        fun actionOpenRegisterFlow(utmSource: String? = "", utmCampaign: String? = "", utmMedium: String? = "") = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

        fun openDialogReleaseTicketStatus() = NavigationHomeDirections.openDialogReleaseTicketStatus()

        fun actionOpenPromotionDetail(promotionId: String) = NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

        fun actionOpenPreorderDetail(productItem: ProductItem) = NavigationHomeDirections.actionOpenPreorderDetail(productItem)

        fun actionOpenPreOrderCheckout() = NavigationHomeDirections.actionOpenPreOrderCheckout()

        fun actionOpenPreorderCart() = NavigationHomeDirections.actionOpenPreorderCart()

        fun actionOpenPeopleDetail(peopleId: String) = NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

        fun actionBackToMovieDetail() = NavigationHomeDirections.actionBackToMovieDetail()

        /**
         * These actions carry no arguments, so ActionOnlyNavDirections holding only the id is
         * enough.
         */
        fun actionLoginFragmentToForgotPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

        fun actionLoginFragmentToVerifyLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyLoginFragment)

        /**
         * The private class is returned typed as NavDirections, so callers cannot read its fields
         * back. For example, passing only utmSource = "ads" yields a bundle where utmCampaign and
         * utmMedium are empty strings.
         */
        fun actionLoginFragmentToRegisterFlow(utmSource: String? = "", utmCampaign: String? = "", utmMedium: String? = ""): NavDirections = ActionLoginFragmentToRegisterFlow(utmSource, utmCampaign, utmMedium)
    }
}
