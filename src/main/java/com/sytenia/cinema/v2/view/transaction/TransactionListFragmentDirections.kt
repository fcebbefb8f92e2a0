/*
 * Builds the NavDirections values that the transaction list screen passes to a NavController. One
 * action is defined here: it packs the two transaction ids into a Bundle and points at the
 * transaction detail destination. Every other companion method forwards its arguments to
 * NavigationHomeDirections and returns that result as it is. The values hold no shared state, and
 * each call returns a new object.
 */
package com.sytenia.cinema.v2.view.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

/**
 * The private constructor leaves the companion object as the only way in.
 */
class TransactionListFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same pair of ids are equal and hash alike. Both ids
   * may be null.
   */
  private data class ActionFragmentTransactionToTransactionDetailFragment(
    val transactionId: String?,
    val transactionHistoryId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentTransaction_to_transactionDetailFragment

      /**
       * Each call builds a new Bundle, so a caller that changes it does not affect later calls.
       * For example, ids ("T1", null) give transactionId="T1" and transactionHistoryId=null.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The keys are plain string literals, so the receiving side must read exactly the same
        // spellings.
        result.putString("transactionId", this.transactionId)
        result.putString("transactionHistoryId", this.transactionHistoryId)
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private data class hidden
     * from callers.
     */
    public fun actionFragmentTransactionToTransactionDetailFragment(
      transactionId: String?,
      transactionHistoryId: String?
    ): NavDirections =
        ActionFragmentTransactionToTransactionDetailFragment(transactionId,
        transactionHistoryId)

    /**
     * From here on, each method only forwards its arguments to NavigationHomeDirections, so the
     * action ids and argument keys come from that object.
     */
    public fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
        targetPage)

    public
        fun
        actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections = NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

    public fun actionOpenInAppBrowser(url: String): NavDirections =
        NavigationHomeDirections.actionOpenInAppBrowser(url)

    public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
        NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

    public fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

    public fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

    public fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

    /**
     * buyNow defaults to false only for Kotlin callers that leave it out.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM parameter defaults to an empty string rather than null, although an explicit null
     * is still accepted.
     */
    public fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign,
        utmMedium)

    public fun openDialogReleaseTicketStatus(): NavDirections = NavigationHomeDirections.openDialogReleaseTicketStatus()

    public fun actionOpenPromotionDetail(promotionId: String): NavDirections =
        NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

    public fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections =
        NavigationHomeDirections.actionOpenPreorderDetail(productItem)

    public fun actionOpenPreOrderCheckout(): NavDirections = NavigationHomeDirections.actionOpenPreOrderCheckout()

    public fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

    public fun actionOpenPeopleDetail(peopleId: String): NavDirections =
        NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

    public fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
  }
}
