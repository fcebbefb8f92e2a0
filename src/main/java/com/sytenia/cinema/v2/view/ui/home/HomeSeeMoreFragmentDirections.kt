/*
 * Builds NavDirections values that a NavController consumes to leave the home "see more" screen.
 * The only action local to this screen opens movie detail, and its private data class packs the
 * arguments into a Bundle under fixed keys. Every other factory forwards unchanged to
 * NavigationHomeDirections, so callers reach global home-graph actions through this one class. The
 * private constructor leaves the companion factories as the only entry point.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.os.Bundle
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class HomeSeeMoreFragmentDirections private constructor() {
  private data class ActionHomeSeeMoreFragmentToMovieDetailFragment(
    public val movieID: String,
    public val cityId: String? = "",
    public val showdate: String? = "",
    public val tab: String? = "",
    public val movieType: Int = 0,
    public val popup: String? = "",
    public val cinemaId: String? = ""
  ) : NavDirections {
    /**
     * The resource id that NavController looks up in the navigation graph to find the action and
     * its destination.
     */
    override public fun getActionId(): Int = R.id.action_homeSeeMoreFragment_to_movieDetailFragment

      /**
       * A new Bundle is built on each call, and its keys must match the argument names the
       * destination reads. Null optional strings are still put under their keys. For example,
       * movieID "42" with defaults yields "42", four empty strings and movieType 0.
       */
      override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("movieID", this.movieID)
        result.putString("cityId", this.cityId)
        result.putString("showdate", this.showdate)
        result.putString("tab", this.tab)
        // movieType is the only integer argument, so the receiver must read it with getInt rather
        // than getString.
        result.putInt("movieType", this.movieType)
        result.putString("popup", this.popup)
        result.putString("cinemaId", this.cinemaId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomeSeeMoreFragmentToMovieDetailFragment(
      movieID: String,
      cityId: String? = "",
      showdate: String? = "",
      tab: String? = "",
      movieType: Int = 0,
      popup: String? = "",
      cinemaId: String? = ""
    ): NavDirections =
        ActionHomeSeeMoreFragmentToMovieDetailFragment(movieID, cityId, showdate, tab, movieType,
        popup, cinemaId)

    /**
     * This and the remaining factories build nothing themselves and return whatever
     * NavigationHomeDirections returns for the same arguments.
     */
    @CheckResult
    public fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    @CheckResult
    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    @CheckResult
    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

    @CheckResult
    public
        fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections = NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    @CheckResult
    public fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    @CheckResult
    public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    @CheckResult
    public fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    @CheckResult
    public fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    @CheckResult
    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * When a caller omits buyNow, false is forwarded.
     */
    @CheckResult
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    @CheckResult
    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each tracking value defaults to an empty string, may be null, and is forwarded unchanged.
     */
    @CheckResult
    public fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign,
        utmMedium)

    @CheckResult
    public fun openDialogReleaseTicketStatus(): NavDirections = NavigationHomeDirections.openDialogReleaseTicketStatus()

    @CheckResult
    public fun actionOpenPromotionDetail(promotionId: String): NavDirections =
        NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

    @CheckResult
    public fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
        NavigationHomeDirections.actionOpenPreorderDetail(productItem)

    @CheckResult
    public fun actionOpenPreOrderCheckout(): NavDirections = NavigationHomeDirections.actionOpenPreOrderCheckout()

    @CheckResult
    public fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

    @CheckResult
    public fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    @CheckResult
    public fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
