/*
 * Verifies a six-digit code that was sent to an email address during an email change.
 * onViewCreated binds the view, builds a waiting dialog, wires focus movement across the digit
 * fields and attaches the click handlers. Confirm, or Done on the last field, joins the six fields
 * into one code and passes it to the shared UserViewModel's verify; on success an alert's callback
 * navigates back to the edit page. Resend calls changeEmail again with the email from the
 * navigation arguments. Both network actions check connectivity first and show a disconnect dialog
 * when it is missing.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.VerifyOtpFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.customview.EditTextTextWatcher
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyOTPFragment : BaseFragment() {

    private lateinit var verifyOtpFragmentBinding: VerifyOtpFragmentBinding
    /**
     * Koin's sharedViewModel resolves the ViewModel scoped to the host activity, so this instance
     * is shared with other fragments of that activity rather than owned by this fragment.
     */
    private val viewModel: UserViewModel by sharedViewModel()
    private val args: VerifyOTPFragmentArgs by navArgs()
    /**
     * Created in onViewCreated, then shown before a verify request and dismissed at the start of
     * each response callback.
     */
    private var waitingDialog: Dialog? = null
    override fun layoutRes(): Int? {
        return R.layout.verify_otp_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here, but the binding is only created in onViewCreated with
        // bind(view), so no handler may touch the binding before that point.
        return inflater.inflate(R.layout.verify_otp_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyOtpFragmentBinding = VerifyOtpFragmentBinding.bind(view)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        // The digit watchers are registered before edtOTP1 takes focus, so typing works from the
        // first key.
        requestForcustEdittext()
        verifyOtpFragmentBinding.apply {
            // Inserts the email from the navigation arguments into the formatted message.
            txtVerifyOTPResult.text=getString(R.string.str_code_send_to_email,args.email)
            btnConfirm.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(context))
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                else
                    submitActiveCode()
            }

            bntRetryOTP.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(context))
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                else
                    resendActiveCode()
            }

            btnHomeUp.setOnSingleClickListener {
                findNavController().popBackStack()
            }

            edtOTP6.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (!Utilities.isNetworkAvailable(context))
                        GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    else
                        submitActiveCode()
                }
                // Returning false leaves the event unconsumed, so the system's default handling of
                // the Done action still runs after the submit.
                return@setOnEditorActionListener false
            }

            edtOTP1.requestFocus()
        }
    }

    private fun resendActiveCode() {
        // Recorded under the profile category before the request, so it is logged whether or not
        // the resend succeeds.
        logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_changeEmail_resend")
        // Each tap attaches another observer to whatever changeEmail returns; viewLifecycleOwner
        // removes it when the view is destroyed.
        viewModel.changeEmail(args.email).observe(viewLifecycleOwner) {
            waitingDialog?.dismiss()
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
                return@observe
            }
            // A successful resend shows its server message inline in the warning text rather than
            // in a dialog.
            verifyOtpFragmentBinding.txtRetryOTPWarning.text = it.data?.message
        }
    }

    private fun submitActiveCode() {
        waitingDialog?.show()
        // Joins the fields in order, so digits 1 to 6 give "123456"; an empty field adds nothing,
        // and a partly filled form is sent as a shorter string.
        val code = "${verifyOtpFragmentBinding.edtOTP1.text}${verifyOtpFragmentBinding.edtOTP2.text}" +
            "${verifyOtpFragmentBinding.edtOTP3.text}${verifyOtpFragmentBinding.edtOTP4.text}" +
            "${verifyOtpFragmentBinding.edtOTP5.text}${verifyOtpFragmentBinding.edtOTP6.text}"
        viewModel.verify(code).observe(viewLifecycleOwner) {
            waitingDialog?.dismiss()
            if (it.hasError) {
                // Verify errors appear inline in the warning text, unlike resend errors, which use
                // an alert dialog.
                verifyOtpFragmentBinding.txtRetryOTPWarning.text = it.error?.data?.message
                return@observe
            }

            // Logged only after a response without an error.
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_changeEmail_success")
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                R.drawable.ic_dialog_ok,
                it.data?.message,
                getString(R.string.common_title_success)
            ) {
                // Navigation is passed as the alert's callback, so it runs from the dialog rather
                // than straight after the response.
                findNavController().navigate(R.id.backToEditPage)
            }
        }
    }

    // Moves focus between the OTP digit fields as they are filled in.
    private fun requestForcustEdittext() {
        // Each field gets two watchers: an EditTextTextWatcher built from the field and the field
        // before it, where edtOTP1 is paired with itself because nothing precedes it, and an
        // anonymous watcher that moves focus forward.
        verifyOtpFragmentBinding.edtOTP1.addTextChangedListener(EditTextTextWatcher(verifyOtpFragmentBinding.edtOTP1, verifyOtpFragmentBinding.edtOTP1))
        verifyOtpFragmentBinding.edtOTP1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {
                // Fires in onTextChanged on any non-empty content, including when an existing
                // digit is replaced, so focus advances after every edit that leaves text in the
                // field.
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP2.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {}
            override fun afterTextChanged(s: Editable) {}


        })
        verifyOtpFragmentBinding.edtOTP2.addTextChangedListener(EditTextTextWatcher(verifyOtpFragmentBinding.edtOTP2, verifyOtpFragmentBinding.edtOTP1))
        verifyOtpFragmentBinding.edtOTP2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP3.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        verifyOtpFragmentBinding.edtOTP3.addTextChangedListener(EditTextTextWatcher(verifyOtpFragmentBinding.edtOTP3, verifyOtpFragmentBinding.edtOTP2))
        verifyOtpFragmentBinding.edtOTP3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP4.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        verifyOtpFragmentBinding.edtOTP4.addTextChangedListener(EditTextTextWatcher(verifyOtpFragmentBinding.edtOTP4, verifyOtpFragmentBinding.edtOTP3))
        verifyOtpFragmentBinding.edtOTP4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP5.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        // edtOTP6 receives no watcher in this method; input on the last field is handled through
        // its Done action in onViewCreated.
        verifyOtpFragmentBinding.edtOTP5.addTextChangedListener(EditTextTextWatcher(verifyOtpFragmentBinding.edtOTP5, verifyOtpFragmentBinding.edtOTP4))
        verifyOtpFragmentBinding.edtOTP5.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP6.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence, a: Int, b: Int, c: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * Hides the bottom bar while this screen is shown.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar home item pops the back stack and consumes the event by returning true; any
        // other item gets the base class result.
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
