/*
 * Runs the app under Robolectric and checks push handling, the notification inbox, the account
 * settings and the transaction history end to end. Each test starts the app through AppTestBase,
 * usually signs in, and then moves around by tapping real views or by handing intents to the
 * running MainActivity. It checks both what is on screen and the server's record of the device,
 * which server.device returns as JSON for the stored token. The helpers build on one another: open
 * reaches a destination from the Account tab, notificationRow and tapInInbox find inbox rows by
 * title, and push returns the intent a tap on a posted notification would send. The nextStarted
 * and waitStarted helpers read the activities the app launched, in the order it launched them.
 */
package com.sytenia.cinema.inbox

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.fcm.MyFirebaseMessagingService
import com.sytenia.cinema.response.NotificationItem
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.repository.RewardRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.SplashScreenActivity
import com.sytenia.cinema.v2.view.adapter.TransactionsGroupAdapter
import com.sytenia.cinema.v2.view.notification.NotificationListFragment
import com.sytenia.cinema.v2.view.transaction.TransactionDetailFragment
import com.sytenia.cinema.v2.view.ui.home.GRPCDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Push notifications, the notification inbox, settings (language, notifications, location) and the
 * transaction history with its detail, for the seed account anna.tran@example.com.
 */
class InboxTest : AppTestBase() {

    /**
     * Resolves by reified class from Koin's global container, with no qualifier and no parameters,
     * so the test reaches the repositories registered in the app's own container.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class, null, null)

    /**
     * This is a getter rather than a stored value, so each read sees whatever token the app holds
     * at that moment, for example the one saved after sign-in.
     */
    private val token get() = GalaxyApplication.prefUtils!!.getString("token", "")

    /**
     * The tests read fields such as lang, unsubscribe, read and sessionAlerts from this object to
     * see what the app reported to the server.
     */
    private fun device() = JsonParser.parseString(server.device(token)).asJsonObject

    /**
     * The result of findViewById is not null-checked, so this throws if the id is not in the
     * current view tree; callers wait for the view to exist first.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps the Account tab's button for the screen, once the tab shows (the signed-in header first). */
    private fun open(destination: Int) {
        // The buttons for every destination sit on the Account tab, so that tab is selected before
        // any lookup.
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_account
        // The inbox and the transaction history each have their own button; any other destination,
        // which here means Settings, is reached through the settings icon.
        val button = when (destination) {
            R.id.notificationHomeFragment -> R.id.txtNotification
            R.id.fragmentTransaction -> R.id.txtOrderTransaction
            else -> R.id.imvSetting
        }
        // Switching tabs takes effect asynchronously, so the button may not exist yet.
        waitFor { activity.findViewById<View>(button) != null }
        // Only the signed-in destinations wait for the profile header to show the seed account's
        // name, so the tap happens after the profile has loaded. Settings is also opened while
        // signed out, so it skips this wait.
        if (button != R.id.imvSetting) waitFor { text(R.id.tvFullName) == "Anna Tran" }
        activity.findViewById<View>(button).performClick()
        // The helper returns only once the navigation controller has actually reached the
        // destination.
        waitFor { nav.currentDestination?.id == destination }
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns. Successive calls
     * therefore walk through the launches in order and give null once none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The helper polls until the app launches something and returns that intent; the launch is
     * consumed in the process.
     */
    private fun waitStarted(): Intent {
        var started: Intent? = null
        waitFor { started = nextStarted(); started != null }
        return started!!
    }

    /**
     * The history is loaded through the app's repository and blocks on its first emission. The
     * single call fails unless the account has exactly one transaction of type movie.
     */
    private fun annasBooking(): TransactionItem =
        get<UserRepository>().getTransaction(false).blockingFirst().data!!.transaction.single { it.type == "movie" }

    /** Posts a push as the messaging service gets it and returns what a tap on it sends. */
    private fun push(data: Map<String, String>, title: String, body: String): Intent {
        // Clearing notifications first lets the single() call below see only the notification for
        // this push.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // The service is created through Robolectric and its handler is called directly with a
        // message carrying both a data part and a notification part.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification(title, body)))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() fails the test when the push posted no notification, or more than one.
        val posted = manager.allNotifications.single()
        assertEquals("default", posted.channelId)
        assertEquals(title, posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(body, posted.extras.getString(Notification.EXTRA_TEXT))
        // The shadow of the notification's PendingIntent exposes the intent that a tap would fire.
        return shadowOf(posted.contentIntent).savedIntent
    }

    /**
     * Looks up an inbox row by the title of the NotificationItem that the adapter stored as the
     * row's tag, and fails when no row matches.
     */
    private fun notificationRow(title: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvNotification)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        for (position in 0 until list.adapter!!.itemCount) {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so each
            // row is scrolled into view and the layout is flushed before the lookup.
            list.scrollToPosition(position)
            idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if ((row.tag as NotificationItem).title == title) return row
        }
        throw AssertionError("no notification $title")
    }

    private fun tapInInbox(title: String) {
        // When a browser or status dialog sits above the inbox, the back stack is popped down to
        // the inbox; false keeps the inbox itself on the stack.
        if (nav.currentDestination?.id != R.id.notificationHomeFragment) {
            nav.popBackStack(R.id.notificationHomeFragment, false)
            waitFor { currentFragment() is NotificationListFragment }
        }
        notificationRow(title).performClick()
        // Lets the navigation or activity launch caused by the click run before the caller checks
        // the result.
        idle()
    }

    /**
     * The in-app browser destination receives its address as the url argument; this returns null
     * when the current entry has no such argument.
     */
    private fun browserUrl(): String? = nav.currentBackStackEntry?.arguments?.getString("url")

    // ---- 78: a push

    @Test
    fun bookingPushOpensItsTicket() {
        startApp()
        signIn()
        val booking = annasBooking()
        // This is the deep link that the push carries and the tap must open, built around the
        // booking's id.
        val link = "galaxycinema://screen?name=transaction-detail&transactionId=${booking.id}"
        val tap = push(
            mapOf("action" to "deeplink", "actionLink" to link, "payload" to "{\"transactionId\":\"${booking.id}\"}"),
            "Your tickets are booked", "The Cartographer's Daughter, seats E5, E6."
        )
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals(link, tap.dataString)
        assertEquals("deeplink", tap.getStringExtra("action"))
        // Resolving the intent through the package manager checks that the app's own manifest
        // routes this link to MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)

        // The intent is delivered to the MainActivity that is already running, as a tap would do
        // while the app is open, rather than starting a new activity.
        main!!.newIntent(tap)
        waitFor { currentFragment() is TransactionDetailFragment && text(R.id.txtMovieName).isNotEmpty() }
        assertEquals("The Cartographer's Daughter", text(R.id.txtMovieName))
        assertEquals(booking.booking!!.bookingNumber, text(R.id.txtMovieBookingID))
    }

    @Test
    fun pushedPopupButtonsDoWhatTheirActionSays() {
        startApp()
        // Each round sends a popup whose second button has action code 1, 2, 3 or 4. The when
        // block below checks what each code does.
        for (action in 1..4) {
            // Each round gets its own msgID. The first button always has action 1 and the label
            // Not now.
            val payload = Gson().toJson(mapOf("msgID" to "p$action", "title" to "Streaming month", "description" to "A pass for members.",
                "buttons" to listOf(mapOf("text" to "Not now", "action" to 1),
                    mapOf("text" to "Go", "action" to action, "androidLink" to "streaming://home", "webLink" to "https://www.moviehouse.example/pass"))))
            main!!.newIntent(push(mapOf("action" to "popup-present", "actionLink" to "", "payload" to payload), "Streaming month", "A pass for members."))
            idle()
            // The popup is a dialog fragment held by the navigation host's child fragment manager
            // under the tag dialog.
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            val popup = host.findFragmentByTag("dialog") as GRPCDialogFragment
            assertEquals("Streaming month", popup.requireView().findViewById<TextView>(R.id.txtPopupDataTitle).text.toString())
            // btnOK is the button whose outcome changes with the action code, as the expected
            // results below show.
            popup.requireView().findViewById<View>(R.id.btnOK).performClick()
            idle()
            // Whatever the action code, the popup is gone after the tap.
            assertNull(host.findFragmentByTag("dialog"))
            when (action) {
                1 -> assertNull(nextStarted())
                // For code 2 the expected address is a fixed store page, not the androidLink in
                // the payload.
                2 -> assertEquals("https://play.google.com/store/apps/details?id=vn.fimplus.app.and", nextStarted()!!.dataString)
                // Code 3 hands the payload's webLink to another activity.
                3 -> assertEquals("https://www.moviehouse.example/pass", nextStarted()!!.dataString)
                // Code 4 opens the same webLink inside the app, in the browser dialog.
                4 -> {
                    assertEquals(R.id.inAppBrowserDialog, nav.currentDestination?.id)
                    assertEquals("https://www.moviehouse.example/pass", browserUrl())
                }
            }
        }
    }

    @Test
    fun aPushWithNoLinkStillShows() {
        startApp()
        // A push with an empty data map still has to post exactly one notification with its title
        // and body; push asserts this.
        push(emptyMap(), "Hello", "Plain text")
    }

    // ---- 80, 81: the inbox

    @Test
    fun unreadNotificationIsMarkedReadWhenOpened() {
        startApp()
        signIn()
        open(R.id.notificationHomeFragment)
        val row = notificationRow("Member week")
        // The unread marker is visible before the row has been opened.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.readStatusNotiListItem).visibility)
        row.performClick()
        waitFor { nav.currentDestination?.id == R.id.inAppBrowserDialog }
        assertEquals("https://www.moviehouse.example/member-week", browserUrl())
        // The server records which notifications the device has read, and this checks that the
        // record now holds the id n2 for this row. It is a text search over the JSON array.
        assertTrue(device().getAsJsonArray("read").toString().contains("\"n2\""))
        // This goes back down to the inbox so the same row is rebuilt from fresh data.
        tapInInbox("Member week")
        assertEquals(View.GONE, notificationRow("Member week").findViewById<View>(R.id.readStatusNotiListItem).visibility)
    }

    @Test
    fun eachInboxActionOpensItsTarget() {
        startApp()
        signIn()
        open(R.id.notificationHomeFragment)
        // the list: everyone's and Anna's own, newest first
        val list = activity.findViewById<RecyclerView>(R.id.rvNotification)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(8, list.adapter!!.itemCount)

        tapInInbox("Tell us about your last visit")
        // Survey rows open outside the app as a launched activity; member-rule rows, checked next,
        // open in the in-app browser.
        assertEquals("https://www.moviehouse.example/survey", waitStarted().dataString)

        tapInInbox("New member rules")
        waitFor { nav.currentDestination?.id == R.id.inAppBrowserDialog }
        assertEquals("https://www.moviehouse.example/member-rules", browserUrl())

        tapInInbox("A streaming month on us")
        // This row opens a popup that the list fragment keeps in its grpcDialogFragment field
        // rather than adding to the navigation graph.
        val popup = (currentFragment() as NotificationListFragment).grpcDialogFragment
        waitFor { popup.view != null }
        assertEquals("Read more", popup.requireView().findViewById<TextView>(R.id.btnOK).text.toString())
        popup.requireView().findViewById<View>(R.id.btnOK).performClick()
        waitFor { nav.currentDestination?.id == R.id.inAppBrowserDialog }
        assertEquals("https://www.moviehouse.example/streaming-pass", browserUrl())
    }

    @Test
    fun inboxTicketingAndPaymentLinksOpenTheirDialogs() {
        startApp()
        signIn()
        open(R.id.notificationHomeFragment)
        tapInInbox("We could not issue your tickets")
        waitFor { nav.currentDestination?.id == R.id.dialogReleaseTicketStatus }

        tapInInbox("Your payment did not go through")
        waitFor { nav.currentDestination?.id == R.id.dialogPaymentStatus }
        // The payment-status dialog receives its status as an integer argument, which is checked
        // here against the value the tapped row should give.
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("paymentStatus"))
    }

    // ---- 87, 88, 89, 79: settings

    /** Picks the language at the picker's row in the open Settings and opens the MainActivity it restarts. */
    private fun pickLanguage(row: Int) {
        // Row 0 of the picker is Vietnamese and row 1 is English, judging by the expectations in
        // the language test.
        activity.findViewById<View>(R.id.txtChangeLanguage).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, row, row.toLong())
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val restart = waitStarted()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The language switch restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, so the test
        // destroys the old controller itself and opens a new one from the restart intent.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        main!!.pause().stop().destroy()
        openMain(restart)
    }

    /**
     * The home tab's movie tabs and the bottom bar's Home and Movies labels, the Account tab's Sign in,
     * then Settings' language and version.
     */
    private fun screenTexts(): List<String> {
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The two movie tabs on the home screen are filled in asynchronously.
        waitFor { tabs.tabCount == 2 }
        val bar = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity)
        // The home labels come first, in a fixed order: both movie tabs, then the Home and Movies
        // items of the bottom bar.
        val home = (0 until 2).map { tabs.getTabAt(it)!!.text.toString() } +
            listOf(R.id.homepage, R.id.bottom_nav_film).map { bar.menu.findItem(it).title.toString() }
        // This helper runs while signed out, so the Account tab shows its Sign in text.
        bar.selectedItemId = R.id.bottom_nav_account
        waitFor { activity.findViewById<View>(R.id.txtSignIn) != null }
        val account = text(R.id.txtSignIn)
        // Settings is opened through the settings icon, which does not wait for a signed-in
        // header.
        open(R.id.accountSettingFragment)
        // Together the list has seven entries, which the language test compares against whole
        // lists.
        return home + account + text(R.id.txtChangeLanguage) + text(R.id.txtVersionApp)
    }

    @Test
    fun languageSwitchesTheScreensAndTheTokenBothWays() {
        startApp()
        // A fresh install reports vi to the server before any language has been picked.
        assertEquals("vi", device().get("lang").asString)
        assertEquals(listOf("Đang chiếu", "Sắp chiếu", "Trang chủ", "Phim", "Đăng nhập", "Tiếng Việt", "Cinema phiên bản 3.5.26"), screenTexts())
        pickLanguage(1)
        // Picking English changes the app's stored language, the JVM default locale and the
        // language on the server, and the test checks all three.
        assertEquals("en", LocaleUtils.getLanguage())
        assertEquals(Locale("en"), Locale.getDefault())
        assertEquals("en", device().get("lang").asString)
        assertEquals(listOf("Now showing", "Coming soon", "Home", "Movies", "Sign in", "English", "Cinema version 3.5.26"), screenTexts())
        pickLanguage(0)
        assertEquals("vi", device().get("lang").asString)
        assertEquals(listOf("Đang chiếu", "Sắp chiếu", "Trang chủ", "Phim", "Đăng nhập", "Tiếng Việt", "Cinema phiên bản 3.5.26"), screenTexts())
    }

    @Test
    fun notificationsOffAndBackOnAndNotWhileOffline() {
        startApp()
        open(R.id.accountSettingFragment)
        val switch = activity.findViewById<vn.luongvo.widget.iosswitchview.SwitchView>(R.id.stwNotifyPermission)
        assertEquals(listOf(app.getString(R.string.notifications)), shownTexts(switch.parent as View))
        assertTrue(switch.isChecked)
        // Each tap on the switch flips the server's unsubscribe flag and the NOTIF_PERMISSION
        // preference together.
        switch.performClick()
        waitFor { device().get("unsubscribe").asBoolean }
        assertFalse(GalaxyApplication.prefUtils!!.getBoolean("NOTIF_PERMISSION", true))
        switch.performClick()
        waitFor { !device().get("unsubscribe").asBoolean }
        assertTrue(GalaxyApplication.prefUtils!!.getBoolean("NOTIF_PERMISSION", false))

        setNetwork(false)
        // While offline, a tap changes nothing: the switch stays on, an error dialog appears and
        // the preference keeps its value.
        switch.performClick()
        assertTrue(switch.isChecked)
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_please_check_the_internet)))
        assertTrue(GalaxyApplication.prefUtils!!.getBoolean("NOTIF_PERMISSION", false))
    }

    @Test
    fun locationSwitchOpensSystemSettingsAndAChangedPermissionRestartsTheStart() {
        startApp()
        // no fix at start: the app holds location as off though the permission is granted
        assertFalse(GalaxyApplication.prefUtils!!.getBoolean("LOC_PERMISSION", true))
        open(R.id.accountSettingFragment)
        // The version line is built from a format string with the app name and the version name.
        assertEquals(app.getString(R.string.str_current_version, app.getString(R.string.app_name), "3.5.26"), text(R.id.txtVersionApp))
        // Opening Settings launches nothing. Because this read consumes any pending launch, the
        // next read sees only what the switch starts.
        assertNull(nextStarted())
        assertEquals(listOf(app.getString(R.string.location)), shownTexts(activity.findViewById<View>(R.id.stwLocation).parent as View))
        activity.findViewById<View>(R.id.stwLocation).performClick()
        val settings = nextStarted()!!
        // The location switch sends the user to the system's detail page for this package instead
        // of toggling anything in the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.sytenia.cinema", settings.dataString)

        // Pausing and resuming stands in for coming back from the system settings. The app then
        // sees a permission state that differs from the one it stored, and starts over from the
        // splash screen.
        main!!.pause().resume()
        val restart = nextStarted()!!
        assertEquals(SplashScreenActivity::class.java.name, restart.component!!.className)
        // The splash screen needs a location fix; this supplies one through the shadow
        // LocationManager.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.77; longitude = 106.70; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, restart).setup()
        // Once the splash screen has moved on to its next activity, the app has stored location as
        // on.
        waitFor { shadowOf(splash.get()).nextStartedActivity != null }
        assertTrue(GalaxyApplication.prefUtils!!.getBoolean("LOC_PERMISSION", false))
    }

    // ---- 85, 86: transactions

    @Test
    fun historyShowsTheBookingAndItsTicket() {
        startApp()
        signIn()
        val booking = annasBooking()
        open(R.id.fragmentTransaction)
        val groups = activity.findViewById<RecyclerView>(R.id.rvTransactionList)
        // The check needs exactly one group and its view holder bound, since the rows are read
        // from that holder next.
        waitFor { (groups.adapter?.itemCount ?: 0) == 1 && groups.findViewHolderForAdapterPosition(0) != null }
        val group = groups.findViewHolderForAdapterPosition(0)!!.itemView
        // The first ten characters of the date are split into year, month and day. toInt drops a
        // leading zero, so a month part of 03 appears as 3 in the header.
        val date = booking.booking!!.transactionDate.substring(0, 10).split("-")
        assertEquals(app.getString(R.string.month) + " " + date[1].toInt() + " , " + date[0],
            group.findViewById<TextView>(R.id.txtTransactionGroupItemDate).text.toString())
        // the date header opens nothing
        group.performClick()
        idle()
        assertEquals(R.id.fragmentTransaction, nav.currentDestination?.id)
        // Each group holds its own nested list of transactions; the booking is the first row of
        // that list.
        val row = group.findViewById<RecyclerView>(R.id.rvTransacionGroupItem).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("The Cartographer's Daughter", row.findViewById<TextView>(R.id.txtMovieNameTransactionItem).text.toString())
        assertEquals("Sytenia Old Town", row.findViewById<TextView>(R.id.txtCineNameTransactionItem).text.toString())

        row.findViewById<View>(R.id.rootLayoutTransactionItem).performClick()
        waitFor { currentFragment() is TransactionDetailFragment && text(R.id.txtMovieName).isNotEmpty() }
        assertEquals("Sytenia Old Town", text(R.id.txtMovieCineName))
        // The seats are looked for among every text in the movie container, formatted through the
        // single_Seat string.
        assertTrue(activity.findViewById<View>(R.id.fmMovieContainer).let { texts(it).contains(app.getString(R.string.single_Seat, "E5, E6")) })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imvMovieQRCode).visibility)
        // Locale.US groups thousands with commas, so a total of 150000 would be shown as 150,000
        // VND.
        assertEquals(String.format(Locale.US, "%,d VND", booking.total), text(R.id.txtMovieSummaryAmount))
        // the film's link
        assertEquals("About the film", text(R.id.btnExit))
        activity.findViewById<View>(R.id.btnExit).performClick()
        // The film button opens the movie's actionLink outside the app.
        assertEquals(booking.movie!!.actionLink, nextStarted()!!.dataString)
    }

    @Test
    fun historyIsOldestFirstAndARewardShowsItsStars() {
        startApp()
        signIn()
        // A reward purchase made through the repository adds a second transaction without going
        // through the UI, and its id is kept for the detail check below.
        val rewardTx = get<RewardRepository>().purchaseReward("r3", null, "1").blockingFirst().data!!.transactionId!!
        open(R.id.fragmentTransaction)
        val groups = activity.findViewById<RecyclerView>(R.id.rvTransactionList)
        waitFor { (groups.adapter?.itemCount ?: 0) > 0 }
        // the server sends newest first; the list is sorted by date
        val shown = (groups.adapter as TransactionsGroupAdapter).dataList.flatMap { it.transactionItems }
        assertEquals(listOf("movie", "reward"), shown.map { it.type })

        // The reward's detail screen is reached by navigating with its transactionId, since only
        // that argument is needed.
        nav.navigate(R.id.transactionDetailFragment, android.os.Bundle().apply { putString("transactionId", rewardTx) })
        waitFor { currentFragment() is TransactionDetailFragment && text(R.id.txtRewardBookingID).isNotEmpty() }
        assertEquals(rewardTx, text(R.id.txtRewardBookingID))
        assertEquals("10", text(R.id.txtRewardScore))
        assertEquals("240", text(R.id.txtRewardSummaryAmount))
    }

    @Test
    fun historyAsksASignedOutUserToSignIn() {
        startApp()
        // While signed out, the history destination redirects to the login screen.
        nav.navigate(R.id.fragmentTransaction)
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
    }
}
