/*
 * Builds navigation requests that leave the my-gift screen. Each request pairs a destination
 * action ID from R.id with a Bundle of named arguments. Public factory functions in the companion
 * object construct private data classes that implement NavDirections, and a navigation controller
 * later reads getActionId and getArguments from the returned object. Object-typed arguments are
 * written as Parcelable or Serializable, chosen by inspecting the declared argument class when
 * getArguments runs; if neither applies, an exception is thrown. The other companion functions
 * forward to NavigationHomeDirections, so callers can reach those shared actions through this
 * class as well.
 */
package com.sytenia.cinema.v2.view.ui.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.vig.VIGTransactionItem
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * the outer class is ever created.
 */
class MyGiftFragmentDirections private constructor() {
    /**
     * Carries a reward identifier and a reward object to the VIG detail destination. As a data
     * class, two requests with equal arguments compare equal and share a hash code.
     */
    private data class ActionMyGiftFragmentToVIGDetailFragment(
        val rewardId: String?,
        val rewardItem: RewardItem?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_VIGDetailFragment

        /**
         * Each cast runs only inside the branch whose interface check passed, so the cast that
         * would fail is never reached.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A fresh Bundle is built on every call, so changes made to a returned Bundle do not
            // affect this object or later calls.
            val result = Bundle()
            result.putString("rewardId", this.rewardId)
            // The check tests the declared RewardItem class, not the runtime object, so a subclass
            // that implements Parcelable is still written by the branch chosen for RewardItem
            // itself. Because the test is on the class, a null rewardItem passes through the
            // nullable cast and is stored as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(RewardItem::class.java)) {
                result.putParcelable("rewardItem", this.rewardItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardItem::class.java)) {
                result.putSerializable("rewardItem", this.rewardItem as Serializable?)
            } else {
                // This is reached only when RewardItem implements neither interface. The exception
                // surfaces when the arguments are read, not when the factory function creates the
                // object.
                throw UnsupportedOperationException(RewardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Follows the same pattern for VIG transaction history. The transaction object goes through
     * the Parcelable or Serializable selection, and the ID string is added afterwards.
     */
    private data class ActionMyGiftFragmentToVIGHistoryDetailFragment(
        val item: VIGTransactionItem?,
        val transactionID: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_VIGHistoryDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
                result.putParcelable("item", this.item as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VIGTransactionItem::class.java)) {
                result.putSerializable("item", this.item as Serializable?)
            } else {
                throw UnsupportedOperationException(VIGTransactionItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This runs only if the item branch did not throw. The order of puts does not matter,
            // because Bundle entries are looked up by key.
            result.putString("transactionID", this.transactionID)
            return result
        }
    }

    /**
     * Only string arguments are carried here, so no serialization choice is needed and this
     * getArguments cannot throw.
     */
    private data class ActionMyGiftFragmentToTransactionDetailFragment(
        val transactionId: String?,
        val transactionHistoryId: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_transactionDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // For example, with transactionId "T1" and transactionHistoryId null, the Bundle holds
            // "T1" under transactionId, and the transactionHistoryId key is present with a null
            // value.
            result.putString("transactionId", this.transactionId)
            result.putString("transactionHistoryId", this.transactionHistoryId)
            return result
        }
    }

    /**
     * Unlike the nullable arguments above, rewardTicketItem is non-null, so the casts below use
     * non-null target types.
     */
    private data class ActionMyGiftFragmentToTicketVoucher(
        val rewardTicketItem: RewardCardItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_ticketVoucher

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                // The key rewardTicketItem must match the argument name the destination reads.
                // Renaming it here alone would leave the destination without its value.
                result.putParcelable("rewardTicketItem", this.rewardTicketItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putSerializable("rewardTicketItem", this.rewardTicketItem as Serializable)
            } else {
                throw UnsupportedOperationException(RewardCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes a tab string and a popup string to the see-more screen. Either may be null, and a
     * null is stored as a null entry rather than omitted.
     */
    private data class ActionMyGiftFragmentToHomeSeeMoreFragment(
        val tab: String?,
        val popup: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_homeSeeMoreFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("tab", this.tab)
            result.putString("popup", this.popup)
            return result
        }
    }

    /**
     * This gift voucher action and the GP, campaign, info and coupon actions below each store one
     * RewardCardItem under the same key, rewardGiftItem, and differ only in action ID. A
     * destination reading that key therefore works whichever of these actions led to it.
     */
    private data class ActionMyGiftFragmentToGiftVoucher(
        val rewardGiftItem: RewardCardItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_giftVoucher

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(RewardCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Identical to the gift voucher request apart from the action ID returned below.
     */
    private data class ActionMyGiftFragmentToRewardVoucherGP(
        val rewardGiftItem: RewardCardItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_rewardVoucherGP

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(RewardCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Identical to the gift voucher request apart from the campaign action ID.
     */
    private data class ActionMyGiftFragmentToRewardVoucherCampaign(
        val rewardGiftItem: RewardCardItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_rewardVoucherCampaign

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(RewardCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Identical to the gift voucher request apart from the info action ID.
     */
    private data class ActionMyGiftFragmentToRewardVoucherInfo(
        val rewardGiftItem: RewardCardItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_rewardVoucherInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(RewardCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Identical to the gift voucher request apart from the coupon action ID. A change to the
     * argument key here must be matched in the destination that reads it.
     */
    private data class ActionMyGiftFragmentToRewardVoucherCoupon(
        val rewardGiftItem: RewardCardItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myGiftFragment_to_rewardVoucherCoupon

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putParcelable("rewardGiftItem", this.rewardGiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RewardCardItem::class.java)) {
                result.putSerializable("rewardGiftItem", this.rewardGiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(RewardCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The factory functions return the NavDirections interface and hide the private classes.
     * Callers therefore see only the action ID, the arguments and the data-class equality.
     */
    companion object {
        /**
         * The arguments are stored in the returned object as given. No Bundle is built until
         * getArguments is called.
         */
        public fun actionMyGiftFragmentToVIGDetailFragment(rewardId: String?,
                rewardItem: RewardItem?): NavDirections =
                ActionMyGiftFragmentToVIGDetailFragment(rewardId, rewardItem)

        public fun actionMyGiftFragmentToVIGHistoryDetailFragment(item: VIGTransactionItem?,
                transactionID: String?): NavDirections =
                ActionMyGiftFragmentToVIGHistoryDetailFragment(item, transactionID)

        public fun actionMyGiftFragmentToTransactionDetailFragment(transactionId: String?,
                transactionHistoryId: String?): NavDirections =
                ActionMyGiftFragmentToTransactionDetailFragment(transactionId, transactionHistoryId)

        /**
         * Takes a non-null card item, so callers must already hold one before navigating to the
         * ticket voucher.
         */
        public fun actionMyGiftFragmentToTicketVoucher(rewardTicketItem: RewardCardItem):
                NavDirections = ActionMyGiftFragmentToTicketVoucher(rewardTicketItem)

        public fun actionMyGiftFragmentToHomeSeeMoreFragment(tab: String?, popup: String?):
                NavDirections = ActionMyGiftFragmentToHomeSeeMoreFragment(tab, popup)

        public fun actionMyGiftFragmentToGiftVoucher(rewardGiftItem: RewardCardItem):
                NavDirections = ActionMyGiftFragmentToGiftVoucher(rewardGiftItem)

        public fun actionMyGiftFragmentToRewardVoucherGP(rewardGiftItem: RewardCardItem):
                NavDirections = ActionMyGiftFragmentToRewardVoucherGP(rewardGiftItem)

        public fun actionMyGiftFragmentToRewardVoucherCampaign(rewardGiftItem: RewardCardItem):
                NavDirections = ActionMyGiftFragmentToRewardVoucherCampaign(rewardGiftItem)

        public fun actionMyGiftFragmentToRewardVoucherInfo(rewardGiftItem: RewardCardItem):
                NavDirections = ActionMyGiftFragmentToRewardVoucherInfo(rewardGiftItem)

        public fun actionMyGiftFragmentToRewardVoucherCoupon(rewardGiftItem: RewardCardItem):
                NavDirections = ActionMyGiftFragmentToRewardVoucherCoupon(rewardGiftItem)

        /**
         * From here on, each function delegates to NavigationHomeDirections with the same
         * arguments. The action IDs and bundles for these actions come from that class, not from
         * the private classes above.
         */
        public fun accountOpenLoginFlow(): NavDirections =
                NavigationHomeDirections.accountOpenLoginFlow()

        public fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections =
                NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

        /**
         * targetPage is forwarded unchanged as an Int together with the product item; any range
         * rules belong to NavigationHomeDirections and the destination.
         */
        public fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int):
                NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem,
                targetPage)

        public fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
                NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

        public fun actionOpenInAppBrowser(url: String): NavDirections =
                NavigationHomeDirections.actionOpenInAppBrowser(url)

        public fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int):
                NavDirections = NavigationHomeDirections.actionOpenPaymentStatus(transactionId,
                paymentStatus)

        public fun actionBackToHome(): NavDirections =
                NavigationHomeDirections.actionBackToHome()

        public fun orderConfirmBackToHome(): NavDirections =
                NavigationHomeDirections.orderConfirmBackToHome()

        public fun openChangePassword(): NavDirections =
                NavigationHomeDirections.openChangePassword()

        /**
         * buyNow defaults to false, so callers can omit it when opening a post without a purchase
         * intent.
         */
        public fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections =
                NavigationHomeDirections.openPostDetail(postId, buyNow)

        public fun openInAppBrowser(url: String, title: String): NavDirections =
                NavigationHomeDirections.openInAppBrowser(url, title)

        /**
         * Each tracking parameter has a default and also accepts null. The three values are
         * forwarded unchanged and in the same order.
         */
        public fun actionOpenRegisterFlow(utmSource: String? = "", utmCampaign: String? = "",
                utmMedium: String? = ""): NavDirections =
                NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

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
         * Takes no arguments and returns the directions built by NavigationHomeDirections, like
         * the other argument-free forwarding functions above.
         */
        public fun actionBackToMovieDetail(): NavDirections =
                NavigationHomeDirections.actionBackToMovieDetail()
    }
}
