/*
 * Runs the first sign-up step: each form input has a validator that writes a flag into the shared
 * view model's eventSignUpValidationStepOne and reposts it, and the observer set up in
 * setupViewModel enables the register button only when all eight flags are true. Valid inputs are
 * copied into viewModel.signUpRequest, which goToVerify later reads to build the navigation
 * arguments. Tapping register checks the network and calls viewModel.sendOtp(). Depending on the
 * reported sender, the fragment either opens the verify screen directly or first starts Firebase
 * phone verification, whose onCodeSent callback saves the verification ID and then navigates. The
 * waiting dialog is shown on the tap and dismissed on the offline, error, failed-verification and
 * navigation paths.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentRegisterStepOneBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.LocationUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.isValidEmail
import com.sytenia.cinema.v2.extension.view.isValidPhone
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.user.GENDER
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.customview.DatePickerFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The lateinit fields are assigned in onViewCreated, so any method that touches the binding, auth,
 * callbacks or waitingDialog must run after the view has been created.
 */
class RegisterStepOneFragment : BaseFragment() {

    /**
     * The view model comes from Koin's sharedViewModel, so it is scoped to the activity. Its
     * signUpRequest, validation events and OTP fields therefore outlive this fragment and are
     * shared with other fragments that use the same view model.
     */
    private val viewModel: UserViewModel by sharedViewModel()
    private lateinit var fragmentRegisterStepOneBinding: FragmentRegisterStepOneBinding
    /**
     * Created in onViewCreated after the Firebase callbacks object. The callbacks only use it once
     * a register tap has started verification, by which point it exists.
     */
    private lateinit var waitingDialog: Dialog

    //firebase authen
    private lateinit var auth: FirebaseAuth

    /**
     * Passed to PhoneAuthOptions only on the firebase sender path of the register button.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    override fun layoutRes(): Int = R.layout.fragment_register_step_one

    /**
     * The observer ANDs all eight step-one flags. Every validator mutates the same flag object in
     * place and reposts it, so each repost reevaluates the full set and the button follows the
     * latest state.
     */
    override fun setupViewModel() {
        super.setupViewModel()

        viewModel.eventSignUpValidationStepOne.observe(viewLifecycleOwner) {
            if (it.validFullName && it.validEmail && it.validPhone && it.validPassword && it.validRetypePassword
                && it.validGender && it.validDob && it.validCheckBox) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }
        }

    }

    override fun isShowBottomBar() = false

    /**
     * Inflates the same layout that layoutRes returns. The binding is attached to this view
     * afterwards, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_step_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRegisterStepOneBinding = FragmentRegisterStepOneBinding.bind(view)

        //bind click text register (term and privacy)
        val textNote = getString(R.string.str_checkbox_note)
        val spannable = SpannableString(textNote)
        // The link ranges are found by substring search. The end index is the start index plus the
        // link text length. For example, a link text of 5 characters found at index 11 gives the
        // range 11 to 16, with the end exclusive.
        val spanStartIndexTerm = textNote.indexOf(getString(R.string.str_checkbox_note_link1))
        val spanEndIndexTerm = spanStartIndexTerm + getString(R.string.str_checkbox_note_link1).length
        val spanStartIndexPrivacy = textNote.indexOf(getString(R.string.str_checkbox_note_link2))
        val spanEndIndexPrivacy = spanStartIndexPrivacy + getString(R.string.str_checkbox_note_link2).length
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        spannable.setSpan(termsClickableSpan, spanStartIndexTerm, spanEndIndexTerm, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacyClickableSpan, spanStartIndexPrivacy, spanEndIndexPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        fragmentRegisterStepOneBinding.textNoteRegister.text = spannable
        // Without LinkMovementMethod, a TextView does not pass touches to ClickableSpan, so the
        // spans would never receive clicks.
        fragmentRegisterStepOneBinding.textNoteRegister.movementMethod = LinkMovementMethod.getInstance()

        auth = Firebase.auth

        //set funtional from firebase
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Log.d(LocationUtils.TAG, "onVerificationCompleted:$credential")

            }

            override fun onVerificationFailed(e: FirebaseException) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(LocationUtils.TAG, "onVerificationFailed", e)
                // The spinner is dismissed before an alert is shown, so the user sees only the
                // error message.
                waitingDialog.dismiss()

                // Both FirebaseAuthInvalidCredentialsException and any other unlisted exception
                // lead to the phone-number error text. Only FirebaseTooManyRequestsException gets
                // its own message. Each case logs user_profile_registerFailed with the same text
                // it shows.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed", getString(R.string.str_error_phone_number))
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = getString(R.string.str_error_phone_number))
                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed", getString(R.string.str_error_many_request))
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = getString(R.string.str_error_many_request))
                } else {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed", getString(R.string.str_error_phone_number))
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = getString(R.string.str_error_phone_number))
                }

            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(LocationUtils.TAG, "onCodeSent:$verificationId")
                // The verification ID is saved under CURRENT_USER_OTP_VERIFICATION before
                // navigating, because goToVerify passes only the form fields and OTP metadata as
                // arguments, not this ID.
                viewModel.sharedPreferences.putString("CURRENT_USER_OTP_VERIFICATION", verificationId)
                waitingDialog.dismiss()
                goToVerify()
                // The token is assigned after navigate has been called.
                resendToken = token
            }
        }
         waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(),false)

        //funtional
        logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_register")

        fragmentRegisterStepOneBinding.txtLogin.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerLogin")
            findNavController().navigate(R.id.registerFragment_OpenLoginFlow)
        }
        // The button starts disabled. It is enabled only when the observer later sees all eight
        // flags true.
        disableApplyButton()
        setupListener()
        //full name
        fragmentRegisterStepOneBinding.edtFullName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed at both ends before validation, so "  Ab Cd " is checked and
                // stored as "Ab Cd".
                val fullname = s.toString().trimEnd().trimStart()
                validateFullName(fullname, fragmentRegisterStepOneBinding.edtFullName, fragmentRegisterStepOneBinding.txtNameError)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //email
        fragmentRegisterStepOneBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val email = s.toString().trimEnd().trimStart()
                validateEmail(email, fragmentRegisterStepOneBinding.edtEmail, fragmentRegisterStepOneBinding.txtEmailError)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Any focus change on email, gained or lost, calls validate() with the default position.
        // That touches only the full-name field.
        fragmentRegisterStepOneBinding.edtEmail.setOnFocusChangeListener { _, _ ->
            validate()
        }

        //phone
        fragmentRegisterStepOneBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString().trimEnd().trimStart()
                validatePhone(phone, fragmentRegisterStepOneBinding.edtPhone, fragmentRegisterStepOneBinding.txtPhoneError)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // A focus change on phone calls validate with INPUT_EMAIL, which touches the full name and
        // email fields.
        fragmentRegisterStepOneBinding.edtPhone.setOnFocusChangeListener { _, _ ->
            validate(INPUT_EMAIL)
        }

        //password
        fragmentRegisterStepOneBinding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val password = s.toString().trimEnd().trimStart()
                validatePassword(password, fragmentRegisterStepOneBinding.edtPassword, fragmentRegisterStepOneBinding.txtPasswordError)
                // The retype check compares against signUpRequest.password. When the retype field
                // is not empty, it is rechecked here so its error state follows the new password.
                val retypePass = fragmentRegisterStepOneBinding.edtRetypePassword.text.toString().trimEnd().trimStart()
                if (retypePass.isNotEmpty()) {
                    validateRetypePassword(retypePass, fragmentRegisterStepOneBinding.edtRetypePassword, fragmentRegisterStepOneBinding.txtRetypePassword)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // A focus change on password calls validate with INPUT_BIRTHDAY. This touches name, email
        // and phone, and shows the gender and date-of-birth errors if those flags are false.
        fragmentRegisterStepOneBinding.edtPassword.setOnFocusChangeListener { _, _ ->
            validate(INPUT_BIRTHDAY)
        }

        //retype password
        fragmentRegisterStepOneBinding.edtRetypePassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val retypePass = s.toString().trimEnd().trimStart()
                validateRetypePassword(retypePass, fragmentRegisterStepOneBinding.edtRetypePassword, fragmentRegisterStepOneBinding.txtRetypePassword)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        fragmentRegisterStepOneBinding.chkNotShow.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // The checkbox has no error text. Its state only sets validCheckBox and
                    // reposts the flags so the button state updates.
                    viewModel.eventSignUpValidationStepOne.value?.validCheckBox = true
                    viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
                } else {
                    viewModel.eventSignUpValidationStepOne.value?.validCheckBox = false
                    viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
                }
            }

        })

        // A focus change on the retype field calls validate with INPUT_PASSWORD, the highest
        // position. That covers every earlier field, including an empty password.
        fragmentRegisterStepOneBinding.edtRetypePassword.setOnFocusChangeListener { _, _ ->
            validate(INPUT_PASSWORD)
        }

        //register
        fragmentRegisterStepOneBinding.btnRegister.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFinish")
            // The dialog is shown before the network check, so the offline branch below has to
            // dismiss it.
            waitingDialog.show()
            if (Utilities.isNetworkAvailable(requireContext())) {
                // This reads the raw, untrimmed phone text. signUpRequest.phone holds the trimmed
                // value set by validatePhone.
                val phone = fragmentRegisterStepOneBinding.edtPhone.text.toString()
                viewModel.sendOtp().observe(viewLifecycleOwner) { respone ->
                    if (!respone.hasError) {
                        // The !! operators require countTime, sender and sendCount to be present
                        // in a successful response. They are stored on the view model so
                        // goToVerify can pass them on.
                        viewModel.countTime = respone.data?.countTime!!
                        viewModel.otpSender = respone.data?.sender!!
                        viewModel.otpSendCount = respone.data?.sendCount!!
                        // Only "zalo" and "firebase" are handled. With "zalo", navigation happens
                        // immediately. With "firebase", navigation waits for onCodeSent. Other
                        // sender values take neither branch.
                        if (respone.data?.sender == "zalo") {
                            waitingDialog.dismiss()
                            goToVerify()
                        } else if (respone.data?.sender == "firebase") {
                            // The number is built by removing the first "0" character and
                            // prepending "+84". For example, "0912345678" becomes "+84912345678".
                            // Firebase reports the outcome through callbacks within the 60-second
                            // timeout.
                            val options = PhoneAuthOptions.newBuilder(auth)
                                .setPhoneNumber("+84" + phone.replaceFirst("0",""))       // Phone number to verify
                                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                .setActivity(context as MainActivity)                 // Activity (for callback binding)
                                .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                                .build()
                            PhoneAuthProvider.verifyPhoneNumber(options)
                            Utilities.hideKeyboard(context, fragmentRegisterStepOneBinding.root)
                        }

                    } else {
                        waitingDialog.dismiss()
                        // The failure event logs the HTTP response code as a string, and the
                        // dialog shows the message from the error body.
                        logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_registerFailed", "${respone.error?.response?.code.toString()}")
                        GalaxyDialogUtil.showAlertMsg(requireContext(), message = respone.error?.data?.message)
                    }
                }
            } else {
                waitingDialog.dismiss()
                // No request is sent while offline. The spinner is closed and the disconnect
                // dialog is shown.
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            }
        }
    }

    private fun setupListener() {
        // Each radio listener fires on both checking and unchecking. Both cases mark gender valid
        // in the step-one and step-two flags and hide the gender error. Only the newly checked
        // button writes its value into signUpRequest.gender.
        fragmentRegisterStepOneBinding.radFemale.setOnCheckedChangeListener { _, isChecked ->
            viewModel.eventSignUpValidationStepOne.value?.validGender = true
            viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
            viewModel.eventSignUpValidationStepTwo.value?.validGender = true
            viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)
            fragmentRegisterStepOneBinding.txtGenderError.gone()
            if (isChecked) {
                viewModel.signUpRequest.gender = GENDER.FEMALE.value
            }
        }

        fragmentRegisterStepOneBinding.radMale.setOnCheckedChangeListener { _, isChecked ->
            viewModel.eventSignUpValidationStepOne.value?.validGender = true
            viewModel.eventSignUpValidationStepOne.postValue(viewModel.eventSignUpValidationStepOne.value)
            viewModel.eventSignUpValidationStepTwo.value?.validGender = true
            viewModel.eventSignUpValidationStepTwo.postValue(viewModel.eventSignUpValidationStepTwo.value)
            fragmentRegisterStepOneBinding.txtGenderError.gone()
            if (isChecked) {
                viewModel.signUpRequest.gender = GENDER.MALE.value
            }
        }

        // Before the picker opens, validate with INPUT_GENDER flags an empty name, email or phone
        // and shows the gender error if no gender is chosen yet.
        fragmentRegisterStepOneBinding.edtDoB.setOnSingleClickListener {
            validate(INPUT_GENDER)

            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // Whatever calendar.toString() returns is shown in the field and kept as
        // viewModel.birthday. It is also parsed with the Date(String) constructor and reformatted
        // with formatYYYYMMDD for signUpRequest.birthDay, so it must be in a form that constructor
        // accepts.
        val newFragment = DatePickerFragment { calendar ->
            fragmentRegisterStepOneBinding.edtDoB.setText(calendar.toString())
            fragmentRegisterStepOneBinding.txtDobError.gone()
            viewModel.birthday = calendar.toString()
            viewModel.signUpRequest.birthDay = DateUtils.formatYYYYMMDD.format(Date(calendar.toString()))
            viewModel.eventSignUpValidationStepOne.value?.validDob = true
            viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
        }
        // The picker is shown only when fragmentManager is non-null. Otherwise the ?.let chain
        // skips it and nothing is shown.
        fragmentManager?.beginTransaction()?.let { newFragment.setTargetFragment(this, 100); newFragment.show(it, "dialog") }
    }

    // Touches the fields before the given position so their empty state gets validated
    private fun validate(position: Int = INPUT_FULL_NAME) {
        // Setting an empty field to "" still fires its TextWatcher's afterTextChanged. The
        // validator therefore runs and shows the do_not_leave_blank error without the user typing.
        if (fragmentRegisterStepOneBinding.edtFullName.text.toString() == "") {
            fragmentRegisterStepOneBinding.edtFullName.setText("")
        }
        // Each early return stops at the requested position. For example, validate(INPUT_PHONE)
        // touches name, email and phone, then returns before the gender check.
        if (position <= INPUT_FULL_NAME) return

        if (fragmentRegisterStepOneBinding.edtEmail.text.toString() == "") {
            fragmentRegisterStepOneBinding.edtEmail.setText("")
        }
        if (position <= INPUT_EMAIL) return

        if (fragmentRegisterStepOneBinding.edtPhone.text.toString() == "") {
            fragmentRegisterStepOneBinding.edtPhone.setText("")
        }
        if (position <= INPUT_PHONE) return

        // Gender and date of birth have no TextWatcher, so their errors are shown directly from
        // the stored flags. The !! requires the event value to be non-null.
        if (!viewModel.eventSignUpValidationStepOne.value!!.validGender) {
            fragmentRegisterStepOneBinding.txtGenderError.show()
        }
        if (position <= INPUT_GENDER) return

        if (!viewModel.eventSignUpValidationStepOne.value!!.validDob) {
            fragmentRegisterStepOneBinding.txtDobError.show()
        }
        if (position <= INPUT_BIRTHDAY) return

        if (fragmentRegisterStepOneBinding.edtPassword.text.toString() == "") {
            fragmentRegisterStepOneBinding.edtPassword.setText("")
        }
    }

    /**
     * Enabling and disabling both swap the background drawable, so the look of the button always
     * matches its enabled state.
     */
    private fun enableApplyButton() {
        fragmentRegisterStepOneBinding.btnRegister.isEnabled = true
        fragmentRegisterStepOneBinding.btnRegister.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {
        fragmentRegisterStepOneBinding.btnRegister.isEnabled = false
        fragmentRegisterStepOneBinding.btnRegister.background =
            context?.resources?.getDrawable(R.drawable.bg_color_disable_button)
    }

    /**
     * The checks run in this order: empty, then 3 or fewer characters, then fewer than two
     * space-separated parts. Spaces count toward length. For example, "Abc" fails the length
     * check, "Abcdef" fails the space check, and "Ab C" (4 characters, 2 parts) passes.
     */
    fun validateFullName(
        fullName: String,
        editText: EditText,
        textError: TextView,
    ) {
        var isValid: Boolean
        when {
            fullName.isEmpty() -> {
                isValid = false
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
            }
            fullName.length <= 3 -> {
                isValid = false
                textError.text = getString(R.string.please_input_more_than_three_character)
                textError.show()
            }
            fullName.split(" ").size < 2 -> {
                isValid = false
                textError.text = getString(R.string.name_must_have_blank)
                textError.show()
            }
            else -> {
                isValid = true
                textError.gone()
            }
        }

        if (isValid) {
            // Only a valid name is copied into signUpRequest. After an invalid edit, the last
            // valid name remains there.
            viewModel.signUpRequest.fullName = fullName
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }

        // The flag is mutated in place, and the same object is reposted so the observer in
        // setupViewModel reevaluates the button.
        viewModel.eventSignUpValidationStepOne.value?.validFullName = isValid
        viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
    }

    /**
     * An empty value shows the blank error. Otherwise the isValidPhone extension decides validity.
     * A valid, trimmed phone is stored in signUpRequest.phone.
     */
    fun validatePhone(phone: String, editText: EditText, textError: TextView) {
        var isValid: Boolean

        when {
            phone.isEmpty() -> {
                isValid = false
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
            }
            !phone.isValidPhone() -> {
                isValid = false
                textError.text = getString(R.string.phone_invalid)
                textError.show()
            }
            else -> {
                isValid = true
                textError.gone()
            }
        }

        if (isValid) {
            viewModel.signUpRequest.phone = phone
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }

        viewModel.eventSignUpValidationStepOne.value?.validPhone = isValid
        viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
    }

    /**
     * The same pattern applies to email: blank check, then the isValidEmail extension. Only a
     * valid email is stored in signUpRequest.email.
     */
    fun validateEmail(email: String, editText: EditText, textError: TextView) {
        var isValid: Boolean

        when {
            email.isEmpty() -> {
                isValid = false
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
            }
            !email.isValidEmail() -> {
                isValid = false
                textError.text = getString(R.string.email_invalid_format)
                textError.show()
            }
            else -> {
                isValid = true
                textError.gone()
            }
        }

        if (isValid) {
            viewModel.signUpRequest.email = email
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }

        viewModel.eventSignUpValidationStepOne.value?.validEmail = isValid
        viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
    }

    fun validatePassword(password: String, editText: EditText, textError: TextView) {
        var isValid: Boolean

        when {
            password.isEmpty() -> {
                isValid = false
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
            }
            // Length is measured after trimming. For example, "abcdefg" (7 characters) fails and
            // "abcdefgh" (8 characters) passes, and only passing values reach
            // signUpRequest.password.
            password.length < 8 -> {
                isValid = false
                textError.text = getString(R.string.please_input_more_than_eight_character)
                textError.show()
            }
            else -> {
                isValid = true
                textError.gone()
            }
        }

        if (isValid) {
            viewModel.signUpRequest.password = password
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }

        viewModel.eventSignUpValidationStepOne.value?.validPassword = isValid
        viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
    }

    /**
     * The retype value is never stored. It only sets validRetypePassword after the blank check,
     * the length check and the comparison with signUpRequest.password.
     */
    fun validateRetypePassword(
        retypePass: String,
        editText: EditText,
        textError: TextView,
    ) {
        var isValid: Boolean

        when {
            retypePass.isEmpty() -> {
                isValid = false
                textError.text = getString(R.string.do_not_leave_blank)
                textError.show()
            }
            retypePass.length < 8 -> {
                isValid = false
                textError.text = getString(R.string.please_input_more_than_eight_character)
                textError.show()
            }
            // The comparison uses signUpRequest.password, which validatePassword only sets once
            // the password has at least 8 characters. Editing the password field reruns this check
            // when the retype field is not empty.
            retypePass != viewModel.signUpRequest.password -> {
                isValid = false
                textError.text = getString(R.string.password_is_not_same)
                textError.show()
            }
            else -> {
                isValid = true
                // This hides txtRetypePassword directly. That is the same view both callers pass
                // in as textError.
                fragmentRegisterStepOneBinding.txtRetypePassword.gone()
            }
        }

        if (isValid) {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle)
            textError.gone()
        } else {
            editText.background =
                resources.getDrawable(R.drawable.ic_rectangle_error)
            textError.show()
        }

        viewModel.eventSignUpValidationStepOne.value?.validRetypePassword = isValid
        viewModel.eventSignUpValidationStepOne.postValue( viewModel.eventSignUpValidationStepOne.value)
    }

    override fun onKeyboardOpen() {
        // While the keyboard is open, the bottom bar and the register button are hidden.
        // onKeyboardClosed shows them again.
        fragmentRegisterStepOneBinding.lnBottomBar.gone()
        fragmentRegisterStepOneBinding.btnRegister.gone()
    }

    override fun onKeyboardClosed() {
        fragmentRegisterStepOneBinding.lnBottomBar.show()
        fragmentRegisterStepOneBinding.btnRegister.show()
    }

    /**
     * This is called from the zalo branch and from onCodeSent. It requires phone, fullName,
     * gender, birthDay, email and password in signUpRequest to be non-null, because each is passed
     * with !! and would throw otherwise.
     */
    private fun goToVerify() {
        val phone = viewModel.signUpRequest.phone
        val fullName = viewModel.signUpRequest.fullName
        val gender = viewModel.signUpRequest.gender
        val password = viewModel.signUpRequest.password
        val birthDay = viewModel.signUpRequest.birthDay
        val email = viewModel.signUpRequest.email
        val countTime = viewModel.countTime
        val otpSender = viewModel.otpSender
        val otpSendCount = viewModel.otpSendCount
        // The arguments are positional. Their order, with birthDay before email and password, and
        // the OTP sender, count and time last, must match the action's declared argument order.
        val action =
            RegisterFragmentDirections.actionRegisterFragmentToVerifyPhoneOTPFragment(
                phone!!,
                fullName!!,
                gender!!,
                birthDay!!,
                email!!,
                password!!,
                otpSender,
                otpSendCount,
                countTime
            )
        findNavController().navigate(action)
    }

    /**
     * The positions rise from 1 to 6 in form order: name, email, phone, gender, birthday,
     * password. This lets validate's <= checks cascade. A new field needs a value placed at its
     * form position.
     */
    companion object {
        private const val INPUT_FULL_NAME = 1
        private const val INPUT_EMAIL = 2
        private const val INPUT_PHONE = 3
        private const val INPUT_GENDER = 4
        private const val INPUT_BIRTHDAY = 5
        private const val INPUT_PASSWORD = 6
    }
}
