/*
 * Builds the navigation directions the register screen can follow. One private data class carries
 * nine sign-up values to the phone OTP step and packs them into a Bundle. The other factories
 * either wrap a bare action id or forward to NavigationHomeDirections. Each factory returns a
 * NavDirections value, which androidx NavController.navigate accepts.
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
 * The constructor is private, so nothing creates an instance. Callers use only the companion
 * functions.
 */
class RegisterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when all nine fields match. Being private, it can
   * only be built through the matching companion factory.
   */
  private data class ActionRegisterFragmentToVerifyPhoneOTPFragment(
    public val phone: String,
    public val fullName: String,
    public val gender: String,
    public val birthDay: String,
    public val email: String,
    public val password: String,
    public val sender: String,
    public val sendCount: Int,
    public val countTime: Int
  ) : NavDirections {
    /**
     * The action id has to exist in the navigation graph, or navigating with this object fails at
     * runtime.
     */
    public override fun getActionId(): Int =
        R.id.action_registerFragment_to_verifyPhoneOTPFragment

      /**
       * Each call builds a fresh Bundle. Its keys must match the argument names the OTP
       * destination reads, so renaming a key here breaks that hand-off.
       */
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("fullName", this.fullName)
        result.putString("gender", this.gender)
        result.putString("birthDay", this.birthDay)
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("sender", this.sender)
        // The two counters go in with putInt, so they must be read back as ints. A reader's getInt
        // returns 0 when a key is absent.
        result.putInt("sendCount", this.sendCount)
        result.putInt("countTime", this.countTime)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the id and no arguments.
     */
    public fun registerFragmentOpenLoginFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.registerFragment_OpenLoginFlow)

    /**
     * The values are passed on by position. Seven are Strings, so swapping two of them, for
     * example email and password, still compiles and sends the wrong data.
     */
    public fun actionRegisterFragmentToVerifyPhoneOTPFragment(
      phone: String,
      fullName: String,
      gender: String,
      birthDay: String,
      email: String,
      password: String,
      sender: String,
      sendCount: Int,
      countTime: Int
    ): NavDirections = ActionRegisterFragmentToVerifyPhoneOTPFragment(phone, fullName, gender,
        birthDay, email, password, sender, sendCount, countTime)

    public fun actionRegisterFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_forgotPasswordFragment)

    /**
     * This and every factory below return exactly what NavigationHomeDirections builds. That lets
     * these shared actions be started from the register screen too.
     */
    public fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    public fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    public fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    public fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    public fun orderConfirmBackToHome(): NavDirections =
        NavigationHomeDirections.orderConfirmBackToHome()

    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * Leaving out buyNow passes false.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each utm value defaults to an empty string rather than null, though callers may still pass
     * null explicitly.
     */
    public fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign,
        utmMedium)

    public fun openDialogReleaseTicketStatus(): NavDirections =
        NavigationHomeDirections.openDialogReleaseTicketStatus()

    public fun actionOpenPromotionDetail(promotionId: String): NavDirections =
        NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

    public fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
        NavigationHomeDirections.actionOpenPreorderDetail(productItem)

    public fun actionOpenPreOrderCheckout(): NavDirections =
        NavigationHomeDirections.actionOpenPreOrderCheckout()

    public fun actionOpenPreorderCart(): NavDirections =
        NavigationHomeDirections.actionOpenPreorderCart()

    public fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    /**
     * This is the last shared action forwarded; it takes no arguments.
     */
    public fun actionBackToMovieDetail(): NavDirections =
        NavigationHomeDirections.actionBackToMovieDetail()
  }
}
