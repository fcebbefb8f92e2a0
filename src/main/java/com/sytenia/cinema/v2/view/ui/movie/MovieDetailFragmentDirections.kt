/*
 * Lists the navigation actions available from the movie detail screen. One action is defined
 * locally: it opens the gallery slideshow with the movie's Data and a position. Every other method
 * forwards to NavigationHomeDirections, with the same set of methods as
 * HomeMovieFragmentDirections. Callers get every action as a NavDirections from the companion
 * object. The private data class is reached only through its factory method.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.viewmodel.movie.Data
import java.io.Serializable

class MovieDetailFragmentDirections private constructor() {
  /**
   * position defaults to -1, both here and in the factory method below.
   */
  private data class ActionMovieDetailFragmentToGallerySlideShowFragment(
    public val movieData: Data,
    public val position: Int = -1
  ) : NavDirections {
    /**
     * This id must match an action defined in the navigation graph; otherwise navigation fails
     * when the action is used.
     */
    public override fun getActionId(): Int =
        R.id.action_movieDetailFragment_to_gallerySlideShowFragment

      public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check happens each time getArguments runs, not when the action is built. If
        // Data implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("movieData", this.movieData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("movieData", this.movieData as Serializable)
        } else {
          // Because the check is lazy, an unsupported Data type surfaces only when navigation
          // reads the arguments. Creating the action still succeeds.
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // position is always written, so the default -1 is stored explicitly rather than left out.
        result.putInt("position", this.position)
        return result
      }
  }

  public companion object {
    /**
     * This is the only method in the companion that builds its own NavDirections; all the others
     * delegate to NavigationHomeDirections.
     */
    public fun actionMovieDetailFragmentToGallerySlideShowFragment(movieData: Data, position: Int =
        -1): NavDirections = ActionMovieDetailFragmentToGallerySlideShowFragment(movieData, position)

    public fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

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
     * As on the home screen, leaving out buyNow sends false.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * The UTM defaults are empty strings, and explicit nulls pass through unchanged.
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

    public fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

    public fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    public fun actionBackToMovieDetail(): NavDirections =
        NavigationHomeDirections.actionBackToMovieDetail()
  }
}
