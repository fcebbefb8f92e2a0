/*
 * Runs the email/password login screen for the shared user view model. Each keystroke re-validates
 * its field, marks the field with an error border and message, and stores a validity flag in the
 * view model's `eventLoginValidation`; an observer on that value turns the login button on or off.
 * A submit rechecks network, empty input and email format, then observes `viewModel.login`. On
 * success it saves a `LOGIN_DONE` result for the previous screen and pops back. On failure the
 * error code selects the dialog shown, including an offer to resend the activation code.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentLoginBinding
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseErrorResponse
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.isValidEmail
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginFragment : BaseFragment() {
    private lateinit var fragmentLoginBinding: FragmentLoginBinding

    /**
     * Built in onViewCreated; shown before each login or resend request and dismissed in that
     * request's observer.
     */
    private var waitingDialog: Dialog? = null

    companion object {
        /**
         * Key written to the previous back stack entry's savedStateHandle, so the screen that
         * opened login can detect a successful sign-in.
         */
        const val LOGIN_DONE = "LOGIN_DONE"
    }

    override fun layoutRes(): Int? = R.layout.fragment_login

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and its
     * validation and login state outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<UserViewModel>()

    override fun setupViewModel() {
        super.setupViewModel()
        // The button is enabled only when both flags are true; validateEmail and validatePassword
        // set those flags from the text watchers below.
        viewModel.eventLoginValidation.observe(viewLifecycleOwner) {
            if (it.validEmail && it.validPassword) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentLoginBinding = FragmentLoginBinding.bind(view)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // Starts disabled so a login cannot be sent before both fields have passed validation.
        disableApplyButton()
        fragmentLoginBinding.btnLogin.setOnSingleClickListener {
            processLogin()
            Utilities.hideKeyboard(context, fragmentLoginBinding.rootLayout)
        }
        fragmentLoginBinding.txtForgotPassword.setOnSingleClickListener {
            logEvent(CategoryEvent.CATEGORY_USER, "user_profile_buttonForgot")
            findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
        fragmentLoginBinding.txtRegister.setOnSingleClickListener {
            logEvent(CategoryEvent.CATEGORY_USER, "user_profile_loginRegister")
            findNavController().navigate(R.id.action_loginFragment_to_registerFlow)
        }
        fragmentLoginBinding.btnExit.setOnSingleClickListener {
            logEvent(CategoryEvent.CATEGORY_USER, "user_profile_loginExit")
            findNavController().navigate(R.id.bottom_nav_account)
            // Leaving the screen clears the cached QR-code order id that doLogin reads from the
            // same preference key.
            viewModel.sharedPreferences.putString("CACHED_ORDERID_LOGIN_QRCODE", null)
        }
        // Done on the password keyboard submits like the button; returning false leaves the event
        // unconsumed, so the keyboard's default handling still runs.
        fragmentLoginBinding.edtLoginPwd.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                processLogin()
                Utilities.hideKeyboard(context, fragmentLoginBinding.rootLayout)
            }
            false
        }
        // Revalidates after every edit; the text is trimmed first, so surrounding spaces never
        // count toward the length rule.
        fragmentLoginBinding.edtLoginPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validatePassword(
                    s.toString().trim(),
                    fragmentLoginBinding.edtLoginPwd,
                    fragmentLoginBinding.txtPasswordError
                )
            }
        })
        fragmentLoginBinding.edtLoginUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateEmail(
                    s.toString().trim(),
                    fragmentLoginBinding.edtLoginUserName,
                    fragmentLoginBinding.txtEmailError
                )
            }
        })
        fragmentLoginBinding.edtLoginUserName.requestFocus()
        logEvent(CategoryEvent.CATEGORY_USER, "user_profile_login")
    }

    private fun processLogin() {
        // With no network the disconnect dialog is shown and nothing else is checked or sent.
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }
        val userName: String = fragmentLoginBinding.edtLoginUserName.text.toString().trimEnd().trimStart()
        val pwd: String = fragmentLoginBinding.edtLoginPwd.text.toString()
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            context?.let { context ->
                GalaxyDialogUtil.showAlertMsg(
                    context,
                    message = context.getString(R.string.common_content_data_empty),
                    title = context.getString(R.string.common_title_error)
                )
            }
            return
        }

        // The format is checked again here, because the Done key on the password field can call
        // this while the button is disabled.
        if (!userName.isValidEmail()) {
            context?.let { context ->
                GalaxyDialogUtil.showAlertMsg(
                    context,
                    message = context.getString(R.string.email_invalid_format),
                    title = context.getString(R.string.common_title_error)
                )
            }
            fragmentLoginBinding.edtLoginUserName.requestFocus()
            return
        }

        doLogin(userName, pwd)
    }

    private fun doLogin(email: String, password: String) {
        waitingDialog?.show()
        val qrCodeId = viewModel.sharedPreferences.getString("CACHED_ORDERID_LOGIN_QRCODE")
        // Each call creates a new LiveData and observer tied to the view lifecycle, so the result
        // is dropped if the view is destroyed before the response arrives.
        viewModel.login(email, password).observe(viewLifecycleOwner) { response ->
            waitingDialog?.dismiss()

            if (!response.hasError){
                viewModel.setLogin()
                // The result is written to the previous entry before the pop, so that destination
                // can already read it when it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(LOGIN_DONE, true)
                findNavController().popBackStack()
                // After a successful login the email and password are stored in shared preferences
                // under these keys.
                viewModel.sharedPreferences.putString("CACHED_USER_EMAIL", email)
                viewModel.sharedPreferences.putString("CACHED_USER_PASSWORD", password)
                logEvent(CategoryEvent.CATEGORY_USER, "user_profile_loginSuccess")
            } else {
                response.error?.let{handleLoginError(it)}
                // The code is turned into a string, so a missing error or response logs the text
                // "null".
                logEvent(CategoryEvent.CATEGORY_USER, "user_profile_loginFailed",response.error?.response?.code.toString())
            }
        }
    }

    private fun handleLoginError(errorResponse: BaseErrorResponse){
        when (errorResponse.response.code) {
            // account not activated yet
            61012 -> {
                showActiveScreen()
            }

            // account locked
            61008 -> {
                // The lock message is formatted with the support phone number from the view
                // model's local app config.
                val message = getString(R.string.msg_notify_account_lock, viewModel.localAppConfig.support.phone)
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    message,
                    getString(R.string.common_title_error))
            }
            else -> {
                // Any other code shows the message text carried in the server's error data.
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    errorResponse.data.message,
                    getString(R.string.common_title_error))
            }
        }
    }

    /**
     * Asks whether to resend the activation code; only the positive button does anything.
     */
    private fun showActiveScreen() {
        GalaxyDialogUtil.showConfirmDialog(
            context = requireContext(),
            icon = R.drawable.ic_dialog_alert,
            title = getString(R.string.dialog_title_default),
            msg = getString(R.string.dialog_account_not_active_msg),
            positiveTitle = getString(R.string.dialog_positive_account_not_active),
            negativeTitle = getString(R.string.dialog_negative_default),
            onDialogClickCallback = object : OnDialogClickCallback {
                override fun positiveClicked() {
                    waitingDialog?.show()
                    // Sends the raw field text, untrimmed, unlike the trimmed email used in
                    // processLogin.
                    val data = viewModel.resendActiveCode(
                        fragmentLoginBinding.edtLoginUserName.text.toString()
                    )
                    data.observe(viewLifecycleOwner) { response ->
                        waitingDialog?.dismiss()

                        if (response.hasError) {
                            // If the error data or its message is missing, toString produces the
                            // literal text "null" in the dialog.
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                message = response.error?.data?.message.toString()
                            )
                        } else {
                            // On success the server's message is shown briefly as a toast.
                            Toast.makeText(
                                requireContext(),
                                response.data?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun negativeClicked() {}
            }
        )
    }

    override fun onKeyboardClosed() {
        // Restores the bottom links and logo that onKeyboardOpen hides to make room for the
        // keyboard.
        fragmentLoginBinding.lnBottom.show()
        fragmentLoginBinding.imvLoginLogo.show()
    }

    override fun onKeyboardOpen() {
        fragmentLoginBinding.lnBottom.gone()
        fragmentLoginBinding.imvLoginLogo.gone()
    }

    override fun isShowBottomBar(): Boolean {
        // Keeps the host's bottom navigation hidden while this screen is shown.
        return false
    }

    private fun enableApplyButton() {
        fragmentLoginBinding.btnLogin.isEnabled = true
        fragmentLoginBinding.btnLogin.background = context?.resources?.getDrawable(
            R.drawable.bg_color_orange_button
        )
    }

    /**
     * Sets a flat colour in place of the orange drawable; enableApplyButton puts the drawable
     * back.
     */
    private fun disableApplyButton() {
        fragmentLoginBinding.btnLogin.isEnabled = false
        fragmentLoginBinding.btnLogin.setBackgroundColor(Color.parseColor("#E0E0E0"))
    }

    /**
     * Shows "blank" for empty text and "invalid format" for text that fails isValidEmail, and
     * otherwise hides the error; the result also picks the field border.
     */
    fun validateEmail(email: String, editText: EditText, textError: TextView) {
        val valid = when {
            email.isEmpty() -> {
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
                false
            }
            !email.isValidEmail() -> {
                textError.text = getString(R.string.email_invalid_format)
                textError.show()
                false
            }
            else -> {
                textError.gone()
                true
            }
        }
        if (valid) {
            editText.background = resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background = resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }
        // Changes the current value's flag in place and then posts the same object, so the
        // observer in setupViewModel re-checks both flags; postValue delivers on the main thread
        // later, not immediately.
        viewModel.eventLoginValidation.value?.validEmail = valid
        viewModel.eventLoginValidation.postValue(viewModel.eventLoginValidation.value)
    }

    fun validatePassword(password: String, editText: EditText, textError: TextView) {
        val valid = when {
            password.isEmpty() -> {
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
                false
            }
            // For example, "1234567" (7 characters) shows the eight-character message, while
            // "12345678" passes.
            password.length < 8 -> {
                textError.text = getString(R.string.please_input_more_than_eight_character)
                textError.show()
                false
            }
            else -> {
                textError.gone()
                true
            }
        }
        if (valid) {
            editText.background = resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background = resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }
        // Works like the email flag: the password result is stored on the shared value and the
        // same object is posted again, so the observer updates the button.
        viewModel.eventLoginValidation.value?.validPassword = valid
        viewModel.eventLoginValidation.postValue(viewModel.eventLoginValidation.value)
    }
}
