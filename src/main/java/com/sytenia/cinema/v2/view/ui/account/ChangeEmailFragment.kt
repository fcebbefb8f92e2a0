/*
 * Lets the user submit a new email address and, once the server accepts it, moves on to OTP
 * verification for that address. A text watcher checks the trimmed input on every edit and turns
 * the submit button on or off. A button tap or the keyboard Done action checks the network first
 * and then calls changeEmail. changeEmail shows a waiting dialog and observes the view model's
 * result, then shows either an error alert or a success alert whose confirmation navigates on with
 * the email. The view model is shared at activity scope through Koin.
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
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.FragmentChangeEmailBinding
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.isValidEmail
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangeEmailFragment : BaseFragment() {
    /**
     * Created in onViewCreated, so it is null before then; show and dismiss use safe calls for
     * that reason.
     */
    private var waitingDialog: Dialog? = null
    /**
     * Assigned in onViewCreated. The listeners, onStop and the button helpers all read it, so none
     * of them may run before the view is created.
     */
    private lateinit var fragmentChangeEmailBinding: FragmentChangeEmailBinding
    private val viewModel: UserViewModel by sharedViewModel()

    @LayoutRes
    override fun layoutRes() = R.layout.fragment_change_email

    override fun isShowBottomBar(): Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that layoutRes returns; onViewCreated binds to this view.
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentChangeEmailBinding = FragmentChangeEmailBinding.bind(view)
        logEvent(
                CategoryEvent.CATEGORY_PROFILE,
                "profile_changeEmail_show"
        )

        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Handle menu
        setHasOptionsMenu(true)

        // The button starts disabled because the watcher only runs after an edit, so an untouched
        // field never enables it.
        disableApplyButton()

        // Handle email submission
        fragmentChangeEmailBinding.btnForgetPassword.setOnSingleClickListener {
            // When offline it shows the disconnect dialog and returns early, so no request is sent
            // and the button keeps its state.
            if (!Utilities.isNetworkAvailable(requireContext())) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            val email = fragmentChangeEmailBinding.edtEmailForgot.text.toString().trim()
            changeEmail(email)
        }

        // Done submits only while the button is enabled, which means only after the last
        // validation passed. Returning false leaves the event unconsumed, so the editor's default
        // Done handling still runs.
        fragmentChangeEmailBinding.edtEmailForgot.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && fragmentChangeEmailBinding.btnForgetPassword.isEnabled) {
                if (!Utilities.isNetworkAvailable(requireContext())) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                } else {
                    changeEmail(fragmentChangeEmailBinding.edtEmailForgot.text.toString().trim())
                }
            }
            return@setOnEditorActionListener false
        }

        fragmentChangeEmailBinding.edtEmailForgot.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString().trimEnd().trimStart()
                validateEmail(
                        txt,
                        fragmentChangeEmailBinding.edtEmailForgot,
                        fragmentChangeEmailBinding.txtEmailError
                )

            }

        })
        fragmentChangeEmailBinding.edtEmailForgot.requestFocus()

        // Handle back
        fragmentChangeEmailBinding.btnBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * The empty and invalid-format branches only set the message and then fall through to the
     * shared error styling below. The valid branch restores the normal background, enables the
     * button and returns early. For example, "abc" shows the format error and disables the button.
     */
    fun validateEmail(email: String, editText: EditText, textError: TextView) {
        when {
            email.isEmpty() -> {
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
            }
            !email.isValidEmail() -> {
                textError.text = getString(R.string.email_invalid_format)
                textError.show()
            }
            else -> {
                textError.gone()
                editText.background =
                        resources.getDrawable(R.drawable.ic_rectangle)
                textError.gone()
                enableApplyButton()
                return
            }
        }
        // Reached only from the empty or invalid branches.
        editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
        textError.show()
        disableApplyButton()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return when (item.itemId) {
            // The toolbar up arrow does the same back navigation as btnBack.
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, for example when navigating away.
        Utilities.hideKeyboard(context, fragmentChangeEmailBinding.rootLayout)
    }


    private fun changeEmail(email: String) {
        waitingDialog?.show()
        Utilities.hideKeyboard(context, fragmentChangeEmailBinding.rootLayout)
        // Each call adds a new observer on the LiveData returned for that request. Tying it to
        // viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.changeEmail(email).observe(viewLifecycleOwner) { response ->
            waitingDialog?.dismiss()
            if (response.hasError) {
                logEvent(
                        CategoryEvent.CATEGORY_PROFILE,
                        "profile_changeEmail_failed",
                        "${response.error?.response?.code}"
                )
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message)
            } else {
                GalaxyDialogUtil.showAlertMsg(
                        requireContext(), R.drawable.ic_dialog_ok,
                        response.data?.message,
                        getString(R.string.common_title_success),
                        true,
                        onDialogConfirmCallback = DialogConfirmCallback {
                            // Navigation happens only after the user confirms the success dialog,
                            // and it carries the email that was submitted.
                            val action =
                                    ChangeEmailFragmentDirections.openVerifyOTP(email)
                            findNavController().navigate(action)
                        }
                )
            }
        }
    }

    private fun enableApplyButton() {
        fragmentChangeEmailBinding.btnForgetPassword.isEnabled = true
        fragmentChangeEmailBinding.btnForgetPassword
                .background = context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    /**
     * Disabling sets a flat grey colour; enableApplyButton puts the orange drawable back.
     */
    private fun disableApplyButton() {
        fragmentChangeEmailBinding.btnForgetPassword.isEnabled = false
        fragmentChangeEmailBinding.btnForgetPassword
                .setBackgroundColor(Color.parseColor("#E0E0E0"))

    }


}
