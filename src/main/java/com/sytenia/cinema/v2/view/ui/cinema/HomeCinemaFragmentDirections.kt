/*
 * Builds the navigation actions offered from the home cinema screen. One action is local:
 * ActionBottomNavCinemaToCinemaDetailFragment packs a cinema id and an optional show date into a
 * Bundle under the same keys that CinemaDetailFragmentArgs reads on arrival. Every other factory
 * forwards its parameters unchanged to the same-named function on NavigationHomeDirections,
 * matching the set offered by CinemaDetailFragmentDirections.
 */
package com.sytenia.cinema.v2.view.ui.cinema

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class HomeCinemaFragmentDirections private constructor() {
  /**
   * Kept private so callers receive it only as NavDirections from the companion factory. Being a
   * data class, two instances with the same cinemaID and showDate compare equal.
   */
  private data class ActionBottomNavCinemaToCinemaDetailFragment(
    val cinemaID: String,
    val showDate: String?
  ) : NavDirections {
    /**
     * Identifies the navigation action in the app's navigation resources; the NavController uses
     * it to pick the target destination.
     */
    override fun getActionId(): Int =
        R.id.action_bottom_nav_cinema_to_cinemaDetailFragment

      /**
       * Keys must match "cinemaID" and "showDate" exactly, and showDate is written even when null
       * so that CinemaDetailFragmentArgs.fromBundle finds both keys. For example, ("42", null)
       * becomes {cinemaID="42", showDate=null}, which reads back as CinemaDetailFragmentArgs("42",
       * null).
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cinemaID", this.cinemaID)
        result.putString("showDate", this.showDate)
        return result
      }
  }

  companion object {
    /**
     * The non-null String type of cinemaID keeps Kotlin callers from passing the null that the
     * receiving side would reject.
     */
    fun actionBottomNavCinemaToCinemaDetailFragment(cinemaID: String, showDate: String?):
        NavDirections = ActionBottomNavCinemaToCinemaDetailFragment(cinemaID,
        showDate)

    fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    /**
     * targetPage is forwarded with no range check at this level.
     */
    fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections =
        NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
        NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    /**
     * Takes only a URL, unlike openInAppBrowser, which also carries a title and forwards to a
     * different function.
     */
    fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    /**
     * paymentStatus is forwarded as a plain Int and is interpreted only by the receiving
     * destination.
     */
    fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    fun orderConfirmBackToHome(): NavDirections =
        NavigationHomeDirections.orderConfirmBackToHome()

    fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false, so omitting it always sends false.
     */
    fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Unset UTM values default to "" rather than null and are forwarded by position in the order
     * source, campaign, medium.
     */
    fun actionOpenRegisterFlow(
        utmSource: String = "",
        utmCampaign: String = "",
        utmMedium: String = ""
    ): NavDirections =
        NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

    fun openDialogReleaseTicketStatus(): NavDirections =
        NavigationHomeDirections.openDialogReleaseTicketStatus()

    /**
     * promotionId is passed through as given; this layer does no validation.
     */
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
     * Takes no arguments, so which movie detail screen is returned to depends only on the
     * navigation action itself.
     */
    fun actionBackToMovieDetail(): NavDirections =
        NavigationHomeDirections.actionBackToMovieDetail()
  }
}
