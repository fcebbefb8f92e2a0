/*
 * Confirms a pending order-id login and returns to the home page. The order id saved under
 * CACHED_ORDERID_LOGIN_QRCODE is read once when the view is created. The exit button clears it and
 * goes home. The check button puts it into the view model's verifyLoginRequest, shows the waiting
 * dialog and observes verifylogin(). On success the cached id is cleared and the user goes home;
 * on error the id is kept and the server message appears in an alert.
 */
package com.sytenia.cinema.v2.view.ui.sso

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentVerifyLoginBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyLoginFragment : BaseFragment() {
  private lateinit var fragmentVerifyLoginBinding: FragmentVerifyLoginBinding
  private val viewModel: UserViewModel by viewModel()

  private var waitingDialog: Dialog? = null

  override fun isShowBottomBar(): Boolean = false

  override fun layoutRes(): Int? = R.layout.fragment_verify_login

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_verify_login, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds the inflated view. This must run before the binding is used below, since the lateinit
    // field is unset until then.
    fragmentVerifyLoginBinding = FragmentVerifyLoginBinding.bind(view)
    waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

    // Read only once here, so a value written to preferences later is not seen by the check
    // button.
    val orderId = viewModel.sharedPreferences.getString("CACHED_ORDERID_LOGIN_QRCODE")
    with(fragmentVerifyLoginBinding) {
      btnExit.setOnSingleClickListener {
        logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginExit")
        viewModel.sharedPreferences.putString("CACHED_ORDERID_LOGIN_QRCODE", null)
        findNavController().navigate(R.id.homepage)
      }
      btnCheckLogin.setOnSingleClickListener { checkLogin(orderId) }
    }
  }

  private fun checkLogin(orderId: String?) {
    waitingDialog?.show()
    viewModel.verifyLoginRequest.orderId = orderId
    viewModel.verifylogin().observe(viewLifecycleOwner, {
      // The dialog is dismissed before either branch, so it closes on success and on error alike.
      waitingDialog?.dismiss()
      if (!it.hasError) {
        logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginExit")
        viewModel.sharedPreferences.putString("CACHED_ORDERID_LOGIN_QRCODE", null)
        this.findNavController().navigate(R.id.homepage)
      } else {
        GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_error, it.error?.data?.message.toString())
      }
    })
  }
}
