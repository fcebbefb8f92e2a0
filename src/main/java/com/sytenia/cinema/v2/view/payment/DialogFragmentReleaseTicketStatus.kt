/*
 * Shows a full-screen dialog, which cannot be cancelled, for a failed ticket release. Once the
 * view exists, it logs a booking analytics event, hides the success layout, shows the error layout
 * and fills its message with the support phone and email from the OrderViewModel shared with the
 * host activity. The close button dismisses the dialog.
 */
package com.sytenia.cinema.v2.view.payment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.PaymentStatusFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DialogFragmentReleaseTicketStatus : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated and showSuccessScreen; reading it before
     * inflation throws.
     */
    private lateinit var paymentStatusFragmentBinding: PaymentStatusFragmentBinding

    private val viewModel: OrderViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        paymentStatusFragmentBinding = PaymentStatusFragmentBinding.inflate(inflater, container, false)
        return paymentStatusFragmentBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps do not dismiss the dialog, which
        // leaves btnClose as the only exit.
        isCancelable = false
        // The style only takes effect if it is set here, before the dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSuccessScreen()
        paymentStatusFragmentBinding.btnClose.setOnSingleClickListener(action = { backToHome() })
    }

    private fun backToHome() {
        dismiss()
    }

    /**** private function *****/
    private fun showSuccessScreen() {
        // Logs the failure under the booking category with the value "1" before the layouts
        // change.
        AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_ticket_detailFailed" , "1")
        paymentStatusFragmentBinding.layoutPaymentSuccess.gone()
        paymentStatusFragmentBinding.layoutPaymentError.show()
        // Html.fromHtml renders any markup in the resource string, which receives the support
        // phone and then the email as its format arguments.
        paymentStatusFragmentBinding.txtMsgPaymentError.text = Html.fromHtml(
            getString(R.string.msg_notify_payment_error,
                viewModel.getAppData().support.phone,  viewModel.getAppData().support.email))
    }
}
