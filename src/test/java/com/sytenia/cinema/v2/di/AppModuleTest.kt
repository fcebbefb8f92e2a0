/*
 * Checks the application setup under Robolectric without any activity: the application class, its
 * preferences, Koin and the Vietnamese locale, then that each listed view model resolves through
 * Koin. It also checks how UserViewModel's login state follows saved preferences. Koin is already
 * running when each test begins, started by the application, and tearDown stops it after each
 * test. The login test swaps in a scheduler that never runs, so requests only show up as entries
 * in the view model's disposable.
 */
package com.sytenia.cinema.v2.di

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel
import com.sytenia.cinema.v2.viewmodel.cinema.CinemaDetailViewModel
import com.sytenia.cinema.v2.viewmodel.cinema.HomeCinemaViewModel
import com.sytenia.cinema.v2.viewmodel.home.HomeSeeMoreViewModel
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import com.sytenia.cinema.v2.viewmodel.main.MainViewModel
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailViewModel
import com.sytenia.cinema.v2.viewmodel.notification.NotificationViewModel
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.sytenia.cinema.v2.viewmodel.people.PeopleViewModel
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import com.sytenia.cinema.v2.viewmodel.product.ProductViewModel
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.sytenia.cinema.v2.viewmodel.setting.ProfileSettingViewModel
import com.sytenia.cinema.v2.viewmodel.splashscreen.SplashScreenViewModel
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.sytenia.cinema.v2.viewmodel.vig.VIGViewModel
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppModuleTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test's application start does not find one
        // already running.
        stopKoin()
    }

    @Test
    fun applicationStartsWithPrefsLocaleAndKoin() {
        assertTrue(app is GalaxyApplication)
        assertNotNull(GalaxyApplication.prefUtils)
        assertNotNull(GlobalContext.getOrNull())
        assertEquals("vi", app.resources.configuration.locales[0].language)
    }

    @Test
    fun everyRegisteredViewModelComesFromKoin() {
        val store = ViewModelStore()
        // A bare owner backed by a fresh store stands in for an activity. getViewModel resolves
        // each class through Koin's registered definitions.
        val owner = ViewModelStoreOwner { store }
        listOf(
            OrderViewModel::class, OrderProductViewModel::class, SplashScreenViewModel::class,
            HomeViewModel::class, ProductViewModel::class, HomeCinemaViewModel::class,
            ProfileSettingViewModel::class, HomeSeeMoreViewModel::class, UserViewModel::class,
            HomeMovieViewModel::class, MainViewModel::class, PeopleViewModel::class,
            RewardViewModel::class, RewardCardViewModel::class, SubscriptionViewModel::class,
            VIGViewModel::class, NotificationViewModel::class, MovieDetailViewModel::class,
            CinemaDetailViewModel::class, CheckoutViewModel::class
        ).forEach { assertTrue(it.isInstance(owner.getViewModel(clazz = it))) }
    }

    @Test
    fun loginStateFollowsThePreferences() {
        // A scheduler that never runs: requests are queued, none reaches the network
        val idle = object : SchedulerProvider {
            val scheduler = TestScheduler()
            override fun io() = scheduler
            override fun ui() = scheduler
        }
        val koin = GlobalContext.get()
        // Five dependencies are resolved from Koin by parameter type. The sixth, the scheduler
        // provider, is replaced with the idle one.
        val viewModel = UserViewModel(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), idle)
        val prefs = viewModel.sharedPreferences

        assertFalse(viewModel.isLogin())
        viewModel.autoLogin()
        // With no saved credentials, autoLogin adds nothing to the disposable.
        assertEquals("no saved login, no request", 0, viewModel.disposable.size())

        // what a successful login leaves behind: the user with its token, then setLogin
        viewModel.repository.saveCurrentUser(Data().apply { token = "session-token" })
        prefs.putString("CACHED_USER_EMAIL", "member@example.com")
        prefs.putString("CACHED_USER_PASSWORD", "password1")
        // A saved user and saved credentials alone do not count as signed in; only setLogin turns
        // isLogin true. autoLogin then adds nothing.
        assertFalse(viewModel.isLogin())
        viewModel.setLogin()
        assertTrue(viewModel.isLogin())
        viewModel.autoLogin()
        assertEquals("signed in already, no request", 0, viewModel.disposable.size())

        // Logout clears the view model's user, the repository's user and the cached email. It
        // queues exactly one request, which the idle scheduler never runs.
        viewModel.logout()
        assertFalse(viewModel.isLogin())
        assertNull(viewModel.user)
        assertNull(viewModel.repository.getCurrentUser())
        assertNull(prefs.getString("CACHED_USER_EMAIL"))
        assertEquals("only the logout request", 1, viewModel.disposable.size())
        viewModel.autoLogin()
        // The cached credentials are gone, so autoLogin adds nothing and the count stays at 1.
        assertEquals("saved login gone with logout", 1, viewModel.disposable.size())
    }
}
