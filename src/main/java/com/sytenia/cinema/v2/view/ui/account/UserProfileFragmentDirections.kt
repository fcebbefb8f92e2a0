/*
 * Builds the navigation actions that leave the account profile screen, each as a NavDirections
 * that pairs an action ID with a Bundle of arguments. Callers go through the companion functions.
 * Actions that carry data return a private data class whose getArguments packs its fields under
 * fixed string keys, while actions without data wrap the bare ID in ActionOnlyNavDirections. The
 * remaining functions forward to NavigationHomeDirections, so this screen can also reach the
 * shared home-graph actions. Nothing is held between calls: each call makes a new immutable
 * object, and each getArguments call builds a new Bundle.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; the companion object is its only
 * entry point.
 */
class UserProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same memberID compare equal and share a hashCode.
   */
  private data class ActionBottomNavAccountToAccountMemberCodeFragment(
    val memberID: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_bottom_nav_account_to_accountMemberCodeFragment

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key strings must match the argument names the destination reads; a mismatch is not
        // caught when compiling and leaves the argument missing at the other end.
        result.putString("memberID", this.memberID)
        return result
      }
  }

  private data class ActionBottomNavAccountToEditProfileFragment(
    val userID: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_bottom_nav_account_to_editProfileFragment

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userID", this.userID)
        return result
      }
  }

  /**
   * Both null and the empty-string default are accepted; a null tab is stored as a null string
   * under "tab" rather than being left out.
   */
  private data class ActionBottomNavAccountToMyGiftFragment(
    val tab: String? = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bottom_nav_account_to_myGiftFragment

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        return result
      }
  }

  private data class ActionBottomNavAccountToVIGDetailFragment(
    val rewardId: String?,
    val rewardItem: RewardItem?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bottom_nav_account_to_VIGDetailFragment

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rewardId", this.rewardId)
        // The check runs on the declared RewardItem class, not on the runtime value, so every call
        // takes the same branch. A null rewardItem passes either cast and is stored as null under
        // "rewardItem".
        if (Parcelable::class.java.isAssignableFrom(RewardItem::class.java)) {
          result.putParcelable("rewardItem", this.rewardItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardItem::class.java)) {
          result.putSerializable("rewardItem", this.rewardItem as Serializable?)
        } else {
          // This fails only when getArguments is called, not when the direction is created, so a
          // RewardItem that implements neither interface surfaces at navigation time.
          throw UnsupportedOperationException(RewardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBottomNavAccountToVIGHistoryDetailFragment(
    val transactionId: String?,
    val transactionHistoryId: String?
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_bottom_nav_account_to_VIGHistoryDetailFragment

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // Both IDs are nullable and are written even when null, so the destination always finds
        // both keys present.
        result.putString("transactionId", this.transactionId)
        result.putString("transactionHistoryId", this.transactionHistoryId)
        return result
      }
  }

  private data class ActionBottomNavAccountToBaseFragment(
    val orderId: String? = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bottom_nav_account_to_baseFragment

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // With the default, orderId is the empty string rather than null, for example
        // actionBottomNavAccountToBaseFragment() puts "" under "orderId".
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * Every function returns the NavDirections interface, so callers never see the private classes
   * and can only pass the result to navigation.
   */
  public companion object {
    public fun actionBottomNavAccountToAccountMemberCodeFragment(memberID: String): NavDirections =
        ActionBottomNavAccountToAccountMemberCodeFragment(memberID)

    public fun actionBottomNavAccountToEditProfileFragment(userID: String): NavDirections =
        ActionBottomNavAccountToEditProfileFragment(userID)

    /**
     * These actions take no arguments, so ActionOnlyNavDirections supplies the ID together with an
     * empty Bundle.
     */
    public fun actionBottomNavAccountToFragmentTransaction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottom_nav_account_to_fragmentTransaction)

    public fun actionBottomNavAccountToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottom_nav_account_to_accountSettingFragment)

    public fun actionBottomNavAccountToNotificationHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bottom_nav_account_to_notificationHomeFragment)

    public fun actionBottomNavAccountToMyGiftFragment(tab: String? = ""): NavDirections =
        ActionBottomNavAccountToMyGiftFragment(tab)

    /**
     * Both parameters accept null; the result is built without checks, and the serialization rule
     * is applied later inside getArguments.
     */
    public fun actionBottomNavAccountToVIGDetailFragment(rewardId: String?, rewardItem: RewardItem?):
        NavDirections = ActionBottomNavAccountToVIGDetailFragment(rewardId, rewardItem)

    public fun actionBottomNavAccountToVIGHistoryDetailFragment(transactionId: String?,
        transactionHistoryId: String?): NavDirections =
        ActionBottomNavAccountToVIGHistoryDetailFragment(transactionId, transactionHistoryId)

    public fun actionBottomNavAccountToBaseFragment(orderId: String? = ""): NavDirections =
        ActionBottomNavAccountToBaseFragment(orderId)

    /**
     * From here down, each function returns whatever NavigationHomeDirections builds, with the
     * same arguments passed through unchanged.
     */
    public fun accountOpenLoginFlow(): NavDirections =
        NavigationHomeDirections.accountOpenLoginFlow()

    public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
        NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

    public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
        NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
        targetPage)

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
     * The default for buyNow is false, so openPostDetail(id) opens the post without the buy-now
     * option.
     */
    public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
        NavigationHomeDirections.openPostDetail(postId, buyNow)

    public fun openInAppBrowser(url: String, title: String): NavDirections =
        NavigationHomeDirections.openInAppBrowser(url, title)

    /**
     * Each UTM value defaults to an empty string, and an explicit null is passed through
     * unchanged.
     */
    public fun actionOpenRegisterFlow(
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = ""
    ): NavDirections = NavigationHomeDirections.actionOpenRegisterFlow(utmSource,
        utmCampaign, utmMedium)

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
     * Like the other forwarding functions, this one adds no arguments of its own.
     */
    public fun actionBackToMovieDetail(): NavDirections =
        NavigationHomeDirections.actionBackToMovieDetail()
  }
}
