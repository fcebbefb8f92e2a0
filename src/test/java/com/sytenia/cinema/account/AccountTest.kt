/*
 * Drives the account features through the app's own screens: sign-in and its refusals, sign-up
 * with phone codes, password reset and change, profile edits with a new avatar, member code
 * images, QR sign-in and support links. Each test starts the app through the base class, moves
 * between fragments by tapping views and typing into fields, then checks which fragment the
 * navigation host shows, the texts of dialogs and inline errors, and what the stub server
 * recorded. Small private helpers wrap the repeated steps, and each of them idles the main looper
 * so that listeners and navigation settle before the next step reads the screen. The server is
 * restarted before every test, so each test meets the same seed accounts whatever earlier tests
 * changed.
 */
package com.sytenia.cinema.account

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.PhoneAuthProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.view.CropImageActivity
import com.sytenia.cinema.v2.view.ui.account.ChangeEmailFragment
import com.sytenia.cinema.v2.view.ui.account.ChangePasswordFragment
import com.sytenia.cinema.v2.view.ui.account.EditProfileFragment
import com.sytenia.cinema.v2.view.ui.account.ForgotPasswordFragment
import com.sytenia.cinema.v2.view.ui.account.LoginFragment
import com.sytenia.cinema.v2.view.ui.account.RegisterFragment
import com.sytenia.cinema.v2.view.ui.account.UserMemberCodeFragment
import com.sytenia.cinema.v2.view.ui.account.UserProfileFragment
import com.sytenia.cinema.v2.view.ui.account.VerifyOTPFragment
import com.sytenia.cinema.v2.view.ui.account.VerifyPhoneOTPFragment
import com.sytenia.cinema.v2.view.ui.home.HomeFragment
import com.sytenia.cinema.v2.view.ui.sso.VerifyLoginFragment
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragment
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Locale

class AccountTest : AppTestBase() {

    /** A geocoder that finds an address at any point. */
    @Implements(Geocoder::class)
    class GeocoderShadow {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(Address(Locale.US).also { it.latitude = latitude; it.longitude = longitude }))
    }

    /** Each test changes accounts, so each gets the seed data afresh. */
    @Before
    fun freshServer() {
        // JUnit has already run the @BeforeClass start, so stopping first keeps two servers from
        // running at once. Because startServer also rewrites the two URL properties, the new
        // server's address is in place before startApp lets the app read them.
        stopServer()
        startServer()
    }

    /**
     * Resolved from Koin's global context on every read rather than kept in a field, since the
     * base class stops Koin after each test and the object from one app start must not leak into
     * the next.
     */
    private val userViewModel get() = GlobalContext.get().get<UserViewModel>(UserViewModel::class, null, null)
    private fun <T : View> find(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = find<TextView>(id).text.toString()
    /**
     * Looks the id up without a cast and is null-safe: an id missing from the current screen
     * counts as not shown, so a test can assert that a view is gone after navigation.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * The two assertions make a tap on a hidden or disabled control fail with its resource name
     * rather than click it anyway. performClick skips touch dispatch, so overlapping views never
     * take the tap, unlike touch in the base class. The view parameter lets dialogTap pass a view
     * that belongs to a dialog.
     */
    private fun tap(id: Int, view: View = find(id)) {
        assertTrue("not shown: " + app.resources.getResourceEntryName(id), view.isShown)
        assertTrue("disabled: " + app.resources.getResourceEntryName(id), view.isEnabled)
        view.performClick()
        idle()
    }

    /**
     * setText fires the field's text watchers; idling afterwards lets the validation they post
     * show its error before the test reads it.
     */
    private fun type(id: Int, value: String) {
        find<TextView>(id).setText(value)
        idle()
    }

    /**
     * An inline validation message passes only if its view is visible and holds exactly the text
     * of the given string resource.
     */
    private fun error(id: Int, expected: Int) {
        assertTrue(shown(id))
        assertEquals(app.getString(expected), text(id))
    }

    /**
     * Searches the most recent dialog instead of the activity, so a dialog must have been shown
     * before this is called.
     */
    private fun dialogTap(id: Int) = tap(id, ShadowDialog.getLatestDialog().findViewById(id))

    private fun closeAlert() = dialogTap(R.id.tvCancelCommomDialogNotifyLayout)

    /**
     * Polls until the newest dialog is showing and its joined text contains the given part. A part
     * is enough, so "left." matches a refusal whatever count of tries it names.
     */
    private fun waitForAlert(part: String) = waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialogText().contains(part) }

    private fun openAccountTab() {
        // Setting the selected item runs the bottom navigation's listener just as a user tap
        // would; the assertion then checks that the host shows the profile fragment.
        find<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_account
        idle()
        assertTrue(currentFragment() is UserProfileFragment)
    }

    /**
     * signIn runs before startApp, so the app starts with the sign-in already made. The wait at
     * the end is needed because the name arrives over the network after the tab opens.
     */
    private fun openSignedInTab(email: String, password: String, name: String) {
        signIn(email, password)
        startApp()
        openAccountTab()
        waitFor { text(R.id.tvFullName) == name }
    }

    /**
     * Needs the login screen to be current. It only submits the form and does not wait for the
     * answer, so callers wait for an alert or the next screen themselves.
     */
    private fun logIn(email: String, password: String) {
        assertTrue(currentFragment() is LoginFragment)
        type(R.id.edtLoginUserName, email)
        type(R.id.edtLoginPwd, password)
        tap(R.id.btnLogin)
    }

    /**
     * Callers pass calendar months while DatePickerDialog counts from zero, so month 5 becomes 4
     * here. Pressing the positive button runs the app's date listener, which fills the date field.
     */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * One character goes into each of the six code fields, in order; a code shorter than six
     * characters throws on indexing, and characters after the sixth are ignored.
     */
    private fun typeCode(code: String) {
        listOf(R.id.edtOTP1, R.id.edtOTP2, R.id.edtOTP3, R.id.edtOTP4, R.id.edtOTP5, R.id.edtOTP6)
            .forEachIndexed { i, id -> type(id, code[i].toString()) }
    }

    /**
     * Returns a six-digit code that surely differs from the given one: any code other than
     * "000000", null included, maps to "000000", and "000000" maps to "111111".
     */
    private fun wrong(code: String?) = if (code == "000000") "111111" else "000000"

    /** Sign up, step 1, with valid values, up to the code screen. */
    private fun fillSignUp(name: String, email: String, phone: String) {
        fillStepOne(name, email, phone)
        tap(R.id.btnRegister)
        // Sending the code goes over the network, hence the wait for the code screen instead of an
        // assertion.
        waitFor { currentFragment() is VerifyPhoneOTPFragment }
    }

    /** Sign up, step 1, filled with valid values and the terms ticked. */
    private fun fillStepOne(name: String, email: String, phone: String) {
        type(R.id.edtFullName, name)
        type(R.id.edtEmail, email)
        type(R.id.edtPhone, phone)
        type(R.id.edtPassword, "Sunshine9")
        type(R.id.edtRetypePassword, "Sunshine9")
        // Gender is set through isChecked and not a tap; only the date goes through the real
        // picker.
        find<RadioButton>(R.id.radFemale).isChecked = true
        tap(R.id.edtDoB)
        pickDate(2000, 5, 20)
        assertEquals("2000/05/20", text(R.id.edtDoB))
        // The register button is still disabled with every field valid, which shows that ticking
        // the checkbox on the next line is what enables it; the idle after the tick lets that
        // state change land.
        assertFalse(find<View>(R.id.btnRegister).isEnabled)
        find<CheckBox>(R.id.chkNotShow).isChecked = true
        idle()
    }

    /** Answers the picker or camera the app started, then runs the crop screen it opens next. */
    private fun answerAndCrop(result: Intent?) {
        // Takes two result round trips. The first pending request, gallery or camera, gets
        // RESULT_OK with the given data, after which the app starts the crop screen for a result.
        // nextStartedActivityForResult removes the entry it returns, so the second call yields the
        // crop request. That crop activity is built for real, its crop view clicked, and its own
        // result code and intent are handed back under the crop request's intent. The camera path
        // passes null because the picture already sits at the capture output.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        idle()
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup()
        crop.get().findViewById<View>(R.id.txtCrop).performClick()
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop.get()).resultCode, shadowOf(crop.get()).resultIntent)
        idle()
    }

    /**
     * Writes a blank 64x48 PNG to the cache directory; every call overwrites the same file.
     */
    private fun picture(): File = File(app.cacheDir, "picture.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun updateProfile() {
        // Saves the edit form, waits for the success alert and closes it, then waits until
        // navigation has returned to the profile screen.
        tap(R.id.btnUpdateEditProfile)
        waitForAlert("Your profile has been updated.")
        closeAlert()
        waitFor { currentFragment() is UserProfileFragment }
    }

    // 45
    @Test
    fun accountTabShowsNameStarsRankAndSpend() {
        openSignedInTab("anna.tran@example.com", "Popcorn123", "Anna Tran")
        // The figures come from the stub server's seed data for this account; tapping the spending
        // row opens a popup window, read back through the application shadow.
        assertEquals("250 Stars", text(R.id.tvStarPoint))
        assertEquals("Gold", text(R.id.tvUserType))
        assertEquals("2,450,000 VND", text(R.id.txtExpense))
        assertEquals("4,000,000 VND", text(R.id.txtRequiredAmount3))
        assertFalse(shown(R.id.txtSignIn))
        tap(R.id.rlExp)
        val tooltip = shadowOf(app).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals("All prices include VAT. Stars are added to your account once the payment is confirmed.", (tooltip.contentView as TextView).text.toString())
        val bar = find<ProgressBar>(R.id.progressBarExp)
        assertEquals(4_500_000, bar.max)
        assertEquals(2_450_000, bar.progress)
        assertTrue(shown(R.id.txtLogOut))
    }

    // 60: a member outside a feature's whitelist is told it is coming
    @Test
    fun featureOutsideTheWhitelistIsComingSoon() {
        openSignedInTab("ben.le@example.com", "Moviefan1", "Ben Le")
        assertEquals(listOf(R.string.str_change_gift, R.string.str_my_rewards, R.string.str_subscription_voucher).map { app.getString(it) },
            listOf(R.id.txtChangeGift, R.id.txtPresent, R.id.txtSubscriptionVoucher).flatMap { shownTexts(find(it)) })
        // touch, not tap, so the event goes to whatever is drawn at the row's centre. shownTexts
        // keeps only visible, sized text views, so index 0 is the first text the user sees in the
        // dialog.
        touch(find(R.id.txtSubscriptionVoucher))
        assertEquals(app.getString(R.string.in_development_msg), shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)[0])
    }

    // 46
    @Test
    fun logInFromTheAccountTab() {
        startApp()
        openAccountTab()
        // Signed out, the tab offers sign-in and sign-up but no log-out. A partial email and a
        // short password each raise an inline error and leave the login button disabled before the
        // valid pair is entered.
        assertTrue(shown(R.id.txtSignIn) && shown(R.id.txtSignUp))
        assertFalse(shown(R.id.txtLogOut))
        tap(R.id.txtSignIn)
        type(R.id.edtLoginUserName, "anna.tran@")
        error(R.id.txtEmailError, R.string.email_invalid_format)
        type(R.id.edtLoginPwd, "Popcorn")
        error(R.id.txtPasswordError, R.string.please_input_more_than_eight_character)
        assertFalse(find<View>(R.id.btnLogin).isEnabled)
        logIn("anna.tran@example.com", "Popcorn123")
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName) == "Anna Tran" }
        // A successful login stores the email in shared preferences under the key
        // CACHED_USER_EMAIL.
        assertEquals("anna.tran@example.com", userViewModel.sharedPreferences.getString("CACHED_USER_EMAIL"))
    }

    @Test
    fun loginRefusalsByAccountState() {
        // Three seed accounts give three different refusals: a wrong password that reports the
        // tries left, a locked account whose message embeds the hotline, and an inactive account
        // whose confirm button asks for a new activation code while the login screen stays
        // current.
        startApp()
        openAccountTab()
        tap(R.id.txtSignIn)
        logIn("ben.le@example.com", "Moviefan2")
        waitForAlert("The email or password is not correct. 4 tries left.")
        closeAlert()
        logIn("carl.pham@example.com", "Locked123")
        waitForAlert(app.getString(R.string.msg_notify_account_lock, "1800 555 0199"))
        closeAlert()
        logIn("dana.vo@example.com", "Inactive1")
        waitForAlert(app.getString(R.string.dialog_account_not_active_msg))
        dialogTap(R.id.btnConfirm)
        waitFor { ShadowToast.getTextOfLatestToast() == "We sent a new activation code to dana.vo@example.com." }
        assertTrue(currentFragment() is LoginFragment)
    }

    // 47, 48
    @Test
    @Config(shadows = [GeocoderShadow::class])
    fun signUpWithThePhoneCodeEndsSignedIn() {
        // A last known GPS fix is set before start so sign-up can read coordinates; together with
        // GeocoderShadow, the saved account must carry the same pair as "latitude,longitude".
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.7769; longitude = 106.7009 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        startApp()
        openAccountTab()
        tap(R.id.txtSignUp)
        assertTrue(currentFragment() is RegisterFragment)
        type(R.id.edtFullName, "Mia")
        error(R.id.txtNameError, R.string.please_input_more_than_three_character)
        type(R.id.edtFullName, "MiaNguyen")
        error(R.id.txtNameError, R.string.name_must_have_blank)
        type(R.id.edtEmail, "mia.nguyen@")
        error(R.id.txtEmailError, R.string.email_invalid_format)
        type(R.id.edtPhone, "09876")
        error(R.id.txtPhoneError, R.string.phone_invalid)
        // With no gender picked, tapping the date field shows the gender error. Closing the picker
        // and moving focus to the password then shows the date error, since no date was chosen.
        tap(R.id.edtDoB)
        assertTrue(shown(R.id.txtGenderError))
        ShadowDialog.getLatestDialog().dismiss()
        find<View>(R.id.edtPassword).requestFocus()
        assertTrue(shown(R.id.txtDobError))
        type(R.id.edtPassword, "Sun9")
        error(R.id.txtPasswordError, R.string.please_input_more_than_eight_character)
        type(R.id.edtPassword, "Sunshine9")
        type(R.id.edtRetypePassword, "Sunshine8")
        error(R.id.txtRetypePassword, R.string.password_is_not_same)
        fillStepOne("Mia Nguyen", "mia.nguyen@example.com", "0987654321")
        // offline: the waiting dialog goes and the disconnect one is left alone on screen
        setNetwork(false)
        tap(R.id.btnRegister)
        // Exactly one dialog is still showing and it is the latest, so any waiting dialog shown
        // before the disconnect notice must have been dismissed.
        assertEquals(listOf(ShadowDialog.getLatestDialog()), ShadowDialog.getShownDialogs().filter { it.isShowing })
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_please_check_the_internet)))
        dialogTap(R.id.tvCancelLayoutDialogDisconnect)
        setNetwork(true)
        tap(R.id.btnRegister)
        waitFor { currentFragment() is VerifyPhoneOTPFragment }
        assertEquals(app.getString(R.string.str_code_send_to_email, "0987654321"), text(R.id.txtVerifyOTPResult))
        // lastOtp reads the code the stub server issued for this phone; wrong() turns it into a
        // sure mismatch, so the first try must be refused with four tries left.
        typeCode(wrong(server.lastOtp("0987654321")))
        tap(R.id.btnConfirm)
        waitForAlert("The code is not correct. 4 tries left.")
        closeAlert()
        typeCode(server.lastOtp("0987654321"))
        tap(R.id.btnConfirm)
        waitForAlert("Your account has been created. You can sign in now.")
        closeAlert()
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName) == "Mia Nguyen" }
        // The account comes back as JSON text, checked by substring: the birthday in
        // year-month-day form, the gender name and the coordinate pair.
        val account = server.account("mia.nguyen@example.com")!!
        assertTrue(account.contains("\"birthDay\":\"2000-05-20\"") && account.contains("\"gender\":\"Female\""))
        assertTrue(account.contains("\"coordinate\":\"10.7769,106.7009\""))
    }

    @Test
    fun phoneCodeTriesWaitResendAndLock() {
        startApp()
        openAccountTab()
        tap(R.id.txtSignUp)
        fillSignUp("Leo Tran", "leo.tran@example.com", "0976543210")
        // " 01:5" means the countdown shows just under two minutes, so it started at two minutes
        // and little time has passed.
        assertTrue(text(R.id.sendTimer).contains(" 01:5"))
        val first = server.lastOtp("0976543210")
        repeat(5) {
            typeCode(wrong(first))
            tap(R.id.btnConfirm)
            // Calls 0 to 3 must report tries left; the fifth wrong code, at index 4, must bring
            // the too-many-tries message.
            waitForAlert(if (it < 4) "left." else "wrong code too many times")
            closeAlert()
        }
        assertTrue(shown(R.id.blockWaiting))
        assertFalse(find<View>(R.id.btnConfirm).isEnabled)
        tap(R.id.bntRetryOTP)
        // Retrying during the wait must not issue a new code: the server still holds the first
        // one.
        assertEquals(first, server.lastOtp("0976543210"))
        // idleFor moves Robolectric's main-looper clock forward, so timers posted there fire
        // without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        tap(R.id.bntRetryOTP)
        waitFor { find<View>(R.id.btnConfirm).isEnabled }
        assertNotEquals(first, server.lastOtp("0976543210"))
        // 121 seconds passes the new two-minute countdown, after which the app must show the
        // 24-hour lock and keep confirm disabled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        waitForAlert(app.getString(R.string.str_locked_24h))
        assertFalse(find<View>(R.id.btnConfirm).isEnabled)
    }

    @Test
    fun leavingThePhoneCodeScreenStopsItsTimer() {
        startApp()
        openAccountTab()
        tap(R.id.txtSignUp)
        fillSignUp("Leo Tran", "leo.tran@example.com", "0976543210")
        nav.popBackStack()
        idle()
        // The countdown's full length passes after leaving the code screen; the register screen
        // must still be current, so nothing the timer scheduled may act once the screen is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertTrue(currentFragment() is RegisterFragment)
    }

    @Test
    fun phoneSignInPathWhenTheServerHandsCodesToFirebase() {
        // With the stub server told to hand codes to Firebase, the code is read from
        // PhoneAuthProvider.sentCodes, keyed by the number with its leading 0 replaced by +84.
        server.otpSender("firebase")
        startApp()
        openAccountTab()
        tap(R.id.txtSignUp)
        fillSignUp("Ivy Ho", "ivy.ho@example.com", "0965432109")
        val code = PhoneAuthProvider.sentCodes["+84965432109"]!!
        typeCode(wrong(code))
        tap(R.id.btnConfirm)
        waitForAlert(app.getString(R.string.str_error_verification_code))
        closeAlert()
        typeCode(code)
        tap(R.id.btnConfirm)
        waitForAlert("Your account has been created.")
        closeAlert()
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName) == "Ivy Ho" }
    }

    // 50
    @Test
    fun forgotPasswordSendsANewOne() {
        startApp()
        openAccountTab()
        tap(R.id.txtSignIn)
        tap(R.id.txtForgotPassword)
        assertTrue(currentFragment() is ForgotPasswordFragment)
        type(R.id.edtEmailForgot, "ben.le@")
        error(R.id.txtEmailError, R.string.email_invalid_format)
        type(R.id.edtEmailForgot, "ben.le@example.com")
        tap(R.id.btnForgetPassword)
        waitForAlert("We have emailed you a new password.")
        closeAlert()
        // The emailed password is read through lastOtp under the email and must open the account.
        logIn("ben.le@example.com", server.lastOtp("ben.le@example.com"))
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName) == "Ben Le" }
    }

    // 51, 52
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editProfileNameBirthdayAndAvatarFromTheGallery() {
        openSignedInTab("ben.le@example.com", "Moviefan1", "Ben Le")
        tap(R.id.txtInformation)
        assertTrue(currentFragment() is EditProfileFragment)
        // The name arrives over the network, hence the wait. The seed birthday shows as
        // day/month/year, while a picked date shows as year-month-day, and the gender radio is
        // disabled on this screen.
        waitFor { text(R.id.edtSignUpUserName) == "Ben Le" }
        assertEquals("02/11/1999", text(R.id.edtDoB))
        assertFalse(find<View>(R.id.radMale).isEnabled)
        type(R.id.edtSignUpUserName, "Ben Le Van")
        tap(R.id.edtDoB)
        pickDate(1999, 12, 24)
        assertEquals("1999-12-24", text(R.id.edtDoB))
        tap(R.id.imgThumb)
        dialogTap(R.id.txtGalery)
        // The gallery answer carries the file URI of the written picture; afterwards the server's
        // account must point at an avatar path.
        answerAndCrop(Intent().setData(Uri.fromFile(picture())))
        updateProfile()
        waitFor { text(R.id.tvFullName) == "Ben Le Van" }
        val account = server.account("ben.le@example.com")!!
        assertTrue(account.contains("\"birthDay\":\"1999-12-24\""))
        assertTrue(account.contains("user/avatar/M100002"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarFromTheCameraAfterThePermission() {
        openSignedInTab("ben.le@example.com", "Moviefan1", "Ben Le")
        tap(R.id.txtInformation)
        waitFor { text(R.id.edtSignUpUserName) == "Ben Le" }
        tap(R.id.imvCam)
        dialogTap(R.id.txtCapture)
        // Choosing capture first asks for CAMERA. The test grants it and calls
        // onRequestPermissionsResult itself; 0 equals PERMISSION_GRANTED for the first permission
        // and -1 equals PERMISSION_DENIED for a second.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, -1))
        idle()
        // Peeking leaves the capture request in the queue for answerAndCrop to answer.
        val capture = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Copies the picture to the file the capture URI names under external storage, with its
        // "/external_files/" prefix dropped, so it is in place before the result is answered with
        // null data.
        picture().copyTo(File(Environment.getExternalStorageDirectory(), output.path!!.removePrefix("/external_files/")), true)
        answerAndCrop(null)
        updateProfile()
        assertTrue(server.account("ben.le@example.com")!!.contains("user/avatar/M100002"))
    }

    // 53, 54
    @Test
    fun changeEmailWithItsCode() {
        openSignedInTab("ben.le@example.com", "Moviefan1", "Ben Le")
        tap(R.id.txtInformation)
        waitFor { text(R.id.edtMail) == "ben.le@example.com" }
        tap(R.id.edtMail)
        assertTrue(currentFragment() is ChangeEmailFragment)
        type(R.id.edtEmailForgot, "ben.new@")
        error(R.id.txtEmailError, R.string.email_invalid_format)
        type(R.id.edtEmailForgot, "ben.new@example.com")
        tap(R.id.btnForgetPassword)
        waitForAlert("We sent a 6-digit code to ben.new@example.com.")
        closeAlert()
        assertTrue(currentFragment() is VerifyOTPFragment)
        typeCode(wrong(server.lastOtp("ben.new@example.com")))
        tap(R.id.btnConfirm)
        // On the email code screen a wrong code gives an inline warning rather than an alert, so
        // there is nothing to close before the right code is typed.
        waitFor { text(R.id.txtRetryOTPWarning) == "The code is not correct or has expired." }
        typeCode(server.lastOtp("ben.new@example.com"))
        tap(R.id.btnConfirm)
        waitForAlert("Your email address has been changed.")
        closeAlert()
        assertTrue(currentFragment() is EditProfileFragment)
        waitFor { text(R.id.edtMail) == "ben.new@example.com" }
    }

    // 55
    @Test
    fun changedPasswordSignsOutAndReplacesTheOldOne() {
        openSignedInTab("ben.le@example.com", "Moviefan1", "Ben Le")
        tap(R.id.txtInformation)
        tap(R.id.txtChangePassword)
        assertTrue(currentFragment() is ChangePasswordFragment)
        type(R.id.edtCurrentPassword, "Movie")
        error(R.id.txtCurrentPasswordError, R.string.please_input_more_than_eight_character)
        type(R.id.edtCurrentPassword, "Moviefan1")
        // The confirmation is typed before the new password, so the mismatch error appears under
        // the new-password field.
        type(R.id.edtConfirmNewPassword, "Cinema2024")
        type(R.id.edtNewPassword, "Cinema2025")
        error(R.id.txtNewPasswordError, R.string.password_is_not_same)
        assertFalse(find<View>(R.id.btnUpdatePassword).isEnabled)
        type(R.id.edtConfirmNewPassword, "Cinema2025")
        tap(R.id.btnUpdatePassword)
        waitForAlert("Your password has been changed.")
        closeAlert()
        // A changed password signs the user out; after that the old password must be refused and
        // the new one accepted.
        assertFalse(userViewModel.isLogin())
        openAccountTab()
        assertTrue(shown(R.id.txtSignIn))
        tap(R.id.txtSignIn)
        logIn("ben.le@example.com", "Moviefan1")
        waitForAlert("The email or password is not correct.")
        closeAlert()
        logIn("ben.le@example.com", "Cinema2025")
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName) == "Ben Le" }
    }

    // 56
    @Test
    fun logOutFromTheAccountTab() {
        openSignedInTab("anna.tran@example.com", "Popcorn123", "Anna Tran")
        tap(R.id.txtLogOut)
        // Log-out is awaited by polling until its own view is gone; then the tab must show
        // sign-in, no name, and the view model must report no login.
        waitFor { !shown(R.id.txtLogOut) }
        assertTrue(shown(R.id.txtSignIn))
        assertFalse(shown(R.id.tvFullName))
        assertFalse(userViewModel.isLogin())
    }

    /** The text a barcode or QR picture encodes. */
    private fun decode(image: ImageView): String {
        // The bitmap's ARGB pixels are copied row by row into one array. ZXing's
        // RGBLuminanceSource turns them into luminance, HybridBinarizer thresholds them, and
        // MultiFormatReader tries the formats it knows, throwing when it finds none. Tests that
        // call this run with native graphics so the drawn image holds real pixels.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    // 57
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun memberCodeShowsTheCardAsBarcodeThenQr() {
        openSignedInTab("anna.tran@example.com", "Popcorn123", "Anna Tran")
        // The member id shown as text must also be what both the barcode and, after the switch,
        // the QR image decode to.
        tap(R.id.groupScanCode)
        assertTrue(currentFragment() is UserMemberCodeFragment)
        assertEquals("9000100001", text(R.id.txtMemberID))
        assertEquals("9000100001", decode(find(R.id.imvBarcode)))
        tap(R.id.swtCode)
        assertTrue(shown(R.id.imvQRCode))
        assertEquals("9000100001", decode(find(R.id.imvQRCode)))
    }

    // 58
    @Test
    fun qrSignInOnAnotherScreen() {
        startApp()
        // The deep link reaches the running activity through newIntent. Signed out, the user meets
        // the login form first, then the verification screen.
        val qr = Intent(Intent.ACTION_VIEW, Uri.parse("galaxycinema://screen?name=sso&orderId=QR-7731"))
        main!!.newIntent(qr)
        idle()
        logIn("anna.tran@example.com", "Popcorn123")
        waitFor { currentFragment() is VerifyLoginFragment }
        tap(R.id.btnCheckLogin)
        waitFor { currentFragment() is HomeFragment }
        // The same link a second time must reopen verification, and the server must refuse the
        // used order id.
        main!!.newIntent(qr)
        idle()
        assertTrue(currentFragment() is VerifyLoginFragment)
        tap(R.id.btnCheckLogin)
        waitForAlert("This QR code has already been used.")
    }

    // 59
    @Test
    fun supportLinksHotlineAndEmail() {
        startApp()
        openAccountTab()
        val rows = listOf(R.id.lnQA, R.id.lnHotline, R.id.lnEmail, R.id.lnTermOfUse, R.id.lnPrivacyPolicy, R.id.lnPaymentPolicy, R.id.lnCompanyInfo)
        // The support email loads after the tab opens; waiting for it means the rows' texts are in
        // place before they are compared.
        waitFor { text(R.id.txtEmailSupport).isNotEmpty() }
        assertEquals(
            listOf(R.string.requently_question, R.string.hotline, R.string.email, R.string.term_of_use, R.string.privacyPolicy,
                R.string.payment_policy, R.string.company_info).map { app.getString(it) },
            rows.map { shownTexts(find(it)).first() }
        )
        assertEquals(listOf(app.getString(R.string.hotline), "1800 555 0199"), shownTexts(find(R.id.lnHotline)))
        touch(find(R.id.lnQA))
        // Help links open in the in-app browser with the url and title passed as arguments;
        // popBackStack returns to the tab before the next row is touched.
        val browser = currentFragment() as InAppBrowserFragment
        assertEquals("https://www.moviehouse.example/help/faq", browser.requireArguments().getString("url"))
        assertEquals(app.getString(R.string.requently_question), browser.requireArguments().getString("title"))
        nav.popBackStack()
        idle()
        touch(find(R.id.lnPrivacyPolicy))
        assertEquals("https://www.movie-portal.example/chinh-sach-bao-mat/", currentFragment().requireArguments().getString("url"))
        nav.popBackStack()
        idle()
        touch(find(R.id.lnHotline))
        // The hotline row starts ACTION_DIAL with a tel: URI, while the email row starts a chooser
        // whose EXTRA_INTENT wraps an ACTION_SEND naming the support address.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1800 555 0199", dial.data.toString())
        touch(find(R.id.lnEmail))
        val chooser = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, chooser.action)
        assertEquals("help@moviehouse.example", chooser.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
