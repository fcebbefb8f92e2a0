/*
 * Ties the view models to the navigation host. setupViewModel starts the version check, the token
 * refresh and the popup query. onCreate and onNewIntent route the launching intent's extras
 * through handleAction. onActivityResult turns the e-wallet's reply into a server payment through
 * OrderViewModel, then into a result deep link. The bottom bar and connection helpers are public
 * so other code can call them.
 */
package com.sytenia.cinema.v2.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.Time
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.fcm.PushNotifPayload
import com.sytenia.cinema.fcm.PushNotificationItem
import com.sytenia.cinema.manager.UpdateManager
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseActivity
import com.sytenia.cinema.v2.extension.view.getHashMap
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.safeNavigateToDeepLink
import com.sytenia.cinema.v2.view.ui.home.CampainsDialogFragment
import com.sytenia.cinema.v2.view.ui.home.GRPCDialogFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections
import com.sytenia.cinema.v2.viewmodel.main.MainViewModel
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.momo.momo_partner.AppMoMoLib

/**
 * Hosts every screen: the toolbar, the bottom bar and the navigation graph (BaseActivity). On start
 * it checks the version, refreshes the login token when due, shows the launch popup and acts on
 * the link a notification or the splash screen handed over in the extras actionLink, action and json.
 */
class MainActivity : BaseActivity() {

    /**
     * Koin view models, created lazily on first access and scoped to this activity.
     */
    private val viewModel by viewModel<MainViewModel>()
    private val orderViewModel by viewModel<OrderViewModel>()

    override fun layoutRes(): Int = R.layout.main_activity

    /**
     * findViewById runs on every access, so this returns the view only once the content layout is
     * in place.
     */
    private val bottomBar: BottomNavigationView
        get() = findViewById(R.id.mainBottomNavigationActivity)

    /**
     * The cast throws if no NavHostFragment sits at that id; popups and dialogs are shown in its
     * child fragment manager.
     */
    private val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Each request's result arrives through its own observer, which is tied to this activity's
     * lifecycle.
     */
    override fun setupViewModel() {
        checkVersion()
        // The refresh runs only when the view model says it is due. The empty observer subscribes
        // without acting on the result.
        if (viewModel.shouldRefreshToken()) {
            viewModel.refreshToken().observe(this) {}
        }
        viewModel.getPopup().observe(this) { response ->
            val shownToday = GalaxyApplication.prefUtils?.sharedPreferences?.getHashMap("DATE_OPEN_DIALOG") ?: HashMap()
            // yearDay runs from 0 to 365 and is compared with the day stored for each popup id.
            // When preferences are unavailable, the map is empty.
            val today = Time().apply { setToNow() }.yearDay
            // firstOrNull shows at most one popup per response. For example, with ids A and B
            // where A is stored with today's yearDay, B is shown; if both are stored, nothing is
            // shown.
            response.data?.result?.firstOrNull { shownToday[it.id] != today }?.let { popup ->
                CampainsDialogFragment().apply {
                    // The portrait image goes under "url", together with the popup's id, action
                    // and link.
                    arguments = Bundle().apply {
                        putString("url", popup.imagePortrait)
                        putString("id", popup.id)
                        putString("action", popup.action)
                        putString("actionLink", popup.actionLink)
                    }
                }.show(navHost.childFragmentManager, "popup")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation savedInstanceState is non-null, so the
        // same extras are not acted on twice.
        if (savedInstanceState == null) handleAction(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A link in the intent's data goes to the graph directly, and handleAction then skips its
        // deeplink branch for that intent.
        if (intent?.data != null) controler.handleDeepLink(intent)
        handleAction(intent)
    }

    /**
     * The e-wallet answers a ticket payment here: its token completes the order on the server, and
     * the wallet result screen shows the outcome (resultCode 0 = paid).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies with other request codes end here, after super has received them.
        if (requestCode != AppMoMoLib.getInstance().REQUEST_CODE_MOMO) return
        // This is -1 when the intent or the extra is missing, so a reply without data ends in the
        // else branch with -1.
        val status = data?.getIntExtra("status", -1) ?: -1
        val token = data?.getStringExtra("data").orEmpty()
        // All three conditions are needed. For example, status 0 with an empty token goes to the
        // else branch and is reported as 1.
        if (resultCode == RESULT_OK && status == 0 && token.isNotEmpty()) {
            // A server error maps to 1 and success to 0, so the result screen sees 0 only when the
            // server accepted the token.
            orderViewModel.payWithMomo(token, data?.getStringExtra("phonenumber").orEmpty()).observe(this) {
                showMomoResult(if (it.hasError) 1 else 0)
            }
        } else {
            // Status 0 here means RESULT_OK or the token was missing, so it is reported as 1.
            // Other statuses pass through unchanged; for example, 5 stays 5.
            showMomoResult(if (status == 0) 1 else status)
        }
    }

    private fun showMomoResult(resultCode: Int) {
        // If the graph has no destination for this link, nothing is shown.
        controler.safeNavigateToDeepLink(Uri.parse("galaxycinema://momowallet?resultCode=$resultCode"))
    }

    /**
     * The same actions a notification in the inbox has. A link that came as the intent's data was
     * already followed by the navigation graph.
     */
    private fun handleAction(intent: Intent?) {
        // Empty when the extra is absent, which makes the deeplink branch do nothing.
        val actionLink = intent?.getStringExtra("actionLink").orEmpty()
        // A missing or unknown action matches no branch and does nothing.
        when (intent?.getStringExtra("action")) {
            "deeplink" -> if (intent.data == null && actionLink.isNotEmpty()) {
                controler.safeNavigateToDeepLink(Uri.parse(actionLink.replace("screen?name=payment&", "")))
            }
            "browser" -> openBrowser(actionLink)
            "inapp-browser" -> controler.navigate(InAppBrowserFragmentDirections.actionOpenInAppBrowser(actionLink))
            "popup-present" -> {
                // Each parse that yields null returns from handleAction. The dialog needs the push
                // item, its payload and a second button.
                val push = Gson().fromJson(intent.getStringExtra("json"), PushNotificationItem::class.java) ?: return
                val popup = Gson().fromJson(push.payload, PushNotifPayload::class.java) ?: return
                // Index 1 is the second button, so a payload with fewer than two buttons shows
                // nothing.
                val button = popup.pushNotifButtons.getOrNull(1) ?: return
                GRPCDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(GRPCDialogFragment.msg_id, popup.msgID)
                        putString(GRPCDialogFragment.title, popup.title)
                        putString(GRPCDialogFragment.description, popup.description)
                        putString(GRPCDialogFragment.android_link, button.androidLink)
                        putString(GRPCDialogFragment.web_link, button.webLink)
                        putInt(GRPCDialogFragment.action, button.action)
                        putString(GRPCDialogFragment.text, button.text)
                    }
                }.show(navHost.childFragmentManager, "dialog")
            }
        }
    }

    /**
     * Offers the store page when UpdateManager says the newer version should be shown; the answer
     * is cached, so clearing it lets the next start ask the server again.
     */
    private fun checkVersion() {
        // Null data, or UpdateManager deciding against it, ends this observer without a dialog.
        viewModel.getVersion().observe(this) { response ->
            val update = response.data ?: return@observe
            if (!UpdateManager.shouldShowUpdate(response)) return@observe
            GalaxyDialogUtil.showConfirmDialog(
                this,
                R.drawable.ic_dialog_alert,
                getString(R.string.information),
                update.message ?: "",
                negativeTitle = getString(R.string.later),
                positiveTitle = getString(R.string.str_update),
                onDialogClickCallback = object : OnDialogClickCallback {
                    override fun positiveClicked() {
                        // Cleared only on the update choice, so choosing "later" leaves the cached
                        // answer in place.
                        viewModel.clearVersion()
                        // Falls back to this app's own package when the server sends none.
                        openBrowser("market://details?id=" + (update.jsonMemberPackage ?: packageName))
                    }

                    // "Later" only dismisses the dialog.
                    override fun negativeClicked() {}
                }
            )
        }
    }

    fun showBottomNavigationBar() {
        // Sets VISIBLE, which brings the bar back with its space.
        bottomBar.visibility = View.VISIBLE
    }

    fun hideBottomNavigationBar() {
        // GONE rather than INVISIBLE, so the bar's space is freed for the content.
        bottomBar.visibility = View.GONE
    }

    /**
     * Plays the trailer in whatever app handles its link.
     */
    fun playTrailer(videoPath: String) {
        // An empty path returns without showing the offline dialog.
        if (videoPath.isEmpty()) return
        if (Utilities.isNetworkAvailable(this)) {
            openBrowser(videoPath)
        } else {
            GalaxyDialogUtil.showDisconnectDialog(this)
        }
    }

    /**
     * Checks the connection when a flow that needs the server opens.
     */
    fun openConnection() {
        // When connected this does nothing; the dialog appears only when offline.
        if (!Utilities.isNetworkAvailable(this)) {
            GalaxyDialogUtil.showDisconnectDialog(this)
        }
    }
}
