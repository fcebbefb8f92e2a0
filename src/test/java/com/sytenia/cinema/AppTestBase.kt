package com.sytenia.cinema

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.SplashScreenActivity
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import stubserver.StubServer
import java.time.Duration

/**
 * Runs the app as it starts on a device: the launcher intent to SplashScreenActivity, its start
 * chain against the stub server, then MainActivity on the home tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTestBase {

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    protected var main: ActivityController<MainActivity>? = null

    protected val activity: MainActivity get() = main!!.get()

    protected val nav: NavController get() = activity.controler

    @After
    fun closeApp() {
        main?.pause()?.stop()?.destroy()
        stopKoin()
    }

    /**
     * Runs the start chain and returns MainActivity showing its first screen, with the launch
     * popup closed as a user would close it unless the test wants it; beforeMain sees MainActivity
     * before it is created.
     */
    protected fun startApp(closePopup: Boolean = true, beforeMain: (MainActivity) -> Unit = {}): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcherIntent()).setup()
        var next: Intent? = null
        waitFor { next = shadowOf(splash.get()).nextStartedActivity; next != null }
        splash.pause().stop().destroy()
        openMain(next!!, beforeMain)
        if (closePopup) {
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end && host.findFragmentByTag("popup") == null) waitFor { true }
            (host.findFragmentByTag("popup") as? androidx.fragment.app.DialogFragment)?.dismiss()
            idle()
        }
        return activity
    }

    protected fun openMain(intent: Intent, beforeMain: (MainActivity) -> Unit = {}): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java, intent).also { beforeMain(it.get()) }.setup().visible()
        idle()
        return activity
    }

    protected fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Signs in as the login screen does.
     */
    protected fun signIn(email: String = "anna.tran@example.com", password: String = "Popcorn123") {
        val userViewModel = GlobalContext.get().get<UserViewModel>(UserViewModel::class, null, null)
        var done = false
        userViewModel.login(email, password).observeForever {
            check(!it.hasError) { "sign-in refused: " + it.error?.data?.message }
            userViewModel.setLogin()
            done = true
        }
        waitFor { done }
    }

    protected fun setNetwork(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(
            if (connected) ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    /**
     * The fragment the navigation host shows now.
     */
    protected fun currentFragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    protected fun latestDialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() ?: return ""
        return texts(dialog.window!!.decorView).joinToString(" ")
    }

    protected fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts a user sees under the view: of text views shown with a size. */
    protected fun shownTexts(view: android.view.View): List<String> = when {
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A finger on the middle of the view, scrolled into sight: the tap goes to what is drawn there.
     * Nothing runs between the scroll and the tap, so content that loads meanwhile can't push the view away.
     */
    protected fun touch(view: android.view.View) {
        idle()
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            )
        }
        idle()
    }

    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the main thread run, and time pass, until the condition holds: network answers arrive
     * on other threads.
     */
    protected fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("cinema.api.url", server.restBase())
            System.setProperty("cinema.graphql.url", server.graphqlUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}
