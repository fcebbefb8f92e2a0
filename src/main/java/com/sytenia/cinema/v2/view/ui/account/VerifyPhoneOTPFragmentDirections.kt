/*
 * Lists the navigation actions that can start from the OTP verification destination, each
 * returning a NavDirections value for a NavController to follow. One action is specific to this
 * destination and carries only its action id. Every other function forwards its arguments
 * unchanged to NavigationHomeDirections, so their ids and argument bundles are decided there. The
 * class cannot be instantiated; callers use the companion functions directly.
 */
package com.sytenia.cinema.v2.view.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class VerifyPhoneOTPFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds the action id with an empty argument bundle, so the user
     * profile destination receives no values from here.
     */
    fun actionVerifyPhoneOTPFragmentToUserProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyPhoneOTPFragment_to_userProfileFragment)

    /**
     * From here on, each function is a pass-through with a matching signature. Changing an
     * argument list means changing NavigationHomeDirections as well.
     */
    fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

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
     * When callers omit buyNow, false is forwarded.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM parameter defaults to an empty string rather than null. An explicit null is still
     * accepted by the nullable types and is forwarded as it is.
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

    fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
