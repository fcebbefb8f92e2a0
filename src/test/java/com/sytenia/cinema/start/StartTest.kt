/*
 * Checks the home start path: startApp ending on HomeFragment with movies and banners, the launch
 * popup's "not today" box, the splash no-network dialog, city filtering, the hot news block and
 * its links, and the see-more and banner screens. showingMovies reads each MovieItem from the tag
 * of its bound row, so it relies on every adapter position having a holder. popup searches for the
 * campaign dialog among the fragments of the current fragment's parent manager.
 */
package com.sytenia.cinema.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.model.banner.BannerItem
import com.sytenia.cinema.v2.model.home.MovieItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.SplashScreenActivity
import com.sytenia.cinema.v2.view.adapter.HomeMovieAdapter
import com.sytenia.cinema.v2.view.ui.home.CampainsDialogFragment
import com.sytenia.cinema.v2.view.ui.home.HomeFragment
import com.sytenia.cinema.v2.view.ui.home.HomeSeeMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTestBase() {

    /**
     * The !! throws if any position has no bound holder, so this reads only lists whose rows are
     * all laid out.
     */
    private fun showingMovies(): List<MovieItem> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewMovie)
        val adapter = list.adapter as HomeMovieAdapter
        return (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.tag as MovieItem }
    }

    @Test
    fun startChainEndsOnHomeWithMoviesAndBanners() {
        startApp()
        assertTrue(currentFragment() is HomeFragment)
        waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerViewMovie).adapter?.itemCount ?: 0) > 0 }
        waitFor { (activity.findViewById<ViewPager2>(R.id.viewPagerTopBanner).adapter?.itemCount ?: 0) > 0 }
        // No fix: every city counts, the first six of the showing movies by order are shown.
        assertEquals(6, showingMovies().size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutSeeMore).visibility)
    }

    private fun popup(): CampainsDialogFragment? =
        currentFragment().parentFragmentManager.fragments.filterIsInstance<CampainsDialogFragment>().firstOrNull()

    @Test
    fun launchPopupShowsUntilTickedForTheDay() {
        // closePopup = false leaves the launch popup up so its box can be ticked.
        startApp(closePopup = false)
        waitFor { popup()?.view?.findViewById<ImageView>(R.id.imgFull)?.drawable != null }   // its picture, from the server
        popup()!!.requireView().findViewById<CheckBox>(R.id.chkNotShow).performClick()
        popup()!!.dismiss()
        // The activity is destroyed and a new MainActivity opened, so the popup's absence comes
        // from stored state rather than the old activity.
        main!!.pause().stop().destroy()
        openMain(Intent(app, MainActivity::class.java))
        waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerViewMovie).adapter?.itemCount ?: 0) > 0 }
        // Gives a popup time to appear if it were going to before asserting that none is shown.
        repeat(10) { waitFor { true }; Thread.sleep(50) }
        assertNull(popup())
    }

    @Test
    fun noNetworkAtStartShowsTheDialogAndRetryGoesOn() {
        // The network is off when the splash starts, so the disconnect dialog opens during setup.
        setNetwork(false)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcherIntent()).setup()
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_please_check_the_internet)))
        setNetwork(true)
        // The retry button is tapped only after the network is back. The splash then goes on to
        // start MainActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancelLayoutDialogDisconnect).performClick()
        waitFor { shadowOf(splash.get()).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun anotherCityChangesTheLists() {
        startApp()
        waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerViewMovie).adapter?.itemCount ?: 0) > 0 }
        val before = showingMovies()
        activity.findViewById<View>(R.id.txtLocationSelected).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 0 is "All"; row 2 is the second city, where one of the first six movies doesn't play.
        picker.listView.performItemClick(null, 2, 2)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the movie ids to change, then requires every shown movie to list city "2"
        // among its cities.
        waitFor { showingMovies().map { it.id } != before.map { it.id } }
        val city = activity.findViewById<TextView>(R.id.txtLocationSelected).text.toString()
        assertEquals("Harbor City", city)
        assertTrue(showingMovies().all { "2" in it.cityIds })
    }

    @Test
    fun hotNewsButtonHiddenUntilTheNewsHasLoaded() {
        var atFirst: Int? = null
        // beforeMain registers the callback before MainActivity builds its fragments. Recursive =
        // true also reaches fragments nested under the nav host, so the visibility is read when
        // the home view is first created.
        startApp(beforeMain = {
            it.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                    if (f is HomeFragment) atFirst = v.findViewById<View>(R.id.newContainer).visibility
                }
            }, true)
        })
        assertEquals(View.GONE, atFirst)
    }

    @Test
    fun seeMoreAndABannerOpenTheirScreens() {
        startApp()
        waitFor { activity.findViewById<View>(R.id.layoutSeeMore).visibility == View.VISIBLE }
        assertEquals(listOf(app.getString(R.string.seemore).capitalize1stWord()), shownTexts(activity.findViewById(R.id.layoutSeeMore)))
        touch(activity.findViewById(R.id.btnSeeMore))
        waitFor { currentFragment() is HomeSeeMoreFragment }
        nav.popBackStack()
        waitFor { currentFragment() is HomeFragment }

        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerTopBanner)
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        val pages = pager.getChildAt(0) as RecyclerView
        // Walks the banner pages without animation, idling so each page binds, and takes the first
        // whose banner has the in-app browser action; firstNotNullOf throws if none does.
        val banner = (0 until pager.adapter!!.itemCount).firstNotNullOf { position ->
            pager.setCurrentItem(position, false)
            idle()
            pages.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { (it.tag as BannerItem).action == "inapp-browser" }
        }
        banner.performClick()
        waitFor { nav.currentDestination?.id == R.id.inAppBrowserDialog }
    }

    @Test
    fun hotNewsShowsOnceItsAnimationLoadsAndItsTapsOpenTheNewsLink() {
        startApp()
        waitFor { activity.findViewById<TextView>(R.id.txtNewsTitle)?.text == "Member week" }
        assertEquals("Double Stars on every ticket booked in the app this week.", activity.findViewById<TextView>(R.id.txtNewsSubTitle).text)
        val seeAll = activity.findViewById<View>(R.id.newContainer)
        assertEquals(View.VISIBLE, seeAll.visibility)
        // Both the news container and its see-news label start a VIEW of the same link.
        // nextStartedActivity removes each start it reads, so each tap is checked on its own.
        for (tap in listOf(seeAll, activity.findViewById(R.id.txtSeeNews))) {
            tap.performClick()
            assertEquals("https://www.moviehouse.example/member-week", shadowOf(app).nextStartedActivity.dataString)
        }
    }
}
