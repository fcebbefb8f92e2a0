/*
 * Shows a campaign popup whose image comes from the "url" argument, and persists per-campaign
 * choices in the "DATE_OPEN_DIALOG" preference map keyed by the "id" argument. Tapping the image
 * while online records today's day of year for that id, opens "actionLink" according to "action",
 * dismisses, and logs an analytics event; offline, it shows a disconnect dialog instead. The
 * checkbox adds or removes the same map entry. The close text logs an event chosen by the checkbox
 * state, then dismisses.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.databinding.FragmentHomeCampainsDialogBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.extension.view.getHashMap
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.safeNavigateToDeepLink
import com.sytenia.cinema.v2.extension.view.saveHashMap
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections
import java.util.HashMap

class CampainsDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so the handlers set up in onViewCreated can use it.
     */
    private lateinit var fragmentHomeCampainsDialogBinding: FragmentHomeCampainsDialogBinding

    /**
     * A transparent window background lets the inflated layout show without the dialog's default
     * backdrop.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentHomeCampainsDialogBinding.inflate(inflater, container, false).also { fragmentHomeCampainsDialogBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "url" makes toString() return the text "null", and that text is what load
        // receives.
        arguments?.getString("url").toString().apply { fragmentHomeCampainsDialogBinding.imgFull.load(this) }
        fragmentHomeCampainsDialogBinding.imgFull.setOnSingleClickListener {
            if (Utilities.isNetworkAvailable(context)) {
                // The action, dismissal and event below all sit inside this block, so a tap
                // without an "id" argument does nothing even when online.
                arguments?.getString("id")?.let {
                    // Store today's day of year for this campaign id
                    (GalaxyApplication.prefUtils?.sharedPreferences?.getHashMap("DATE_OPEN_DIALOG")
                        ?: HashMap<String, Int>()).apply {
                        // yearDay counts from 0, so February 1 is stored as 31.
                        this[it] = Time().apply { setToNow() }.yearDay
                        GalaxyApplication.prefUtils?.sharedPreferences?.saveHashMap("DATE_OPEN_DIALOG", this)
                    }
                    // A missing or unrecognized action skips navigation, but the dialog is still
                    // dismissed and the event logged.
                    when (arguments?.getString("action")) {
                        "inapp-browser" -> findNavController().navigate(
                            InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                                arguments?.getString("actionLink").toString()
                            )
                        )
                        "browser" -> context?.openBrowser(arguments?.getString("actionLink").toString())
                        "deeplink" -> {
                            // Any exception from parsing or navigating is caught here, so the
                            // dismiss and logging below still run.
                            try {
                                findNavController().safeNavigateToDeepLink(Uri.parse(arguments?.getString("actionLink")))
                            } catch (e: Exception) {
                            }
                        }
                    }
                    dismiss()
                    AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(requireContext()), AppTracker.CategoryEvent.CATEGORY_HOME, "home_popuponboard_detail", "1")
                }
            } else {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            }
        }
        fragmentHomeCampainsDialogBinding.chkNotShow.setOnCheckedChangeListener { _, isChecked ->
            arguments?.getString("id")?.let {
                val hashMapRead: HashMap<String, Int> =
                    GalaxyApplication.prefUtils?.sharedPreferences?.getHashMap("DATE_OPEN_DIALOG")!!
                val time = Time().apply { setToNow() }
                // Checking stores today's day for this id and unchecking removes the entry, so the
                // map reflects only the latest toggle.
                if (isChecked)
                    hashMapRead[it] = time.yearDay
                else {
                    if (hashMapRead.containsKey(it))
                        hashMapRead.remove(it)
                }
                GalaxyApplication.prefUtils?.sharedPreferences?.saveHashMap(
                    "DATE_OPEN_DIALOG",
                    hashMapRead
                )
            }
        }
        fragmentHomeCampainsDialogBinding.txtClose.setOnSingleClickListener {
            // The event name is "close1" when the box is unchecked and "close2" when checked; it
            // is logged before dismiss().
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                AppTracker.CategoryEvent.CATEGORY_HOME,
                if (!fragmentHomeCampainsDialogBinding.chkNotShow.isChecked)
                    "home_popuponboard_close1"
                else
                    "home_popuponboard_close2"
                ,
                "1"
            )
            dismiss()
        }
    }
}
