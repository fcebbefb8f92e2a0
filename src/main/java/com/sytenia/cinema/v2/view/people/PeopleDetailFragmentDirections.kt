/*
 * Builds navigation directions from the people detail screen. Two actions belong to this screen,
 * movie detail and slideshow, and are kept as private data classes that the companion factories
 * return as NavDirections. Their argument bundles are built only when getArguments is called. All
 * other factories forward to NavigationHomeDirections with the same arguments.
 */
package com.sytenia.cinema.v2.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.viewmodel.movie.Data
import java.io.Serializable

class PeopleDetailFragmentDirections private constructor() {
  /**
   * Only movieID is required. For example, peopleDetailFragmentToMovieDetail("m1") yields movieID
   * "m1", movieType 0 and an empty string for each other text argument.
   */
  private data class PeopleDetailFragmentToMovieDetail(
    public val movieID: String,
    public val cityId: String? = "",
    public val showdate: String? = "",
    public val tab: String? = "",
    public val movieType: Int = 0,
    public val popup: String? = "",
    public val cinemaId: String? = ""
  ) : NavDirections {
    /**
     * The action id is fixed for every instance, whatever its arguments.
     */
    public override fun getActionId(): Int = R.id.peopleDetailFragmentToMovieDetail


      @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        // Every key is written, defaults included. A null string is stored under its key as null
        // rather than left out.
        val result = Bundle()
        result.putString("movieID", this.movieID)
        result.putString("cityId", this.cityId)
        result.putString("showdate", this.showdate)
        result.putString("tab", this.tab)
        result.putInt("movieType", this.movieType)
        result.putString("popup", this.popup)
        result.putString("cinemaId", this.cinemaId)
        return result
      }
  }

  /**
   * Position defaults to -1 when the caller gives none.
   */
  private data class PeopleDetailFragmentToSlideshow(
    public val movieData: Data,
    public val position: Int = -1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.peopleDetailFragmentToSlideshow


      @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // Picks how to store movieData by checking the Data class at run time. Parcelable is tried
        // first, so a class that implements both is stored as a Parcelable, and Serializable is
        // only the fallback.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("movieData", this.movieData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("movieData", this.movieData as Serializable)
        } else {
          // If Data implements neither, the failure appears when the arguments are read during
          // navigation, not when the direction object is built.
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // position is stored even at its default of -1.
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    /**
     * Returning the private data class as NavDirections keeps callers to the interface, and
     * because it is a data class, two directions with equal arguments compare equal.
     */
    public fun peopleDetailFragmentToMovieDetail(
      movieID: String,
      cityId: String? = "",
      showdate: String? = "",
      tab: String? = "",
      movieType: Int = 0,
      popup: String? = "",
      cinemaId: String? = ""
    ): NavDirections = PeopleDetailFragmentToMovieDetail(movieID, cityId, showdate, tab, movieType,
        popup, cinemaId)

    public fun peopleDetailFragmentToSlideshow(movieData: Data, position: Int = -1): NavDirections =
        PeopleDetailFragmentToSlideshow(movieData, position)

    /**
     * The remaining factories pass their arguments straight to the function of the same name on
     * NavigationHomeDirections and return that result unchanged.
     */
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

    public fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * Calling with only a post id sends buyNow as false.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Omitted tracking values arrive as empty strings, while an explicit null passes through as
     * null.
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

    public fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
