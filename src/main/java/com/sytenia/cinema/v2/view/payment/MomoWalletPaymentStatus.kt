/*
 * Shows a full-screen dialog with the outcome of a wallet payment, chosen from the resultCode
 * navigation argument: 0 shows the success layout and may start an in-app review, and any other
 * value shows the error layout with support contacts. onCreate sets the style, onCreateView
 * inflates the binding that every later step uses, and onViewCreated picks the screen, logs
 * analytics events and wires the close button. Closing goes through backToHome. For a payment id
 * containing momo-app and a non-zero result, it first cancels the order through the shared
 * OrderViewModel, then dismisses and navigates home.
 */
package com.sytenia.cinema.v2.view.payment

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.PaymentStatusFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MomoWalletPaymentStatus : DialogFragment() {

    /**
     * Set in onCreateView and read by onViewCreated and the show methods, so none of those may run
     * before the view is inflated.
     */
    private lateinit var paymentStatusFragmentBinding: PaymentStatusFragmentBinding
    /**
     * Parsed from the fragment's arguments by MomoWalletPaymentStatusArgs.fromBundle, which throws
     * on first access if resultCode is absent.
     */
    private val args by navArgs<MomoWalletPaymentStatusArgs>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so it holds the same order and
     * payment state as other fragments sharing that scope.
     */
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
        // This must run before the dialog is created, which happens after onCreate; it gives the
        // dialog a title-less full-screen theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch logs a deeplink event and a screen event whose names end in 0 and Success
        // for resultCode 0, and in 1 and Fail for any other value; for example, resultCode 6 logs
        // booking_payment_deeplink1.
        if (args.resultCode == 0) {
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(
                    requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_deeplink0", "1"
            )
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(
                    requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_screenSuccess", "1"
            )
            showSuccessScreen()
        } else {
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(
                    requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_deeplink1", "1"
            )
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(
                    requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_screenFail", "1"
            )
            showErrorScreen()
        }

        // The close event ends in S for resultCode 0 and F otherwise, then backToHome decides
        // whether to cancel the order before leaving.
        paymentStatusFragmentBinding.btnClose.setOnSingleClickListener {
            if (args.resultCode == 0) {
                AppTracker.logEvent(
                    AppTracker.getFireBaseAnalyticsInstance(
                        requireContext()),
                    AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_closeScreenS", "1"
                )
            } else {
                AppTracker.logEvent(
                    AppTracker.getFireBaseAnalyticsInstance(
                        requireContext()),
                    AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_closeScreenF", "1"
                )
            }
            backToHome()
        }
    }

    private fun backToHome() {
        // Case-insensitive substring match on the payment id. A null method or id counts as
        // not momo-app and goes straight home.
        if (viewModel.getCurrentPaymentMethod()?.paymentId?.lowercase()
                ?.contains("momo-app".lowercase()) == true
        ) {
            // handler momo-app
            if (args.resultCode == 0) {
                backPrevios()
            } else {
                // Failed momo-app payment: with a network, the order is cancelled and navigation
                // waits until the LiveData returned by cancelOrder emits; without one, the cancel
                // is skipped and the dialog leaves at once.
                if (Utilities.isNetworkAvailable(context)) {
                    // Observed with viewLifecycleOwner, so the callback stops once the dialog's
                    // view is destroyed.
                    viewModel.cancelOrder().observe(viewLifecycleOwner, Observer {
                        backPrevios()
                    })
                } else {
                    backPrevios()
                }
            }
        } else {
            backPrevios()
        }
    }

    private fun backPrevios() {
        // Dismisses first, then navigates with the same action id that
        // MomoWalletPaymentStatusDirections.actionPaymentFragmentToBottomNavHome wraps.
        dismiss()
        findNavController().navigate(R.id.action_paymentFragment_to_bottom_nav_home)
    }

    private fun showErrorScreen() {
        paymentStatusFragmentBinding.layoutPaymentSuccess.gone()
        paymentStatusFragmentBinding.layoutPaymentError.show()
        // The support phone and email from the view model's app data fill the string's format
        // arguments, and the result is parsed as HTML so markup in the resource is rendered.
        paymentStatusFragmentBinding.txtMsgPaymentError.text =
            Html.fromHtml(
                getString(
                    R.string.msg_notify_payment_error,
                    viewModel.getAppData().support.phone,
                    viewModel.getAppData().support.email
                )
            )
    }

    private fun showSuccessScreen() {
        paymentStatusFragmentBinding.layoutPaymentSuccess.show()
        paymentStatusFragmentBinding.layoutPaymentError.gone()
        // Any exception from setting up the review is caught and ignored, so the success layout
        // stays shown either way.
        try {
            setupInAppReview()
        } catch (e: Exception) {
        }
    }


    private fun setupInAppReview() {
        // The review runs only when the context is MainActivity; a null context or any other host
        // skips it.
        context?.let {
            if (it is MainActivity) {
                val reviewManager: ReviewManager = ReviewManagerFactory.create(it)
                val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // launchReviewFlow needs the ReviewInfo from a successful
                        // requestReviewFlow, so it runs only then; its completion result is not
                        // used.
                        try {
                            val reviewInfo: ReviewInfo = task.result
                            val flow: Task<Void> =
                                reviewManager.launchReviewFlow(it as Activity, reviewInfo)
                            flow.addOnCompleteListener {
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        }
    }

}
