/*
 * Lets a user request a password reset by entering an email address. The submit button starts
 * disabled, and a text watcher re-checks the trimmed input on every edit, enabling the button only
 * when the address passes isValidEmail. A click first checks the network and logs an analytics
 * event. It then shows a waiting dialog while observing the LiveData returned by the shared
 * UserViewModel. When the response arrives, the dialog is dismissed and either an error alert or a
 * success alert is shown, and confirming the success alert navigates to the login screen. The
 * binding is assigned in onViewCreated, and every helper that touches the button depends on it.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentForgotPasswordBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.isValidEmail
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordFragment : BaseFragment() {
    /**
     * sharedViewModel gets the view model from the host activity's scope, so the instance is
     * shared with other fragments of that activity.
     */
    private val viewModel: UserViewModel by sharedViewModel()

    /**
     * Built once in onViewCreated, then shown before each request and dismissed when that request
     * answers.
     */
    private var waitingDialog: Dialog? = null

    /**
     * Assigned in onViewCreated, so enableApplyButton, disableApplyButton and the listeners must
     * not run before that.
     */
    private lateinit var fragmentForgotPasswordBinding: FragmentForgotPasswordBinding
    override fun layoutRes() = R.layout.fragment_forgot_password

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflation happens here; the binding is attached afterwards with bind() in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentForgotPasswordBinding = FragmentForgotPasswordBinding.bind(view)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // The watcher fires only when the text changes, so without this call the button would
        // start enabled before any validation.
        disableApplyButton()

        fragmentForgotPasswordBinding.btnForgetPassword.setOnSingleClickListener {
            if (Utilities.isNetworkAvailable(requireContext())) {
                logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_requestPassword")
                // The address is trimmed the same way as in validation, so the value sent matches
                // the value that was checked.
                forgetPassword(fragmentForgotPasswordBinding.edtEmailForgot.text.toString().trim())
            } else {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            }
        }

        fragmentForgotPasswordBinding.edtEmailForgot.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //NO-OP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //NO-OP
            }

            override fun afterTextChanged(s: Editable?) {
                // trimEnd followed by trimStart removes whitespace at both ends, so an input of
                // only spaces is checked as empty.
                validateEmail(
                    s.toString().trimEnd()
                        .trimStart(),
                    fragmentForgotPasswordBinding.edtEmailForgot,
                    fragmentForgotPasswordBinding.txtEmailError
                )
            }
        })

        fragmentForgotPasswordBinding.btnBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar home item pops the back stack; any other item is handed to the base
        // implementation.
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun forgetPassword(email: String) {
        waitingDialog?.show()
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, and each
        // click registers a new observer on the returned LiveData.
        viewModel.forgetPassword(email).observe(viewLifecycleOwner) {
            // The waiting dialog is dismissed before either alert so the two never overlap.
            waitingDialog?.dismiss()
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = it.error?.data?.message
                )
            } else {
                // On success, confirming the alert leaves this screen for the login destination
                // through the same action id that ForgotPasswordFragmentDirections wraps.
                GalaxyDialogUtil.showAlertMsg(requireContext(),
                    icon = R.drawable.ic_dialog_ok,
                    message = it?.data?.message,
                    getString(R.string.common_title_success),
                    enableByDefault = true,
                    onDialogConfirmCallback = {
                        findNavController().navigate(R.id.action_forgotPasswordFragment_to_loginFragment)
                    })
            }
        }
    }

    /**
     * Empty input sets the blank message, and input rejected by isValidEmail sets the format
     * message. Both cases fall through to the shared error styling at the end, which also disables
     * the button. Valid input returns early with normal styling and an enabled button. For
     * example, "   " is trimmed by the caller to "", which shows the blank message and disables
     * the button.
     */
    fun validateEmail(email: String, editText: EditText, textError: TextView) {
        if (email.isEmpty()) {
            textError.text = getString(R.string.do_not_leave_blank)
            textError.show()
        } else {
            if (email.isValidEmail()) {
                textError.gone()
                editText.background = resources.getDrawable(R.drawable.ic_rectangle)
                textError.gone()
                enableApplyButton()
                return
            } else {
                textError.text = getString(R.string.email_invalid_format)
                textError.show()
            }
        }
        editText.background = resources.getDrawable(R.drawable.ic_rectangle_error)
        textError.show()
        disableApplyButton()
    }

    private fun enableApplyButton() {
        fragmentForgotPasswordBinding.btnForgetPassword.isEnabled = true
        // context is read null-safely here, so a detached fragment sets a null background instead
        // of throwing.
        fragmentForgotPasswordBinding.btnForgetPassword.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        fragmentForgotPasswordBinding.btnForgetPassword.isEnabled = false
        // Setting a solid colour replaces the drawable that enableApplyButton set.
        fragmentForgotPasswordBinding.btnForgetPassword.setBackgroundColor(Color.parseColor("#E0E0E0"))
    }

    override fun isShowBottomBar() = false
}
