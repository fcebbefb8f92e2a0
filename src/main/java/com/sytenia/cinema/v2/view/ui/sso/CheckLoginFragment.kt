/*
 * Routes an incoming order id to the right sign-in screen. It saves the id from the navigation
 * arguments in the view model's shared preferences under CACHED_ORDERID_LOGIN_QRCODE. The cached
 * email and password then decide whether to open the login flow or the verification screen. All of
 * this runs once, in onViewCreated.
 */
package com.sytenia.cinema.v2.view.ui.sso

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sytenia.cinema.R
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckLoginFragment: BaseFragment() {
    private val viewModel : UserViewModel by viewModel()
    private val args: CheckLoginFragmentArgs by navArgs()
    private var waitingDialog: Dialog? = null

    override fun isShowBottomBar(): Boolean = false

    override fun layoutRes(): Int? = R.layout.verify_otp_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        // no cached credentials => open the login flow, otherwise go to verification
        viewModel.sharedPreferences.putString("CACHED_ORDERID_LOGIN_QRCODE", args.orderId)
        val token = viewModel.sharedPreferences.getString("CACHED_USER_EMAIL")
        val pass = viewModel.sharedPreferences.getString("CACHED_USER_PASSWORD")
        // Both values must be missing to open the login flow; if either one is cached, the
        // verification screen opens instead.
        if ( token == null && pass == null) {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginButton")
            findNavController().navigate(R.id.account_OpenLoginFlow)
        } else {
            findNavController().navigate(R.id.verifyLoginFragment)
        }
    }
}
