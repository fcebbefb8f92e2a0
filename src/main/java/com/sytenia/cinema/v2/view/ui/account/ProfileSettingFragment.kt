/*
 * Shows the account settings screen, where the user picks the app language, views and changes
 * location and notification settings, and sees the app version. onViewCreated binds the views,
 * puts the toolbar on the host MainActivity and wires the listeners, and onResume recomputes the
 * location switch each time the screen returns. Both the language change and the notification
 * toggle store a value and then call viewModel.updateToken, showing the shared waitingDialog until
 * the returned LiveData emits. The "NOTIF_PERMISSION" and "LOC_PERMISSION" keys in
 * GalaxyApplication.prefUtils hold the shared state, and a missing store falls back to the same
 * defaults as a missing key.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentProfileSettingBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.SplashScreenActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.setting.ProfileSettingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileSettingFragment : BaseFragment() {
    private lateinit var fragmentProfileSettingBinding: FragmentProfileSettingBinding
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments in that
     * activity get the same ProfileSettingViewModel.
     */
    private val viewModel by sharedViewModel<ProfileSettingViewModel>()
    override fun layoutRes(): Int? = R.layout.fragment_profile_setting

    override fun isShowBottomBar(): Boolean {
        return false
    }

    /**
     * Created once per view in onViewCreated and shared by the notification and language flows,
     * which show it before updateToken and dismiss it on the first result.
     */
    private var waitingDialog: Dialog? = null
    /**
     * Stays false until the end of the first onResume, so the restart check there is skipped on
     * the first display.
     */
    private var isDisplay = false
    // True while onResume writes the location switch, so its listener ignores that change.
    private var isSyncingLocation = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentProfileSettingBinding = FragmentProfileSettingBinding.bind(view)
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_PROFILE,
            "profile_setting_show"
        )
        (activity as MainActivity).apply {
            setSupportActionBar(fragmentProfileSettingBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        // The label shows the current locale, and the same comparison sets the initial selection
        // in showLanguagePicker.
        if (LocaleUtils.getLanguage() == "vi") {
            fragmentProfileSettingBinding.txtChangeLanguage.text = getString(R.string.str_vi)
        } else {
            fragmentProfileSettingBinding.txtChangeLanguage.text = getString(R.string.str_english)
        }
        fragmentProfileSettingBinding.txtChangeLanguage.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(requireContext())) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                showLanguagePicker()
            }
        }

        // Any change the user makes to this switch, on or off, opens this app's system details
        // page. The switch state itself is recomputed in onResume.
        fragmentProfileSettingBinding.stwLocation.setOnCheckedChangeListener { _, _ ->
            if (isSyncingLocation) return@setOnCheckedChangeListener
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context?.packageName, null)
            startActivity(intent)
        }

        // Online, the new value is stored and the token update runs. Offline, a user change is
        // undone and a disconnect dialog is shown.
        fragmentProfileSettingBinding.stwNotifyPermission.setOnCheckedChangeListener { _, isChecked ->
            if (Utilities.isNetworkAvailable(requireContext())) {
                GalaxyApplication.prefUtils?.putBoolean("NOTIF_PERMISSION", isChecked)
                waitingDialog?.show()
                viewModel.updateToken().observe(viewLifecycleOwner, Observer {
                    waitingDialog?.dismiss()
                })
            } else {
                // Example: stored true, user switches off while offline, so false != true and the
                // switch is reset to true. That reset fires this listener again with true, which
                // now matches the stored value, so it does not loop.
                if (isChecked != (GalaxyApplication.prefUtils?.getBoolean("NOTIF_PERMISSION", true) ?: true)) {
                    displayNotifPermissionStatus()
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                }
            }
        }

        // Runs after the listener is attached, so if the stored value differs from the switch's
        // current state the listener above also fires.
        displayNotifPermissionStatus()

        fragmentProfileSettingBinding.txtVersionApp.text = getString(
            R.string.str_current_version,
            getString(R.string.app_name),
            "3.5.26"
        )
    }

    //Tracking Notification
    private fun trackingNotif() {
        // Reads the switch itself, so it must run after the switch has been set.
        val event = if (fragmentProfileSettingBinding.stwNotifyPermission.isChecked) {
            "profile_setting_onNotif"
        } else {
            "profile_setting_offNotif"
        }
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_PROFILE, event
        )
    }

    //Tracking Location
    private fun trackingLocationSwitcher() {
        val event = if (fragmentProfileSettingBinding.stwLocation.isChecked) {
            "profile_setting_onLocation"
        } else {
            "profile_setting_offLocation"
        }
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_PROFILE, event
        )
    }

    private fun displayNotifPermissionStatus() {
        fragmentProfileSettingBinding.stwNotifyPermission.isChecked =
            GalaxyApplication.prefUtils?.getBoolean("NOTIF_PERMISSION", true) ?: true
        // Logged on every sync, including the initial one, not only on user toggles.
        trackingNotif()
    }

    override fun onResume() {
        super.onResume()
        val isGPSEnable = isLocationEnabled(requireContext())
        val isEnableCinelink = GalaxyApplication.prefUtils?.getBoolean("LOC_PERMISSION", false)
            ?: false
        val isEnableOnDevice = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        isSyncingLocation = true
        // Checked only when all three hold. For example, GPS on and stored true but permission
        // denied leaves it off.
        fragmentProfileSettingBinding.stwLocation.isChecked =
            isGPSEnable && isEnableCinelink && isEnableOnDevice
        isSyncingLocation = false
        trackingLocationSwitcher()
        // Restart the app when the stored location setting no longer matches the device permission
        if (isDisplay && isEnableCinelink != isEnableOnDevice) {
            startActivity(
                Intent(
                    requireContext(),
                    SplashScreenActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                ))
        }
        // Set only after the check and never reset, so every later resume of this instance, such
        // as returning from the settings page, runs it.
        isDisplay = true
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationProviders: String?
        locationProviders = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED
        )
        // TextUtils.isEmpty treats both null and a zero-length value as empty, so either one
        // reports location as off.
        return !TextUtils.isEmpty(locationProviders)
    }

    private fun showLanguagePicker() {
        // The list order must match setNewLanguage, which treats index 0 as "vi" and any other
        // index as "en".
        val arrayOfLanguages = ArrayList<CharSequence>().apply {
            add(getString(R.string.str_vi))
            add(getString(R.string.str_english))
        }
        // Captured by the selection lambda below and updated on each tap, so Confirm applies the
        // last tapped item, or the initial one if none was tapped.
        var position = if (LocaleUtils.getLanguage() == "vi") 0 else 1
        val languages = arrayOfLanguages
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setSingleChoiceItems(
                languages.toTypedArray(), position
            ) { _, index -> position = index }

            builder.setTitle(getString(R.string.str_language))
            // Exit only closes the dialog, so neither the locale nor the label changes.
            builder.setNegativeButton(getString(R.string.exit)) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                setNewLanguage(position)
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }


    private fun setNewLanguage(position: Int) {
        // Checked again because the connection may drop while the picker is open; offline, nothing
        // is changed.
        if (Utilities.isNetworkAvailable(requireContext())) {
            if (position == 0) {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_PROFILE,
                    "profile_setting_langVI"
                )
                fragmentProfileSettingBinding.txtChangeLanguage.text = getString(R.string.str_vi)
                // The locale is stored before the token update, so the relaunched MainActivity
                // starts with the new language.
                LocaleUtils.setNewLocale(context, "vi")
            } else {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_PROFILE,
                    "profile_setting_langEN"
                )
                fragmentProfileSettingBinding.txtChangeLanguage.text = getString(R.string.str_english)
                LocaleUtils.setNewLocale(context, "en")
            }
            waitingDialog?.show()
            // On each emission the dialog is dismissed and MainActivity is relaunched in a new
            // task with the back stack cleared.
            viewModel.updateToken().observe(viewLifecycleOwner, Observer {
                waitingDialog?.dismiss()
                startActivity(
                    Intent(
                        context,
                        MainActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    ))
            })
        } else {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
        }
    }
}
