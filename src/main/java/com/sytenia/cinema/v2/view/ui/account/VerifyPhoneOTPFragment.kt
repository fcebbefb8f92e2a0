/*
 * Runs the sign-up code-entry screen: six single-digit fields are joined into one code, which is
 * checked either through Firebase phone sign-in or through the view model's OTP validation, chosen
 * by args.sender, and then the user is signed up and logged in. Two CountDownTimers share the
 * screen: countDownTimer runs for args.countTime seconds while a code is usable, and when it ends,
 * or a code is rejected with response code 75001, a fixed five-minute waitingTimer holds off
 * resending. The flags timerRunning and waitingRunning gate the retry button. Once sendCount
 * reaches 2, the waiting cycle is skipped and the screen stays locked. Sign-up fields are copied
 * from the navigation args into the shared UserViewModel before each request.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.VerifyOtpFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.LocationUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.invisible
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.customview.EditTextTextWatcher
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Inflates its layout in onCreateView and binds it only in onViewCreated, so no code may touch the
 * binding, the timers or the callbacks before onViewCreated has run.
 */
class VerifyPhoneOTPFragment: BaseFragment() {

    override fun layoutRes(): Int = R.layout.verify_otp_fragment

    /**
     * Assigned in onViewCreated and read by both timers' callbacks, so the timers must be
     * cancelled before the view goes away.
     */
    private lateinit var verifyOtpFragmentBinding: VerifyOtpFragmentBinding
    /**
     * Replaced on every startCountDown call, and the previous instance is cancelled first; until
     * the first call the property is uninitialized, which is why cancelCountDownTimer checks
     * isInitialized.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Stays null until startWaitingTimer first runs, hence the safe-call cancels.
     */
    private var waitingTimer: CountDownTimer? = null
    private lateinit var auth: FirebaseAuth
    /**
     * Set in sendOTP while a code request is in flight, and cleared by a Firebase failure, by the
     * response to the "zalo" send, or by the countdown finishing; while it is true, retry taps are
     * ignored.
     */
    var timerRunning = false
    private var waitingDialog: Dialog? = null
    /**
     * Set once the OTP validation succeeds and sign-up starts on the "zalo" path, and cleared
     * again only if that sign-up fails, so a second confirm tap cannot submit twice.
     */
    var confirmDisabled = false
    /**
     * Koin's sharedViewModel scopes the instance to the activity, so the request objects set here
     * (signUpRequest, znsOtpRequest, loggerOtpRequest) live in a view model shared beyond this
     * fragment.
     */
    internal val viewModel: UserViewModel by sharedViewModel()
    private val args: VerifyPhoneOTPFragmentArgs by navArgs()
    private lateinit var callbacks: OnVerificationStateChangedCallbacks
    private var resendToken: ForceResendingToken? = null
    /**
     * Seeded from args.sendCount and increased after each successful send; at 2 or more, both the
     * expiry path and the 75001 path stop without starting the waiting timer.
     */
    var sendCount = 0
    /**
     * True for the whole five-minute wait; the retry handler returns early while it is set.
     */
    var waitingRunning = false
    /**
     * Created in onViewCreated just before getLocation, which reads it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Fetches the last known location once and passes it to saveCoordinate inside lifecycleScope;
     * nothing happens when neither location permission is granted or when no location is cached.
     */
    private fun getLocation() {
        val activity = (context as MainActivity)
        // Returns only when both permissions are denied, so coarse permission alone is enough to
        // continue.
        if (ActivityCompat.checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Binding the listener to the activity lets Play services drop it when that activity
        // stops.
        fusedLocationClient.lastLocation
            .addOnCompleteListener(activity) { task ->
                val location: Location? = task.result
                // lastLocation can complete with null when the device has no cached fix, so
                // saveCoordinate runs only for a real Location.
                location?.let{
                    lifecycleScope.launch{
                        saveCoordinate(location)
                    }
                }
            }
    }

    /**
     * Only inflates the view; the binding is created from this view in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes(), container, false)

    /**
     * Sets things up in dependency order: binding, dialog, digit fields, the countdown, then auth,
     * sendCount, the location client, the Firebase callbacks and the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyOtpFragmentBinding = VerifyOtpFragmentBinding.bind(view)

        // Created once and reused: it is shown before each network call and dismissed in that
        // call's result handler.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(),false)

        requestForcustEdittext()

        verifyOtpFragmentBinding.txtVerifyOTPResult.text = getString(R.string.str_code_send_to_email, args.phone)

        // The countdown starts as soon as the screen opens, before any resend, and uses
        // args.countTime.
        startCountDown()
        // Must be set before sendOTP builds PhoneAuthOptions or calls signInWithCredential.
        auth = Firebase.auth
        sendCount = args.sendCount
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(context as MainActivity)
        getLocation()
        // Receives the results of PhoneAuthProvider.verifyPhoneNumber, which sendOTP starts with
        // these callbacks.
        callbacks = object : OnVerificationStateChangedCallbacks() {

            // Only logs; instant verification does not sign the user in, so the typed code and the
            // confirm button are still required.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Log.d(LocationUtils.TAG,"onVerificationCompleted:$credential")
            }

            // Clears the six digits and timerRunning so retry works again, then shows one message
            // for too-many-requests and the phone-number message for every other failure.
            override fun onVerificationFailed(e: FirebaseException) {
                waitingDialog?.dismiss()
                verifyOtpFragmentBinding.edtOTP1.setText("")
                verifyOtpFragmentBinding.edtOTP2.setText("")
                verifyOtpFragmentBinding.edtOTP3.setText("")
                verifyOtpFragmentBinding.edtOTP4.setText("")
                verifyOtpFragmentBinding.edtOTP5.setText("")
                verifyOtpFragmentBinding.edtOTP6.setText("")
                timerRunning = false
                verifyOtpFragmentBinding.edtOTP1.requestFocus()
                Log.w(LocationUtils.TAG, "onVerificationFailed", e)
                if (e is FirebaseAuthInvalidCredentialsException) {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed",getString(R.string.str_error_phone_number))
                    GalaxyDialogUtil.showAlertMsg(requireContext(),message = getString(R.string.str_error_phone_number))
                } else if (e is FirebaseTooManyRequestsException) {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed",getString(R.string.str_error_many_request))
                    GalaxyDialogUtil.showAlertMsg(requireContext(),message = getString(R.string.str_error_many_request))
                }
                else{
                    logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed",getString(R.string.str_error_phone_number))
                    GalaxyDialogUtil.showAlertMsg(requireContext(),message = getString(R.string.str_error_phone_number))
                }

            }

            // A new code was sent: its id is stored where the confirm handler reads it, sendCount
            // rises, confirm is re-enabled, and the countdown restarts on empty fields.
            override fun onCodeSent(
                verificationId: String,
                token: ForceResendingToken,
            ) {
                Log.d(LocationUtils.TAG, "onCodeSent:$verificationId")
                waitingDialog?.dismiss()
                // The confirm handler reads the verification id back from preferences under this
                // same key rather than from a field.
                viewModel.sharedPreferences.putString("CURRENT_USER_OTP_VERIFICATION", verificationId)
                resendToken = token
                sendCount++
                enableApplyButton()
                startCountDown()
                cleanInput()
            }
        }

        // Checks the network and confirmDisabled, builds the code from the six fields, and sends
        // it down the branch chosen by args.sender.
        verifyOtpFragmentBinding.btnConfirm.setOnSingleClickListener {
            if(!Utilities.isNetworkAvailable(context)){
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            if (confirmDisabled) return@setOnSingleClickListener
            val currentVerificationId = viewModel.sharedPreferences.getString(
                "CURRENT_USER_OTP_VERIFICATION"
            )
            // Each field adds its current text; for example fields "1","2","3","4","5","6" give
            // "123456", and an empty field adds nothing, which makes the code shorter.
            val pinCode = "${verifyOtpFragmentBinding.edtOTP1.text}" +
                    "${verifyOtpFragmentBinding.edtOTP2.text}" +
                    "${verifyOtpFragmentBinding.edtOTP3.text}" +
                    "${verifyOtpFragmentBinding.edtOTP4.text}" +
                    "${verifyOtpFragmentBinding.edtOTP5.text}" +
                    "${verifyOtpFragmentBinding.edtOTP6.text}"
            // With sender "firebase" the stored verification id is also required; a sender that
            // matches neither branch makes the tap do nothing.
            if (args.sender == "firebase" && currentVerificationId != "") {
                verifyPhoneNumberWithCode(currentVerificationId, pinCode)
            } else if(args.sender == "zalo"){
                validateZnsOtp(pinCode)
            }
        }

        // A resend is allowed only with a network and when neither the code request nor the
        // five-minute wait is running.
        verifyOtpFragmentBinding.bntRetryOTP.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(requireContext())) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            if (timerRunning) return@setOnSingleClickListener
            if (waitingRunning) return@setOnSingleClickListener
            sendOTP()
        }

        // Both timers are cancelled before popping so their callbacks do not fire against this
        // screen after it leaves.
        verifyOtpFragmentBinding.btnHomeUp.setOnSingleClickListener {
            cancelCountDownTimer()
            cancelWaitingTimer()
            findNavController().popBackStack()
        }
    }

    /**
     * Empties all six fields and puts focus back on the first one; the forward-focus watchers
     * ignore the empty text, so focus does not jump ahead.
     */
    private fun cleanInput(){
        verifyOtpFragmentBinding.edtOTP1.setText("")
        verifyOtpFragmentBinding.edtOTP2.setText("")
        verifyOtpFragmentBinding.edtOTP3.setText("")
        verifyOtpFragmentBinding.edtOTP4.setText("")
        verifyOtpFragmentBinding.edtOTP5.setText("")
        verifyOtpFragmentBinding.edtOTP6.setText("")
        verifyOtpFragmentBinding.edtOTP1.requestFocus()
    }

    /**
     * Sends the code with the phone, fills signUpRequest from the args and the stored UTM values,
     * and on success signs up, shows the success dialog, caches the credentials and logs in.
     */
    private fun validateZnsOtp(pinCode:String){
        waitingDialog?.show()
        // The three UTM values come from preferences and are copied into signUpRequest only on
        // this path.
        val utmSource = viewModel.sharedPreferences.getString("UTM_SOURCE")
        val utmCampaign = viewModel.sharedPreferences.getString("UTM_CAMPAIGN")
        val utmMedium = viewModel.sharedPreferences.getString("UTM_MEDIUM")
        viewModel.znsOtpRequest.pinCode = pinCode
        viewModel.znsOtpRequest.phone = args.phone

        viewModel.signUpRequest.phone = args.phone
        viewModel.signUpRequest.fullName = args.fullName
        viewModel.signUpRequest.email = args.email
        viewModel.signUpRequest.gender = args.gender
        viewModel.signUpRequest.birthDay = args.birthDay
        viewModel.signUpRequest.password = args.password
        viewModel.signUpRequest.utmSource = utmSource
        viewModel.signUpRequest.utmMedium = utmMedium
        viewModel.signUpRequest.utmCampaign = utmCampaign

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.validateZnsOtp().observe(viewLifecycleOwner){
            waitingDialog?.dismiss()
            if(it.hasError){
                cleanInput()
                it.error?.data?.message?.let { it1 ->
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_USER,
                        "user_profile_registerFailed",
                        it1
                    )
                }
                GalaxyDialogUtil.showAlertMsg(requireContext(),message = it.error?.data?.message,closeTitle = getString(R.string.exit))
                // For response code 75001 both timers stop, the timer text is hidden and confirm
                // is disabled; the waiting block and the five-minute wait follow only while
                // sendCount is below 2.
                if(it.error?.response?.code == 75001) {
                    countDownTimer.cancel()
                    waitingTimer?.cancel()
                    verifyOtpFragmentBinding.sendTimer.invisible()
                    disableApplyButton()
                    if(sendCount >= 2) return@observe
                    verifyOtpFragmentBinding.blockWaiting.show()
                    startWaitingTimer()
                }
            } else {
                // confirmDisabled is set before sign-up starts so that further confirm taps return
                // early while the request runs.
                waitingDialog?.show()
                confirmDisabled = true
                // A sign-up error re-enables confirm, clears the digits and shows the server
                // message inline instead of in a dialog.
                viewModel.signUp().observe(viewLifecycleOwner){ signUpResponse ->
                    waitingDialog?.dismiss()
                    if(signUpResponse.hasError){
                        confirmDisabled = false
                        cleanInput()
                        verifyOtpFragmentBinding.txtRetryOTPWarning.text = signUpResponse.error?.data?.message
                    }else {
                        countDownTimer.cancel()
                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_USER,
                            "user_profile_registerSuccess"
                        )
                        // The trailing lambda runs from the success dialog; only then are the
                        // credentials cached, autoLogin started and the profile screen opened.
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            R.drawable.ic_dialog_ok,
                            getString(R.string.register_msg_register_success),
                            signUpResponse.data?.message.toString(),
                            true,
                            getString(R.string.enjoy_your_membership)
                        )
                        {
                            // Email and password are written to preferences before autoLogin is
                            // called.
                            viewModel.sharedPreferences.putString("CACHED_USER_EMAIL",args.email)
                            viewModel.sharedPreferences.putString("CACHED_USER_PASSWORD",args.password)
                            // Navigates to the profile screen whenever autoLogin emits a result.
                            viewModel.autoLogin().observe(viewLifecycleOwner) {
                                it?.data?.mobilePhone
                                findNavController().navigate(R.id.action_verifyPhoneOTPFragment_to_userProfileFragment)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a credential from the stored verification id and the typed code and starts sign-in;
     * pinCode is stored right after, before the async completion listener can run, so the failure
     * logger sees it.
     */
    private fun verifyPhoneNumberWithCode(verificationId: String?, code: String) {
        val credential = PhoneAuthProvider.getCredential(verificationId!!, code)
        signInWithPhoneAuthCredential(credential)
        viewModel.loggerOtpRequest.pinCode = code
    }

    /**
     * On successful Firebase sign-in, copies the args into signUpRequest and runs the same
     * sign-up, dialog and autoLogin flow as the other path; an invalid-code failure clears the
     * digits, alerts and reports through loggerFirebase, and any other failure is only logged.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(context as MainActivity) { task ->
                if (task.isSuccessful) {
                    waitingDialog?.show()
                    viewModel.signUpRequest.fullName = args.fullName
                    viewModel.signUpRequest.email = args.email
                    viewModel.signUpRequest.phone = args.phone
                    viewModel.signUpRequest.gender = args.gender
                    viewModel.signUpRequest.birthDay = args.birthDay
                    viewModel.signUpRequest.password = args.password
                    viewModel.signUp().observe(viewLifecycleOwner){ signUpResponse ->
                        waitingDialog?.dismiss()
                        if(signUpResponse.hasError){
                            cleanInput()
                            verifyOtpFragmentBinding.txtRetryOTPWarning.text = signUpResponse.error?.data?.message
                        }else{
                            countDownTimer.cancel()
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_USER,
                                "user_profile_registerSuccess"
                            )
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                R.drawable.ic_dialog_ok,
                                getString(R.string.register_msg_register_success),
                                signUpResponse.data?.message.toString(),
                                true,
                                getString(R.string.enjoy_your_membership)
                            )
                            {
                                viewModel.sharedPreferences.putString("CACHED_USER_EMAIL",args.email)
                                viewModel.sharedPreferences.putString("CACHED_USER_PASSWORD",args.password)
                                viewModel.autoLogin().observe(viewLifecycleOwner){
                                    it?.data?.mobilePhone
                                    findNavController().navigate(R.id.action_verifyPhoneOTPFragment_to_userProfileFragment)
                                }
                            }
                            return@observe
                        }
                    }
                } else {
                    Log.w(LocationUtils.TAG, "signInWithCredential:failure", task.exception)
                    // Only invalid-credential failures reach the user; other exceptions leave the
                    // fields and dialogs as they were.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        cleanInput()
                        logEvent(AppTracker.CategoryEvent.CATEGORY_USER,"user_profile_registerFailed",getString(R.string.str_error_verification_code))
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            message = getString(R.string.str_error_verification_code),
                            closeTitle = getString(R.string.try_again)
                        )
                        // The phone and message join the pinCode already set in
                        // verifyPhoneNumberWithCode to complete the report.
                        viewModel.loggerOtpRequest.phone = args.phone
                        viewModel.loggerOtpRequest.message = getString(R.string.str_error_verification_code)
                        viewModel.loggerFirebase().observe(viewLifecycleOwner){ _ ->

                        }
                    }
                }
            }
    }


    /**
     * Converts args.countTime seconds to milliseconds and ticks once a second, so 120 gives 120000
     * ms; any running countdown is cancelled first so only one is active, and the timer text is
     * shown with the waiting block hidden.
     */
    private fun startCountDown() {
        val countTime = args.countTime.toLong() * 1000
        cancelCountDownTimer()
        countDownTimer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining time as zero-padded mm:ss: 65000 ms gives 65 s, so seconds
                // 65 % 60 = 5 ("05") and minutes 65 / 60 = 1 ("01"), showing "01:05"; minutes wrap
                // at 60.
                val second =
                    if (millisUntilFinished / 1000 % 60 < 10) "0" + (millisUntilFinished / 1000 % 60) else (millisUntilFinished / 1000 % 60).toString()
                val min =
                    if ((millisUntilFinished / 1000 / 60 % 60) < 10) "0" + (millisUntilFinished / 1000 / 60 % 60).toString() else (millisUntilFinished / 1000 / 60 % 60).toString()
                // getString needs an attached fragment, so ticks that arrive after detaching are
                // skipped.
                if (isAdded) {
                    verifyOtpFragmentBinding.sendTimer.text =
                        getString(R.string.order_count_time_msg) + " " + min + ":" + second + " "
                }
            }

            // On expiry confirm is disabled; with sendCount at 2 or more the locked message is
            // shown and nothing else happens, otherwise the expired message is shown and the
            // five-minute wait begins.
            override fun onFinish() {
                timerRunning = false
                verifyOtpFragmentBinding.sendTimer.invisible()
                disableApplyButton()
                if(sendCount >= 2){
                    GalaxyDialogUtil.showAlertMsg(requireContext(),message = getString(R.string.str_locked_24h),closeTitle = getString(R.string.exit))
                    return
                }
                GalaxyDialogUtil.showAlertMsg(requireContext(),message = getString(R.string.str_otp_expired),closeTitle = getString(R.string.exit))
                verifyOtpFragmentBinding.blockWaiting.show()
                waitingTimer?.cancel()
                startWaitingTimer()

            }
        }
        countDownTimer.start()
        verifyOtpFragmentBinding.sendTimer.show()
        verifyOtpFragmentBinding.blockWaiting.invisible()
    }

    /**
     * Locks resending and the back button for five minutes, greys the retry text, and restores
     * both when the wait ends.
     */
    private fun startWaitingTimer() {
        waitingRunning = true
        disableBackButton()
        verifyOtpFragmentBinding.bntRetryOTP.setTextColor(Color.parseColor("#848B95"))
        // Typeface.create with a numeric weight exists only from API 28, so older versions use the
        // bold style instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            verifyOtpFragmentBinding.bntRetryOTP.typeface = Typeface.create(null, 400, false)
        }else {
            verifyOtpFragmentBinding.bntRetryOTP.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        // 5 * 60 * 1000 = 300000 ms at one-second ticks; with the same formatting as the
        // countdown, 299000 ms shows "04:59".
        waitingTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second =
                    if (millisUntilFinished / 1000 % 60 < 10) "0" + (millisUntilFinished / 1000 % 60) else (millisUntilFinished / 1000 % 60).toString()
                val min =
                    if ((millisUntilFinished / 1000 / 60 % 60) < 10) "0" + (millisUntilFinished / 1000 / 60 % 60).toString() else (millisUntilFinished / 1000 / 60 % 60).toString()
                if (isAdded) {
                    verifyOtpFragmentBinding.txtWaiting.setText(getString(R.string.txt_please_wait,"$min:$second"))
                }
            }

            // Clearing waitingRunning is what lets the retry handler send again; the retry text
            // gets back its active color and weight and back navigation is re-enabled.
            override fun onFinish() {
                waitingRunning = false
                verifyOtpFragmentBinding.bntRetryOTP.setTextColor(Color.parseColor("#034EA2"))
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    verifyOtpFragmentBinding.bntRetryOTP.typeface = Typeface.create(null, 700, false)
                }else {
                    verifyOtpFragmentBinding.bntRetryOTP.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
                enableBackButton()
            }
        }.start()
    }

    /**
     * Sends a new code: clears the inline warning, shows the dialog, sets timerRunning and
     * refreshes signUpRequest from the args, then calls whichever send matches args.sender.
     */
    private fun sendOTP(){
        verifyOtpFragmentBinding.txtRetryOTPWarning.text = ""
        waitingDialog?.show()
        timerRunning = true
        viewModel.signUpRequest.fullName = args.fullName
        viewModel.signUpRequest.email = args.email
        viewModel.signUpRequest.phone = args.phone
        viewModel.signUpRequest.gender = args.gender
        viewModel.signUpRequest.birthDay = args.birthDay
        viewModel.signUpRequest.password = args.password
        if(args.sender == "firebase") {
            // The number is built by removing the first "0" and adding "+84", so "0123456789"
            // becomes "+84123456789"; the result comes back through callbacks, and the 60-second
            // timeout applies to Firebase's own verification.
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber("+84" + args.phone.replaceFirst("0", ""))// Phone number to verify
                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(context as MainActivity) // Activity (for callback binding)
                .setCallbacks(callbacks) // OnVerificationStateChangedCallbacks
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
            Utilities.hideKeyboard(context, verifyOtpFragmentBinding.root)
        }
        // This is a separate check rather than an else branch; since the sender can hold only one
        // value, at most one of the two sends runs.
        if(args.sender == "zalo"){
            viewModel.sendOtpZnsRequest.phone = args.phone
            // Whatever the outcome, the dialog closes, the digits are cleared and timerRunning is
            // reset; only a success increases sendCount, re-enables confirm and restarts the
            // countdown.
            viewModel.sendZnsOtp().observe(viewLifecycleOwner){
                waitingDialog?.dismiss()
                cleanInput()
                timerRunning = false
                if(it.hasError){
                    GalaxyDialogUtil.showAlertMsg(requireContext(),message = it.error?.data?.message)
                }else {
                    sendCount++
                    enableApplyButton()
                    startCountDown()
                }
            }
        }
    }

    /**
     * Each digit field gets an EditTextTextWatcher paired with the field before it, and the first
     * field is paired with itself; fields one to five also get a watcher that moves focus forward,
     * and the sixth has none.
     */
    private fun requestForcustEdittext() {
        verifyOtpFragmentBinding.edtOTP1.addTextChangedListener(
            EditTextTextWatcher(
                verifyOtpFragmentBinding.edtOTP1,
                verifyOtpFragmentBinding.edtOTP1
            )
        )
        verifyOtpFragmentBinding.edtOTP1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // onTextChanged also fires when cleanInput sets "", and the non-empty check stops
                // focus from moving forward then.
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP2.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        verifyOtpFragmentBinding.edtOTP2.addTextChangedListener(
            EditTextTextWatcher(
                verifyOtpFragmentBinding.edtOTP2,
                verifyOtpFragmentBinding.edtOTP1
            )
        )
        verifyOtpFragmentBinding.edtOTP2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP3.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        verifyOtpFragmentBinding.edtOTP3.addTextChangedListener(
            EditTextTextWatcher(
                verifyOtpFragmentBinding.edtOTP3,
                verifyOtpFragmentBinding.edtOTP2
            )
        )
        verifyOtpFragmentBinding.edtOTP3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP4.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        verifyOtpFragmentBinding.edtOTP4.addTextChangedListener(
            EditTextTextWatcher(
                verifyOtpFragmentBinding.edtOTP4,
                verifyOtpFragmentBinding.edtOTP3
            )
        )
        verifyOtpFragmentBinding.edtOTP4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP5.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        verifyOtpFragmentBinding.edtOTP5.addTextChangedListener(
            EditTextTextWatcher(
                verifyOtpFragmentBinding.edtOTP5,
                verifyOtpFragmentBinding.edtOTP4
            )
        )
        verifyOtpFragmentBinding.edtOTP5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) verifyOtpFragmentBinding.edtOTP6.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The toolbar home item pops the back stack; the timers are then cancelled by onDestroyView.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Cancelling here stops a pending tick or finish from touching the binding after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        cancelCountDownTimer()
        cancelWaitingTimer()
        super.onDestroyView()
    }

    override fun isShowBottomBar(): Boolean = false

    /**
     * The background drawable is swapped together with isEnabled so the button's look matches its
     * state.
     */
    private fun enableApplyButton(){
        verifyOtpFragmentBinding.btnConfirm.isEnabled = true
        verifyOtpFragmentBinding.btnConfirm.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton(){
        verifyOtpFragmentBinding.btnConfirm.isEnabled = false
        verifyOtpFragmentBinding.btnConfirm.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_color_disable_button)
    }

    /**
     * Back navigation is disabled during the five-minute wait and restored when it ends.
     */
    private fun enableBackButton(){
        verifyOtpFragmentBinding.btnHomeUp.isEnabled = true
    }

    private fun disableBackButton(){
        verifyOtpFragmentBinding.btnHomeUp.isEnabled = false
    }

    /**
     * Does nothing when the waiting timer has never been started.
     */
    fun cancelWaitingTimer(){
        waitingTimer?.cancel()
    }

    /**
     * startCountDown calls this before its first assignment, so the isInitialized check is needed
     * to avoid an uninitialized-property exception.
     */
    fun cancelCountDownTimer(){
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }
}
