/*
 * Handles the order pager's next step: it logs booking events, then opens the booking confirmation
 * dialog in the fragment's child fragment manager, but only if the network is reachable.
 */
package com.sytenia.cinema.v2.view.order

import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.view.adapter.OrderPagerAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class OnPageSelectedAction(private val orderFragment: OrderFragment) : () -> Unit {

    override fun invoke() {
        orderFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_next")
        // The current pager page must be an OrderInformationConfirm, or this cast throws; that
        // page's payment-method label is logged as the event name.
        orderFragment.logEvent(
            AppTracker.CategoryEvent.CATEGORY_BOOKING,
            ((orderFragment.fragmentOrderBinding.viewPagerOrder.adapter as OrderPagerAdapter)
                .getItem(orderFragment.fragmentOrderBinding.viewPagerOrder.currentItem) as OrderInformationConfirm)
                .codeLabelBookingPaymentMethod
        )
        if (orderFragment.viewModel.selectedVoucherItem.size > 0)
            orderFragment.logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_proceedVoucher")

        orderFragment.context?.let { context ->
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(context)
                // Because let is inline, this return leaves invoke, so no dialog opens while
                // offline, though the events above are already logged.
                return
            }
        }
        val ft =
            orderFragment.childFragmentManager.beginTransaction()
        OrderBookingConfirmFragment().show(ft, "dialog")
    }

}
