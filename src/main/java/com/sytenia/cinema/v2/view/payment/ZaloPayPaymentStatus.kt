/*
 * Shows a full-screen payment result dialog whose content depends on the "code" argument: "1"
 * shows the success layout and tries an in-app review prompt, and any other value, including a
 * missing one, shows the error layout with support contact details. Analytics events are logged
 * when the screen appears and when it is closed, with separate names for each outcome. Closing
 * goes through backToHome, which can ask the shared view model to cancel the order and waits for
 * that answer before dismissing and navigating home. The binding is assigned in onCreateView, so
 * every method that touches views depends on that having run first.
 */
package com.sytenia.cinema.v2.view.payment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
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
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ZaloPayPaymentStatus : DialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated and the show methods read it, so they must not run
     * before the view exists.
     */
    private lateinit var paymentStatusFragmentBinding: PaymentStatusFragmentBinding
    private val args: ZaloPayPaymentStatusArgs by navArgs()
    /**
     * Comes from Koin's activity-scoped sharedViewModel, so it supplies the current payment method
     * and app data chosen on earlier screens.
     */
    private val viewModel: OrderViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        paymentStatusFragmentBinding = PaymentStatusFragmentBinding.inflate(inflater, container, false)
        return paymentStatusFragmentBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog and its view are built, so the dialog opens
        // full-screen with no title bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from the raw arguments bundle; null or any string other than "1" takes the failure
        // branch.
        val code = arguments?.getString("code")

        if (code == "1") {
            //Success
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_deeplink0", "1")
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_screenSuccess", "1")
            showSuccessScreen()
        } else {
            //Error
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_deeplink1", "1")
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_screenFail", "1")
           showErrorScreen()
        }

        // The listener captures the code, so the close event logged matches the screen that was
        // shown.
        paymentStatusFragmentBinding.btnClose.setOnSingleClickListener {
            if(code =="1")
                AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_closeScreenS", "1")
            else
                AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_payment_closeScreenF", "1")
            backToHome()
        }
    }

    /**
     * Back to home
     */
    internal fun backToHome() {
        // The payment id is lowercased and matched as a substring; a null payment method or id
        // makes the test false, which leads to plain navigation.
        if (viewModel.getCurrentPaymentMethod()?.paymentId?.lowercase()?.contains("zalopay-app".lowercase()) == true) {
            if (arguments?.getString("code") == "1") {
                backPrevios()
            } else {
                // With no network the cancel request is skipped and the user goes straight home.
                if (!Utilities.isNetworkAvailable(context)) {
                    backPrevios()
                } else {
                    val cancelOrder = viewModel.cancelOrder()
                    // Navigation waits for the first emission of the cancel result, whatever its
                    // value; the observer is tied to the view lifecycle.
                    cancelOrder.observe(viewLifecycleOwner) {
                        backPrevios()
                    }
                }
            }
        } else {
            backPrevios()
        }
    }

    /**
     * Dismisses the dialog, then follows the action from the payment screen to the home tab.
     */
    private fun backPrevios() {
        dismiss()
        findNavController().navigate(R.id.action_paymentFragment_to_bottom_nav_home)
    }

    /**
     * Hiển thị giao diện error
     */
    private fun showErrorScreen() {
        paymentStatusFragmentBinding.layoutPaymentSuccess.gone()
        paymentStatusFragmentBinding.layoutPaymentError.show()
        // API 24 and above take the flag overload of fromHtml; older versions use the
        // single-argument form. The support phone and email are placed into the message string,
        // and its HTML markup is rendered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentStatusFragmentBinding.txtMsgPaymentError.text = Html.fromHtml(getString(R.string.msg_notify_payment_error, viewModel.getAppData().support.phone, viewModel.getAppData().support.email), Html.FROM_HTML_MODE_LEGACY)
        } else {
            paymentStatusFragmentBinding.txtMsgPaymentError.text = Html.fromHtml(getString(R.string.msg_notify_payment_error, viewModel.getAppData().support.phone, viewModel.getAppData().support.email))
        }
    }

    /**
     * Hiển thị giao diện thanh cong
     */
    private fun showSuccessScreen() {
        paymentStatusFragmentBinding.layoutPaymentSuccess.show()
        paymentStatusFragmentBinding.layoutPaymentError.gone()
        // Any exception from starting the review is dropped, so the success layout stays on
        // screen.
        try {
            setupInAppReview()
        } catch (e: Exception) {
        }
    }

    /**
     * In-app review
     */
    private fun setupInAppReview() {
        val context = context
        // The review flow is launched only when the context is MainActivity, because
        // launchReviewFlow needs an Activity.
        if (context is MainActivity) {
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            // Both steps run asynchronously; a failed request simply shows no prompt, and the
            // launch result is not used.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(context, reviewInfo)
                        flow.addOnCompleteListener {
                            //Không cần làm gì với kết quả này
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
