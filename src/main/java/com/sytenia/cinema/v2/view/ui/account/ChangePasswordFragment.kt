/*
 * Lets the user change their password on a screen with three fields: current, new and retyped new
 * password. Each field is checked as the user types. The check stores the typed text in the shared
 * view model's changePasswordLocalRequest and sets a flag on the object held by
 * eventChangePasswordLocalRequest, then reposts that object. The observer in setupViewModel
 * enables the update button only when all three flags are true. Pressing the button shows a
 * waiting dialog and calls changePassword. On success it shows an alert and pops back to the
 * account destination; on failure it shows the server's message under the current password field.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentChangePasswordBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangePasswordFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel takes the instance from the host activity's scope, so the stored
     * passwords and flags are not owned by this fragment instance.
     */
    private val viewModel by sharedViewModel<UserViewModel>()
    private lateinit var fragmentChangePasswordBinding: FragmentChangePasswordBinding
    /**
     * Stays null until onActivityCreated creates it; the safe calls on show and dismiss then do
     * nothing.
     */
    private var waitingDialog: Dialog? = null
    override fun isShowBottomBar(): Boolean = false

    override fun layoutRes() = R.layout.fragment_change_password

    override fun setupViewModel() {
        super.setupViewModel()
        // The posted value is the same object the validate methods change in place. The observer
        // re-checks all three flags on every post and toggles the button, so one field failing
        // disables it again.
        viewModel.eventChangePasswordLocalRequest.observe(viewLifecycleOwner, Observer {
            if (it?.validCurrentPassword!! && it.validNewPassword!! && it.validRetypeNewPassword!!) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the view; onViewCreated binds the generated binding to the returned view.
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is lateinit, so it must be assigned here before disableApplyButton or any
        // validate method reads it.
        fragmentChangePasswordBinding = FragmentChangePasswordBinding.bind(view)
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_PROFILE,
            "profile_changePass_show"
        )
        with(fragmentChangePasswordBinding) {

            btnExit.setOnSingleClickListener {
                findNavController().popBackStack()
            }

            // The button starts disabled and is enabled only once the observer sees all three
            // flags true.
            disableApplyButton()

            btnUpdatePassword.setOnSingleClickListener {
                val currentPassword = edtCurrentPassword.text.toString()
                val newPassword = edtNewPassword.text.toString()
                val confirmNewPassword = edtConfirmNewPassword.text.toString()
                // Each click calls changePassword and attaches a new observer to the LiveData it
                // returns. The observer dismisses the dialog as soon as a result arrives.
                waitingDialog?.show()
                viewModel.changePassword(currentPassword, newPassword).observe(
                    viewLifecycleOwner,
                    Observer {
                        waitingDialog?.dismiss()
                        // A result with hasError false counts as success; any other result takes
                        // the failure branch.
                        if (!it.hasError!!) {
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                                "profile_changePass_success"
                            )
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                R.drawable.ic_dialog_ok,
                                it.data?.message,
                                getString(R.string.common_title_success)
                            ) {
                                // Runs from the callback passed to the alert. It pops the back
                                // stack up to and including bottom_nav_account.
                                findNavController().popBackStack(R.id.bottom_nav_account, true)
                            }
                        } else {
                            // If error or response is null, the safe-call chain yields null, and
                            // toString on it logs the text "null" as the code.
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                                "profile_changePass_failed",
                                it.error?.response?.code.toString()
                            )
                            // The server's message always goes under the current password field,
                            // whichever field the server objected to.
                            txtCurrentPasswordError.setText(it.error?.data?.message)
                            txtCurrentPasswordError.show()
                        }
                    })
            }

            edtCurrentPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Only this field is trimmed before checking. For example, "  abc1234  "
                    // becomes "abc1234", seven characters, and fails the length check.
                    val email = s.toString().trim()
                    validatePassword(
                        email,
                        edtCurrentPassword,
                        txtCurrentPasswordError
                    )
                }

            })

            edtNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Not trimmed, so spaces count toward the eight-character minimum and toward
                    // the match with the retyped field.
                    val email = s.toString()
                    validateNewPassword(
                        email,
                        edtNewPassword,
                        txtNewPasswordError
                    )
                }

            })

            edtConfirmNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Also untrimmed, so it is compared with the stored new password character for
                    // character.
                    val email = s.toString()
                    validateConfirmNewPassword(
                        email,
                        edtConfirmNewPassword,
                        txtConfirmNewPasswordError
                    )
                }

            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The button is disabled here again, after onViewCreated has already done so.
        disableApplyButton()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The false argument is passed straight to GalaxyDialogUtil.waitingDialog; the dialog is
        // created once per activity creation and reused for every click.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
    }

    private fun enableApplyButton() {
        fragmentChangePasswordBinding.btnUpdatePassword.isEnabled = true
        // Enabling swaps in the orange drawable; disabling replaces it with a flat grey colour.
        fragmentChangePasswordBinding.btnUpdatePassword.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        fragmentChangePasswordBinding.btnUpdatePassword.isEnabled = false
        fragmentChangePasswordBinding.btnUpdatePassword.setBackgroundColor(Color.parseColor("#E0E0E0"))
    }

    /**
     * Sets only the current-password flag. An empty value shows the blank message; fewer than
     * eight characters shows the length message; otherwise the field is valid.
     */
    fun validatePassword(password: String, editText: EditText, textError: TextView) {
        var isValidData = false
        if (password.isNullOrEmpty()) {
            textError.setText(getString(R.string.do_not_leave_blank))
            textError.show()
            isValidData = false
        } else {
            // The check is strictly below 8, so a seven-character password fails and an
            // eight-character one passes.
            if (password.length < 8) {
                textError.setText(getString(R.string.please_input_more_than_eight_character))
                textError.show()
            } else {
                isValidData = true
            }
        }
        // The box background and the error label visibility follow the result: the error drawable
        // and visible label when invalid, the plain drawable and hidden label when valid.
        if (isValidData) {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }
        // Changes the current LiveData value in place. If that value is null, the flag update is
        // skipped and null is posted.
        var changePasswordValidation = viewModel.eventChangePasswordLocalRequest.value
        changePasswordValidation?.validCurrentPassword = isValidData
        viewModel.changePasswordLocalRequest.currentPassword = password
        // postValue hands the object to the main thread later, so the button state updates after
        // this method returns, not during it.
        viewModel.eventChangePasswordLocalRequest.postValue(changePasswordValidation)
    }

    /**
     * Adds a match check against retypePassword. That value is stored only by
     * validateConfirmNewPassword, so the new password is judged against whatever the confirm field
     * last held.
     */
    fun validateNewPassword(password: String, editText: EditText, textError: TextView) {
        var isValidData = false
        if (password.isNullOrEmpty()) {
            textError.setText(getString(R.string.do_not_leave_blank))
            textError.show()
            isValidData = false
        } else {
            if (password.length < 8) {
                textError.setText(getString(R.string.please_input_more_than_eight_character))
                textError.show()
            } else {
                // Example: if the confirm field last stored "abcdefgh", typing "abcdefgh" here
                // passes; typing "abcdefgx" shows the not-same message.
                if (password != viewModel.changePasswordLocalRequest.retypePassword) {
                    textError.setText(getString(R.string.password_is_not_same))
                    textError.show()
                } else {
                    isValidData = true
                }
            }
        }
        var changePasswordValidation = viewModel.eventChangePasswordLocalRequest.value
        if (isValidData) {
            // A new password matching the retyped one also clears the confirm field's error state
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            fragmentChangePasswordBinding.edtConfirmNewPassword.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            fragmentChangePasswordBinding.txtConfirmNewPasswordError.gone()
            // Because a match works both ways, a valid new password also marks the retyped
            // password valid.
            changePasswordValidation?.validRetypeNewPassword = isValidData
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }
        changePasswordValidation?.validNewPassword = isValidData
        // Stored even when invalid, so the confirm field's next check compares against exactly
        // what is typed here.
        viewModel.changePasswordLocalRequest.newPassword = password
        viewModel.eventChangePasswordLocalRequest.postValue(changePasswordValidation)
    }

    /**
     * Mirrors validateNewPassword with the roles swapped: the match is against the stored
     * newPassword, and success also clears the new-password field's error state.
     */
    fun validateConfirmNewPassword(password: String, editText: EditText, textError: TextView) {
        var isValidData = false
        if (password.isNullOrEmpty()) {
            textError.setText(getString(R.string.do_not_leave_blank))
            textError.show()
            isValidData = false
        } else {
            if (password.length < 8) {
                textError.setText(getString(R.string.please_input_more_than_eight_character))
                textError.show()
            } else {
                if (password != viewModel.changePasswordLocalRequest.newPassword) {
                    textError.setText(getString(R.string.password_is_not_same))
                    textError.show()
                } else {
                    isValidData = true
                }
            }
        }
        var changePasswordValidation = viewModel.eventChangePasswordLocalRequest.value
        if (isValidData) {
            fragmentChangePasswordBinding.edtNewPassword.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            fragmentChangePasswordBinding.txtNewPasswordError.gone()
            // A successful match sets the new-password flag as well, so whichever of the two
            // fields is typed last can complete the pair.
            changePasswordValidation?.validNewPassword = isValidData
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }
        changePasswordValidation?.validRetypeNewPassword = isValidData
        // Storing the text before posting lets a later edit of the new-password field compare
        // against this value.
        viewModel.changePasswordLocalRequest.retypePassword = password
        viewModel.eventChangePasswordLocalRequest.postValue(changePasswordValidation)
    }
}
