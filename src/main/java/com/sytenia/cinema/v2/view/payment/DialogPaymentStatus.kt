/*
 * Shows a full-screen payment result dialog and picks the success or error layout from the
 * paymentStatus navigation argument. The binding is assigned in onCreateView, and onViewCreated
 * then fills the chosen layout, logs analytics events and wires the close button. On close,
 * backToHome reads the current payment method from the activity-shared OrderViewModel. For a
 * failed payment with a matching method it may first cancel the order, then backPrevios dismisses
 * the dialog and navigates home. The success path also tries to start the in-app review prompt.
 */
package com.sytenia.cinema.v2.view.payment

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

class DialogPaymentStatus : DialogFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentStatusFragmentBinding: PaymentStatusFragmentBinding
    /**
     * Parsed lazily from the fragment arguments through DialogPaymentStatusArgs.fromBundle, so a
     * missing transactionId or paymentStatus throws on first access.
     */
    private val args: DialogPaymentStatusArgs by navArgs()
    /**
     * Koin scopes this ViewModel to the host activity, so the payment method and order chosen on
     * earlier screens are visible here.
     */
    private val viewModel: OrderViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        paymentStatusFragmentBinding = PaymentStatusFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return paymentStatusFragmentBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate
        // and not in onViewCreated.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog, so leaving always goes
        // through the close button and backToHome.
        this.isCancelable = false

        // Only 0 counts as success; any other value, for example 1 or -1, shows the error layout.
        if (args.paymentStatus == 0) {
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_deeplink0",
                "1"
            )
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_screenSuccess",
                "1"
            )

            showSuccessScreen()
        } else {
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_deeplink1",
                "1"
            )
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_screenFail",
                "1"
            )

            showErrorScreen()
        }

        paymentStatusFragmentBinding.btnClose.setOnSingleClickListener {
            // Repeats the status check so the close event matches the shown screen: the S suffix
            // follows status 0 and the F suffix any other value.
            if (args.paymentStatus == 0) {
                AppTracker.logEvent(
                    AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_payment_closeScreenS",
                    "1"
                )
            } else {
                AppTracker.logEvent(
                    AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_payment_closeScreenF",
                    "1"
                )
            }

            backToHome()
        }
    }

    private fun backToHome() {
        // A null method or name makes the safe-call chain yield null, which is not true, so such
        // cases go straight back.
        val currentPaymentMethod = viewModel.getCurrentPaymentMethod()
        // A failed MoMo payment cancels the pending order before leaving, when online
        if(currentPaymentMethod?.paymentName?.toLowerCase()?.contains("momo".toLowerCase()) == true) {
            if (args.paymentStatus == 0) {
                backPrevios()
            } else {
                // Offline there is no cancel request and the dialog leaves at once.
                if(Utilities.isNetworkAvailable(context)) {
                    // The emitted value is ignored; navigation waits only for the cancel result to
                    // arrive, and observing with viewLifecycleOwner stops delivery once the view
                    // is destroyed.
                    viewModel.cancelOrder().observe(viewLifecycleOwner) {
                        backPrevios()
                    }
                } else {
                    backPrevios()
                }
            }
        } else {
            backPrevios()
        }
    }
    private fun backPrevios() {
        this.dismiss()
        // Navigates by the action id from the payment fragment to home, the same id that
        // DialogPaymentStatusDirections.actionPaymentFragmentToBottomNavHome wraps.
        findNavController().navigate(R.id.action_paymentFragment_to_bottom_nav_home)
    }

    private fun showErrorScreen() {
        paymentStatusFragmentBinding.layoutPaymentSuccess.gone()
        paymentStatusFragmentBinding.layoutPaymentError.show()

        // Fills the string resource with the support phone and email from app data, then parses
        // the result as HTML so markup in the resource is rendered.
        paymentStatusFragmentBinding.txtMsgPaymentError.text = Html.fromHtml(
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
        // Exceptions from starting the review are swallowed, so the success layout stays shown.
        try {
            setupInAppReview()
        } catch (e: Exception) {}
    }

    private fun setupInAppReview() {
        // Returns early when the fragment is detached or the host is not MainActivity, because
        // launchReviewFlow needs an Activity.
        val context = context ?: return
        if(context !is MainActivity) return
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        // The request runs asynchronously, and the flow is launched only when it succeeds, using
        // the ReviewInfo in optionalTask.result.
        request.addOnCompleteListener { optionalTask ->
            if (optionalTask.isSuccessful) {
                // Review prompt failures are ignored
                try {
                    val flow = manager.launchReviewFlow(context, optionalTask.result)
                    flow.addOnCompleteListener { }
                } catch (exception: Exception) {

                }
            }
        }
    }
}
