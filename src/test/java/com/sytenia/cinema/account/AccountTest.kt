package com.sytenia.cinema.account

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.view.ui.account.LoginFragment
import com.sytenia.cinema.v2.view.ui.account.UserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.widget.CheckBox
import android.widget.RadioButton
import com.sytenia.cinema.v2.view.ui.account.RegisterFragment
import com.sytenia.cinema.v2.view.ui.account.VerifyPhoneOTPFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

class AccountTest : AppTestBase() {

    private fun <T : View> find(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = find<TextView>(id).text.toString()
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun tap(id: Int) {
        val v = find<View>(id)
        assertTrue("not shown: " + activity.resources.getResourceEntryName(id), v.isShown)
        assertTrue("disabled: " + activity.resources.getResourceEntryName(id), v.isEnabled)
        v.performClick()
        idle()
    }

    private fun type(id: Int, value: String) {
        find<EditText>(id).setText(value)
        idle()
    }

    private fun openAccountTab() {
        find<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_account
        idle()
        assertTrue(currentFragment() is UserProfileFragment)
    }

    @Test
    fun accountTabShowsTheSignedInMember() {
        startApp()
        openAccountTab()
        assertTrue(shown(R.id.txtSignIn))
        assertFalse(shown(R.id.txtLogOut))
        tap(R.id.txtSignIn)
        assertTrue(currentFragment() is LoginFragment)
        type(R.id.edtLoginUserName, "anna.tran@example.com")
        type(R.id.edtLoginPwd, "Popcorn123")
        tap(R.id.btnLogin)
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName).isNotEmpty() }
        assertEquals("Anna Tran", text(R.id.tvFullName))
        assertEquals("250 Stars", text(R.id.tvStarPoint))
        assertEquals("Gold", text(R.id.tvUserType))
        assertEquals("2,450,000 VND", text(R.id.txtExpense))
        val bar = find<ProgressBar>(R.id.progressBarExp)
        assertEquals(4_500_000, bar.max)
        assertEquals(2_450_000, bar.progress)
        assertTrue(shown(R.id.txtLogOut))
    }

    private fun error(id: Int, expected: Int) {
        assertTrue(shown(id))
        assertEquals(activity.getString(expected), text(id))
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun closeAlert() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancelCommomDialogNotifyLayout).performClick()
        idle()
    }

    private fun typeCode(code: String) {
        listOf(R.id.edtOTP1, R.id.edtOTP2, R.id.edtOTP3, R.id.edtOTP4, R.id.edtOTP5, R.id.edtOTP6)
            .forEachIndexed { i, id -> type(id, code[i].toString()) }
    }

    /** A geocoder that finds an address at any point. */
    @Implements(Geocoder::class)
    class GeocoderShadow {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(Address(Locale.US).also { it.latitude = latitude; it.longitude = longitude }))
    }

    @Test
    @Config(shadows = [GeocoderShadow::class])
    fun signUpWithThePhoneCodeEndsSignedIn() {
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
        type(R.id.edtFullName, "Mia Nguyen")
        type(R.id.edtEmail, "mia.nguyen@")
        error(R.id.txtEmailError, R.string.email_invalid_format)
        type(R.id.edtEmail, "mia.nguyen@example.com")
        type(R.id.edtPhone, "09876")
        error(R.id.txtPhoneError, R.string.phone_invalid)
        type(R.id.edtPhone, "0987654321")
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
        type(R.id.edtRetypePassword, "Sunshine9")
        find<RadioButton>(R.id.radFemale).isChecked = true
        tap(R.id.edtDoB)
        pickDate(2000, 5, 20)
        assertEquals("2000/05/20", text(R.id.edtDoB))
        idle()
        assertFalse(find<View>(R.id.btnRegister).isEnabled)
        find<CheckBox>(R.id.chkNotShow).isChecked = true
        idle()
        tap(R.id.btnRegister)
        waitFor { currentFragment() is VerifyPhoneOTPFragment }
        typeCode("000000".takeIf { it != server.lastOtp("0987654321") } ?: "111111")
        tap(R.id.btnConfirm)
        waitFor { latestDialogText().contains("not correct") }
        ShadowDialog.getLatestDialog().dismiss()
        typeCode(server.lastOtp("0987654321"))
        tap(R.id.btnConfirm)
        waitFor { latestDialogText().contains("Your account has been created") }
        closeAlert()
        waitFor { currentFragment() is UserProfileFragment && text(R.id.tvFullName) == "Mia Nguyen" }
        assertTrue(server.account("mia.nguyen@example.com")!!.contains("\"coordinate\":\"10.7769,106.7009\""))
    }
}
