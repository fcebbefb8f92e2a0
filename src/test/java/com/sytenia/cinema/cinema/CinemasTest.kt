/*
 * Checks the Cinemas tab and the cinema detail screens under Robolectric by tapping from the
 * bottom bar and reading RecyclerView rows as lists of their texts. Helpers scroll a row into view
 * so it is bound before it is read or tapped. openCinema waits on the detail's toolbar title, date
 * strip and session list before a test goes on. Tests vary the city choice, a faked location fix,
 * the chosen date, login state and network state.
 */
package com.sytenia.cinema.cinema

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Cinemas tab, cinema detail with its showtimes, and directions, as a user reaches them from
 * the bottom bar. Expected values come from stubs/server/data (cinemas.json, locations.json,
 * movies.json, the formats of app.json).
 */
class CinemasTest : AppTestBase() {

    /**
     * findViewById can return null while the view is absent, so callers use safe calls inside
     * their waits.
     */
    private fun list(id: Int) = currentFragment().requireView().findViewById<RecyclerView>(id)

    /**
     * Only bound rows have a view holder, so the row is scrolled to and bound before its view is
     * returned.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        waitFor { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Binds and reads every adapter row in turn, giving one list of texts per row.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { texts(row(rv, it)) }

    private fun openCinemasTab(): RecyclerView {
        activity.findViewById<View>(R.id.bottom_nav_cinema).performClick()
        waitFor { (list(R.id.rvCinema)?.adapter?.itemCount ?: 0) > 0 }
        return list(R.id.rvCinema)
    }

    /**
     * Index 1 of each row's texts is the cinema name.
     */
    private fun cinemaNames() = rows(list(R.id.rvCinema)).map { it[1] }

    /** Opens a cinema from the tab and waits for its detail, the date strip and today's answer (rows, or none). */
    private fun openCinema(position: Int, name: String) {
        row(openCinemasTab(), position).performClick()
        waitFor { toolbar()?.title == name && (list(R.id.rvShowDates)?.adapter?.itemCount ?: 0) > 0 }
        val sessions = list(R.id.rvShowSessionList)
        // A day without showtimes hides the session list instead of filling it, so either outcome
        // ends the wait.
        waitFor { (sessions.adapter?.itemCount ?: 0) > 0 || sessions.visibility == View.GONE }
    }

    private fun toolbar() = currentFragment().view?.findViewById<Toolbar>(R.id.toolbar)

    /**
     * The movie name sits third from the end of each group row's texts.
     */
    private fun movieNames() = rows(list(R.id.rvShowSessionList)).map { it[it.size - 3] }

    @Test
    fun anotherCityChangesTheList() {
        startApp()
        openCinemasTab()
        // No location fix: every cinema, by order
        assertEquals(
            listOf("Sytenia Riverside", "Sytenia Old Town", "Sytenia Harborfront", "Sytenia Harbor Mall",
                "Sytenia Pine Plaza", "Sytenia Valley Park"),
            cinemaNames()
        )
        val city = currentFragment().requireView().findViewById<TextView>(R.id.txtSelectedCity)
        // The picker lists All and then the cities. Item 2 is Harbor City, and confirming it keeps
        // only that city's two cinemas.
        city.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            listOf(app.getString(R.string.all), "Riverton", "Harbor City", "Pine Valley"),
            (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        )
        picker.listView.performItemClick(null, 2, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { list(R.id.rvCinema).adapter!!.itemCount == 2 }
        assertEquals("Harbor City", city.text.toString())
        assertEquals(listOf("Sytenia Harborfront", "Sytenia Harbor Mall"), cinemaNames())
    }

    @Test
    fun aLocationFixOrdersByDistance() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 21.0450
            longitude = 105.8200
            time = System.currentTimeMillis()
        }
        // The fix is set before startApp so the app finds it when it starts.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        startApp()
        openCinemasTab()
        // The nearest city is picked at start; its cinemas come nearest first
        assertEquals("Pine Valley", currentFragment().requireView().findViewById<TextView>(R.id.txtSelectedCity).text.toString())
        // Mirrors the distance label: 1000 m or more shows whole km by integer division (1850 m
        // gives "1 km"), and less shows meters (850 m gives "850 m").
        fun distance(lat: Double, lng: Double): String {
            val meters = FloatArray(1).also { Location.distanceBetween(lat, lng, fix.latitude, fix.longitude, it) }[0].toLong()
            return if (meters >= 1000) "${meters / 1000} km" else "$meters m"
        }
        // Texts 1 and 3 of each row are the name and the distance.
        assertEquals(
            listOf(listOf("Sytenia Valley Park", distance(21.0403, 105.8267)), listOf("Sytenia Pine Plaza", distance(21.0245, 105.8412))),
            rows(list(R.id.rvCinema)).map { listOf(it[1], it[3]) }
        )
    }

    @Test
    fun anotherDateChangesTheSessions() {
        startApp()
        openCinema(0, "Sytenia Riverside")
        row(list(R.id.rvShowDates), 1).performClick()
        // Grouped by movie, then by version: the version's times, then its name
        waitFor {
            texts(row(list(R.id.rvShowSessionList), 1)).take(6) ==
                listOf("10:00", "13:00", "16:00", "19:00", "22:00", "IMAX Subtitled")
        }
        val tomorrow = listOf("The Last Lighthouse", "Starfall Protocol", "Paper Tigers", "Midnight At Juniper Lane", "Little Moon Bear")
        assertEquals(tomorrow, movieNames())
        // Echoes of Orion opens in three days
        row(list(R.id.rvShowDates), 3).performClick()
        // Six groups now: the five from before plus the film that opens that day.
        waitFor { list(R.id.rvShowSessionList).adapter!!.itemCount == 6 }
        assertEquals(tomorrow + "Echoes Of Orion", movieNames())
    }

    @Test
    fun aSessionTapAsksForLoginThenBooks() {
        startApp()
        openCinema(1, "Sytenia Old Town")
        row(list(R.id.rvShowDates), 1).performClick()
        waitFor { (list(R.id.rvShowSessionList).adapter?.itemCount ?: 0) > 0 }
        // A lambda, so the session row is looked up again after each navigation rebuilds the list.
        val session = { row(row(list(R.id.rvShowSessionList), 0).findViewById(R.id.rvSessionVersionItem), 0) }
        session().performClick()
        // While logged out, the tap goes to login first.
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        val login = currentFragment().requireView()
        login.findViewById<EditText>(R.id.edtLoginUserName).setText("anna.tran@example.com")
        login.findViewById<EditText>(R.id.edtLoginPwd).setText("Popcorn123")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The login return resumes the booking of the tapped session
        waitFor { nav.currentDestination?.id == R.id.orderFragment }
        // Popping returns to the cinema detail, and the session list must be back before the next
        // tap.
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.cinemaDetailFragment && list(R.id.rvShowSessionList) != null }
        // Signed in: the tap books at once
        session().performClick()
        waitFor { nav.currentDestination?.id == R.id.orderFragment }
        // Back from it, the cinema stays: the session is not booked again
        nav.popBackStack()
        // Waiting for the resumed fragment lets any navigation the return triggers happen before
        // the destination is checked.
        waitFor { currentFragment().isResumed }
        assertEquals(R.id.cinemaDetailFragment, nav.currentDestination?.id)
    }

    @Test
    fun directionsCarryTheCinemaCoordinates() {
        startApp()
        openCinema(2, "Sytenia Harborfront")
        // The toolbar's directions item starts an activity, read from the application's shadow,
        // whose data carries the cinema's coordinates.
        toolbar()!!.menu.performIdentifierAction(R.id.btnDirection, 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("google.navigation:q=16.0611,108.2247", intent.dataString)
    }

    @Test
    fun noNetworkOnTheTabThenRetry() {
        startApp()
        // With the network off before the tab tap, the load fails and the disconnect dialog shows.
        setNetwork(false)
        activity.findViewById<View>(R.id.bottom_nav_cinema).performClick()
        idle()
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_please_check_the_internet)))
        // The network is restored before the dialog's button is tapped, so the reload it triggers
        // fills in all six cinemas.
        setNetwork(true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancelLayoutDialogDisconnect).performClick()
        waitFor { (list(R.id.rvCinema).adapter?.itemCount ?: 0) == 6 }
    }
}
