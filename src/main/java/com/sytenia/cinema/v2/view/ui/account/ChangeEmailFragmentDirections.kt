/*
 * Supplies the navigation actions that can be taken from the change-email screen, each as a
 * NavDirections value a NavController can navigate with. Only openVerifyOTP is defined here: it
 * wraps the entered email in the private OpenVerifyOTP class, which puts it in a Bundle under
 * "email" for the destination with id R.id.openVerifyOTP. Every other companion function forwards
 * its parameters unchanged to the same-named NavigationHomeDirections function. As a result, those
 * shared actions and their argument rules are decided there rather than here.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor leaves the companion functions as the only way to obtain directions from
 * this screen.
 */
class ChangeEmailFragmentDirections private constructor() {
  companion object {
    /**
     * The email is not checked here, so an empty string is passed through as is; OpenVerifyOTP
     * turns it into the bundle argument.
     */
    fun openVerifyOTP(email: String): NavDirections = ChangeEmailFragmentDirections.OpenVerifyOTP(email)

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
     * Omitting buyNow sends false, so openPostDetail("42") and openPostDetail("42", false) produce
     * the same arguments.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each utm value defaults to an empty string, but callers may pass null explicitly and it is
     * forwarded unchanged.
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

    fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }

  /**
   * Being a data class, two instances built from the same email compare equal and share a hash
   * code.
   */
  private data class OpenVerifyOTP(
    val email: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openVerifyOTP

      /**
       * A new Bundle is built on every call, and the "email" key must match the argument name the
       * destination reads.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }
}
