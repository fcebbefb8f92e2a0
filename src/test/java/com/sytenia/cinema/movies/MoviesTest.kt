/*
 * Drives the movie screens of the app under Robolectric against the test server, reaching each one
 * through the same taps a user would make, and occasionally through a deep link or intent handed
 * to MainActivity. Expected names, counts, links and showtimes are read from the JSON seed files
 * at run time, through seed and the lookups built on it, so the assertions follow the data. View
 * lookups default to the fragment currently shown and use requireView, so each test waits with
 * waitFor until the screen it needs is present. settle covers the cases where nothing visible
 * changes. Several tests cut the network with setNetwork before a tap to check the offline dialog,
 * then restore it and repeat the tap.
 */
package com.sytenia.cinema.movies

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.view.adapter.HomeMovieAdapter
import com.sytenia.cinema.v2.view.adapter.JoinedMovieAdapter
import com.sytenia.cinema.v2.view.adapter.MoviePostsAdapter
import com.sytenia.cinema.v2.view.adapter.PeopleAdapter
import com.sytenia.cinema.v2.view.people.PeopleDetailFragment
import com.sytenia.cinema.v2.view.ui.InAppBrowserDialogFragment
import com.sytenia.cinema.v2.view.ui.account.UserProfileFragment
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragment
import com.sytenia.cinema.v2.view.ui.gallery.GallerySlideShowFragment
import com.sytenia.cinema.v2.view.ui.home.HomeFragment
import com.sytenia.cinema.v2.view.ui.home.HomeUpComingMovieChildTabFragment
import com.sytenia.cinema.v2.view.ui.movie.HomeMovieFragment
import com.sytenia.cinema.v2.view.ui.movie.MovieDetailFragment
import com.sytenia.cinema.v2.view.ui.post.PostDetailFragment
import com.sytenia.cinema.v2.view.ui.post.PromotionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Movie detail with its three tabs, the Movies tab with its search, posts, people, promotions and
 * the in-app browser, each reached from MainActivity as a user reaches it, against the stub server.
 * Expected values come from the server's seed files.
 */
class MoviesTest : AppTestBase() {

    /**
     * The file is read from disk again on every call, with its path relative to the working
     * directory. The result is the array under key, as JSON objects.
     */
    private fun seed(file: String, key: String) =
        JsonParser.parseString(File("stubs/server/data/$file.json").readText()).asJsonObject
            .getAsJsonArray(key).map { it.asJsonObject }

    /**
     * A missing key makes the indexing yield null, so asString fails with a NullPointerException.
     */
    private fun JsonObject.str(key: String) = this[key].asString

    /**
     * first throws NoSuchElementException when the seed has no item with that id.
     */
    private fun movie(id: String) = seed("movies", "movies").first { it.str("id") == id }

    private fun post(id: String) = seed("content", "posts").first { it.str("id") == id }

    /** Showtimes of a movie at a cinema on a day when every one of them is still ahead. */
    private fun showtimes(cinemaId: String, movieId: String) =
        seed("cinemas", "cinemas").first { it.str("id") == cinemaId }.getAsJsonArray("screens")
            .flatMap { it.asJsonObject.getAsJsonArray("shows").map { show -> show.asJsonArray } }
            .filter { it[0].asString == movieId }.flatMap { it[3].asString.split(" ") }

    /**
     * The default fragment is looked up on each call, so it is the screen shown at that moment. T
     * is not checked, so a wrong type fails only where the view is used.
     */
    private fun <T : View> view(id: Int, fragment: Fragment = currentFragment()): T = fragment.requireView().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun toolbarTitle() = view<Toolbar>(R.id.toolbar).title.toString()

    /** Waits for a screen of this kind whose toolbar shows the title. */
    private inline fun <reified T : Fragment> waitForScreen(title: String) =
        waitFor { currentFragment() is T && currentFragment().view?.findViewById<Toolbar>(R.id.toolbar)?.title?.toString() == title }

    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** Lets answers arrive that change nothing on screen. */
    private fun settle() {
        var rounds = 0
        waitFor { ++rounds > 25 }
    }

    /**
     * When indexOfFirst finds no match the position is -1. No holder exists for it, so the !!
     * fails.
     */
    private fun clickItem(list: RecyclerView, position: Int) {
        // Only laid-out positions have view holders, so the list is scrolled and the layout
        // flushed before the lookup.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Selects a row in the latest list dialog and confirms it with the positive button.
     */
    private fun pick(row: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, row, row.toLong())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun selectTab(id: Int, index: Int) {
        view<TabLayout>(id).getTabAt(index)!!.select()
        idle()
    }

    /** Opens the movie from the home tab: after the start, or back from the screen shown when it is not. */
    private fun openMovieFromHome(movieId: String, comingSoon: Boolean = false, start: Boolean = true) {
        // With start false, one back step is expected to land on Home. The wait requires its view
        // to exist, because the list lookup below needs it.
        if (start) startApp() else {
            nav.popBackStack()
            waitFor { currentFragment() is HomeFragment && currentFragment().view != null }
        }
        if (comingSoon) selectTab(R.id.tabLayout, 1)
        // Coming-soon movies live in a child fragment of the home screen; now-showing movies are
        // in the home fragment's own list.
        val page = if (comingSoon) currentFragment().childFragmentManager.fragments.first { it is HomeUpComingMovieChildTabFragment }
        else currentFragment()
        val list = view<RecyclerView>(R.id.recyclerViewMovie, page)
        waitFor { count(list) > 0 }
        clickItem(list, (list.adapter as HomeMovieAdapter).dataList.indexOfFirst { it.id == movieId })
        // The movie detail counts as loaded once its shimmer placeholder is gone.
        waitFor { currentFragment() is MovieDetailFragment && view<View>(R.id.shimmerViewContainerMovieDetail).visibility == View.GONE }
    }

    /** The page of the movie detail's pager, once selected and filled. */
    private fun moviePage(index: Int): Fragment {
        selectTab(R.id.tabLayout, index)
        return (view<ViewPager>(R.id.movieDetailViewPager).adapter as FragmentStatePagerAdapter).getItem(index)
    }

    private fun openMoviesTab(): HomeMovieFragment {
        startApp()
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_film
        waitFor { currentFragment() is HomeMovieFragment }
        return currentFragment() as HomeMovieFragment
    }

    /**
     * Without rows, the helper waits for any rows at all; with rows, it waits for exactly that
     * many, so a page still holding another page's items does not pass.
     */
    private fun moviesTabList(tab: HomeMovieFragment, index: Int, rows: Int? = null): RecyclerView {
        selectTab(R.id.tabLayout, index)
        val list = view<RecyclerView>(R.id.rvPost, tab.fragmentList!![index])
        waitFor { if (rows == null) count(list) > 0 else count(list) == rows }
        return list
    }

    /**
     * Sharing goes through a chooser, and the shared text sits in the intent wrapped inside it.
     * Reading it consumes that launch.
     */
    private fun sharedText(): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    private fun shareFromMenu(): String {
        // performIdentifierAction fires the share item as if it had been tapped in the toolbar
        // menu.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.btnShare, 0)
        return sharedText()
    }

    private fun navigateUp(toolbar: Toolbar) {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
    }

    /**
     * Post and promotion bodies are loaded as data through loadDataWithBaseURL, not from a URL, so
     * the check reads the last data the shadow saw.
     */
    private fun webData() = shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data

    @Test
    fun movieDetailShowsTheMovieAndItsTabs() {
        openMovieFromHome("m2")
        val m = movie("m2")
        assertEquals(m.str("name"), text(R.id.txtMovieNameTitle))
        // The duration is shown as the seed's minutes followed by the localized word for minutes.
        assertEquals("${m.str("duration")} " + activity.getString(R.string.str_minute), text(R.id.txtDuration))
        assertEquals(m.str("rate"), text(R.id.txtRating))
        val pager = view<ViewPager>(R.id.movieDetailViewPager)
        assertEquals(listOf(R.string.session, R.string.information, R.string.news).map { activity.getString(it) },
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // A movie opened from Home starts on its first tab, the showtimes.
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun unknownMovieFromALinkKeepsThePlaceholder() {
        startApp()
        main!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("galaxycinema://screen?name=movie-detail&tab=showtime&movieId=no-such-movie")))
        waitFor { currentFragment() is MovieDetailFragment }
        // An unknown id changes nothing visible, so the test can only let a fixed number of rounds
        // pass before checking.
        settle()
        // With no movie loaded the pager never receives an adapter, and the shimmer placeholder
        // stays visible.
        assertNull(view<ViewPager>(R.id.movieDetailViewPager).adapter)
        assertEquals(View.VISIBLE, view<View>(R.id.shimmerViewContainerMovieDetail).visibility)
    }

    @Test
    fun shareSendsTheMovieLink() {
        openMovieFromHome("m2")
        view<View>(R.id.btnShare).performClick()
        assertEquals("https://www.moviehouse.example/movie/m2", sharedText())
    }

    @Test
    fun trailerPlaysOnlineAndAsksForTheNetworkOffline() {
        openMovieFromHome("m2")
        assertEquals(View.VISIBLE, view<View>(R.id.icPlayTrailer).visibility)
        setNetwork(false)
        view<View>(R.id.icPlayTrailer).performClick()
        idle()
        // Offline, the tap starts nothing and shows a dialog instead; the same tap online then
        // plays the trailer.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(latestDialogText().isNotEmpty())
        setNetwork(true)
        view<View>(R.id.icPlayTrailer).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals(movie("m2").str("trailer"), play.dataString)
    }

    @Test
    fun showtimesFollowTheCityCinemaAndDatePicked() {
        openMovieFromHome("m2")
        val dates = view<RecyclerView>(R.id.rvShowDates)
        // Cinema names, version labels and times all come back mixed in one list of texts, so each
        // check filters out the part it needs.
        fun sessions() = texts(view(R.id.rvSession))
        fun pickThirdDay() {
            // Two days after the first show date every showtime of the day is still ahead.
            clickItem(dates, 2)
            settle()
        }
        // The date strip holds 30 days, and showtimes arrive for the first one.
        waitFor { count(dates) == 30 && count(view(R.id.rvSession)) > 0 }
        assertEquals(activity.getString(R.string.all), text(R.id.txtSelectedCity))
        pickThirdDay()
        // Every cinema showing it, the first one opened on its showtimes.
        assertEquals(listOf("Sytenia Riverside", "Sytenia Old Town", "Sytenia Harborfront", "Sytenia Pine Plaza"),
            sessions().filter { it.startsWith("Sytenia") })
        // containsAll is used because the list also holds the other cinemas' names.
        assertTrue(sessions().containsAll(showtimes("c1", "m2") + "IMAX Subtitled"))

        view<View>(R.id.txtSelectedCity).performClick()
        // Row 2 of the city picker is the city with only one cinema showing this movie.
        pick(2)
        assertEquals("Harbor City", text(R.id.txtSelectedCity))
        pickThirdDay()
        assertEquals(listOf("Sytenia Harborfront"), sessions().filter { it.startsWith("Sytenia") })
        // Changing the city resets the day, so the third day is picked again before each check.
        assertTrue(sessions().containsAll(showtimes("c3", "m2") + "2D Subtitled"))

        view<View>(R.id.txtSelectedCity).performClick()
        pick(1)
        view<View>(R.id.txtSelectedCinema).performClick()
        // Row 1 of the city picker is picked first, and then row 2 of the cinema picker for that
        // city.
        pick(2)
        assertEquals("Sytenia Old Town", text(R.id.txtSelectedCinema))
        pickThirdDay()
        assertEquals(listOf("Sytenia Old Town"), sessions().filter { it.startsWith("Sytenia") })
        // Here the order is checked exactly: times are the texts with a colon, and the only
        // version label expected contains 3D.
        assertEquals(showtimes("c2", "m2") + "3D Subtitled", sessions().filter { it.contains(":") || it.contains("3D") })
    }

    @Test
    fun aShowtimeTapAsksForLoginThenBooksIt() {
        openMovieFromHome("m2")
        fun firstShowtime(): View {
            // getChildAt(0) takes the first laid-out child at each level: the first cinema group,
            // then its first version, then that version's first time.
            val group = view<RecyclerView>(R.id.rvSession).getChildAt(0)
            val version = group.findViewById<RecyclerView>(R.id.rvSessionVersionSessionGroupItem).getChildAt(0)
            return version.findViewById<RecyclerView>(R.id.rvSessionVersionItem).getChildAt(0)
        }
        fun bookedSession() = (nav.currentBackStackEntry!!.arguments!!.getSerializable("sessionItem") as SessionItem)
        waitFor { count(view(R.id.rvSession)) > 0 }
        // The adapter stores the SessionItem in each time view's tag, which gives the id the
        // booking must carry.
        val tapped = firstShowtime().tag as SessionItem
        firstShowtime().performClick()
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        // Signs in with the seed account's credentials.
        view<EditText>(R.id.edtLoginUserName).setText("anna.tran@example.com")
        view<EditText>(R.id.edtLoginPwd).setText("Popcorn123")
        view<View>(R.id.btnLogin).performClick()
        // Back from the login, the tapped showtime is booked.
        waitFor { nav.currentDestination?.id == R.id.orderFragment }
        // After login the app goes straight to ordering, and the order screen receives the tapped
        // session in its sessionItem argument.
        assertEquals(tapped.id, bookedSession().id)
        nav.popBackStack()
        waitFor { currentFragment() is MovieDetailFragment && count(view(R.id.rvSession)) > 0 }
        // Signed in, a tap books at once.
        firstShowtime().performClick()
        waitFor { nav.currentDestination?.id == R.id.orderFragment }
        assertEquals(tapped.id, bookedSession().id)
        // Back from it, the movie stays: the showtime is not booked again.
        nav.popBackStack()
        // After going back, the test waits until the detail is resumed. If the pending booking had
        // been replayed, the destination would have moved on again.
        waitFor { currentFragment().isResumed }
        assertEquals(R.id.movieDetailFragment, nav.currentDestination?.id)
    }

    /** Gives the open movie the stars in its rating dialog and returns the rate it shows then. */
    private fun rate(stars: Int): String {
        // Opens the rating dialog, sets the stars on its RatingBar and submits. The rating button
        // disappears once the rating is accepted.
        view<View>(R.id.txtSubmitRating).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = stars.toFloat()
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        waitFor { view<View>(R.id.txtSubmitRating).visibility == View.GONE }
        assertTrue(latestDialogText().contains(app.getString(R.string.str_rate_successfully)))
        return text(R.id.txtRating)
    }

    @Test
    fun ratingMoviesShowsTheServersNewAverage() {
        openMovieFromHome("m1")
        signIn()
        // 8.4 over 1260 votes, and one of 1: 8.39; 8.1 over 940 votes, and one of 1: 8.09.
        assertEquals("8.39", rate(1))
        // The second movie is opened by going back to Home rather than restarting the app, so the
        // signed-in state is kept.
        openMovieFromHome("m3", start = false)
        assertEquals("8.09", rate(1))
    }

    @Test
    fun ratingAsksForTheNetworkThenForLogin() {
        openMovieFromHome("m1")
        setNetwork(false)
        // Rating checks the network first; online but signed out, the same tap leads to login.
        view<View>(R.id.txtSubmitRating).performClick()
        idle()
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_please_check_the_internet)))
        setNetwork(true)
        view<View>(R.id.txtSubmitRating).performClick()
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun comingMovieAlertFollowsTheDevicesSubscription() {
        // sessionAlerts lists the movie ids for which the server holds an alert for this device.
        fun alerts() = JsonParser.parseString(server.device(GalaxyApplication.prefUtils!!.getString("token", "")))
            .asJsonObject.getAsJsonArray("sessionAlerts").map { it.asString }
        fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
        openMovieFromHome("m10", comingSoon = true)
        waitFor { shown(R.id.btnSubscribe) }
        assertFalse(shown(R.id.btnCancelSubscribe))
        view<View>(R.id.btnSubscribe).performClick()
        waitFor { shown(R.id.btnCancelSubscribe) && !shown(R.id.btnSubscribe) }
        assertEquals(listOf("m10"), alerts())
        // Opened again, the movie shows the server's state.
        openMovieFromHome("m10", comingSoon = true, start = false)
        waitFor { shown(R.id.btnCancelSubscribe) && !shown(R.id.btnSubscribe) }
        view<View>(R.id.btnCancelSubscribe).performClick()
        waitFor { shown(R.id.btnSubscribe) && !shown(R.id.btnCancelSubscribe) }
        assertEquals(emptyList<String>(), alerts())
    }

    @Test
    fun movieWithoutShowtimesLocksThePickers() {
        openMovieFromHome("m10", comingSoon = true)
        // The coming-soon movie has no showtimes, so the list is hidden and the empty state is
        // shown in its place.
        waitFor { view<View>(R.id.rvSession).visibility == View.GONE }
        assertEquals(View.VISIBLE, view<View>(R.id.lnEmptySession).visibility)
        // The city and cinema pickers cannot be tapped while there are no showtimes.
        assertFalse(view<View>(R.id.txtSelectedCity).isClickable)
        assertFalse(view<View>(R.id.txtSelectedCinema).isClickable)
    }

    @Test
    fun infoTabShowsCastAndLeadsToPeopleAndReviews() {
        openMovieFromHome("m1")
        val info = moviePage(1)
        val m = movie("m1")
        // The cast and director lists each show one row per id in the seed movie.
        assertEquals(m["actors"].asJsonArray.size(), count(view(R.id.rvActorList, info)))
        assertEquals(m["directors"].asJsonArray.size(), count(view(R.id.rvDirectorList, info)))
        assertEquals(View.GONE, (view<View>(R.id.txtPreviewDescription, info).parent as View).visibility)
        clickItem(view(R.id.rvActorList, info), 0)
        waitForScreen<PeopleDetailFragment>("Clara Hastings")
        nav.popBackStack()
        idle()
        // The information page is looked up again after going back, rather than reusing the
        // fragment from before.
        view<View>(R.id.txtReviewSeeMore, moviePage(1)).performClick()
        waitForScreen<PostDetailFragment>(post("po3").str("name"))
        // A review post opened from a movie offers no ticket button.
        assertEquals(View.GONE, view<View>(R.id.btnBuyTicket).visibility)
    }

    @Test
    fun galleryOpensAtTheTappedImage() {
        openMovieFromHome("m1")
        clickItem(view(R.id.rvGalleryList, moviePage(1)), 1)
        waitFor { currentFragment() is GallerySlideShowFragment }
        idle()
        // Position 1 of the gallery opens the slideshow on page 1, and the counter counts from one
        // over the three images: 2 / 3.
        assertEquals(1, view<ViewPager>(R.id.pagerSlideShow).currentItem)
        assertEquals("2 / 3", text(R.id.txtNumSlider))
    }

    @Test
    fun newsTabListsTheMoviesPosts() {
        openMovieFromHome("m2")
        val news = moviePage(2)
        val list = view<RecyclerView>(R.id.rvNews, news)
        waitFor { count(list) > 0 }
        // One row is shown for each seed post whose movieId is this movie.
        assertEquals(seed("content", "posts").count { it.str("movieId") == "m2" }, count(list))
        assertEquals(View.GONE, view<View>(R.id.lnEmptyNews, news).visibility)
        clickItem(list, 0)
        waitForScreen<PostDetailFragment>(post("po1").str("name"))
    }

    @Test
    fun newsTabOfAMovieWithoutPostsShowsTheEmptyState() {
        openMovieFromHome("m5")
        val news = moviePage(2)
        waitFor { view<View>(R.id.rvNews, news).visibility == View.GONE }
        assertEquals(View.VISIBLE, view<View>(R.id.lnEmptyNews, news).visibility)
    }

    @Test
    fun moviesTabListsReviewsCornerAndCharacters() {
        val tab = openMoviesTab()
        assertEquals(activity.getString(R.string.bottom_nav_film), toolbarTitle())
        val posts = seed("content", "posts")
        // Each page settles on its own posts
        moviesTabList(tab, 0, posts.count { it.str("type") in listOf("preview", "review") })
        moviesTabList(tab, 1, posts.count { it.str("type") == "film" })
        moviesTabList(tab, 2, seed("content", "people").size)
    }

    @Test
    fun searchFiltersTheTabAndClearingRestoresIt() {
        val tab = openMoviesTab()
        val list = moviesTabList(tab, 0)
        val all = count(list)
        setNetwork(false)
        tab.searchView!!.setQuery("starfall", true)
        idle()
        // Searching offline shows a dialog instead of filtering.
        assertTrue(latestDialogText().isNotEmpty())
        setNetwork(true)
        tab.searchView!!.setQuery("starfall", true)
        waitFor { count(list) < all }
        // The expected count is a case-insensitive match on a post's name and description
        // together, among the first page's post types.
        assertEquals(seed("content", "posts").count {
            it.str("type") in listOf("preview", "review") && (it.str("name") + it.str("description")).lowercase().contains("starfall")
        }, count(list))
        // Clearing the query without submitting restores the full list, with no wait for the
        // network.
        tab.searchView!!.setQuery("", false)
        idle()
        assertEquals(all, count(list))
        tab.searchView!!.setQuery("no such words", true)
        // A search without matches hides the list itself.
        waitFor { list.visibility == View.GONE }
        // The characters page searches people by name.
        val people = moviesTabList(tab, 2)
        tab.searchView!!.setQuery("park", true)
        // On the people page the search matches names only.
        waitFor { count(people) == seed("content", "people").count { it.str("name").lowercase().contains("park") } }
        tab.searchView!!.setQuery("", false)
        assertEquals(seed("content", "people").size, count(people))
    }

    @Test
    fun postDetailOffersTicketsOnlyWhenItsMovieHasShowtimes() {
        val tab = openMoviesTab()
        val list = moviesTabList(tab, 0)
        setNetwork(false)
        // Offline, tapping a post keeps the user on the tab.
        clickItem(list, 0)
        assertTrue(currentFragment() is HomeMovieFragment)
        setNetwork(true)
        fun open(postId: String) {
            val posts = moviesTabList(tab, 0)
            clickItem(posts, (posts.adapter as MoviePostsAdapter).dataList.indexOfFirst { it.id == postId })
            waitForScreen<PostDetailFragment>(post(postId).str("name"))
        }
        // A preview of a movie that opens after the showtime window.
        open("po4")
        settle()
        // The ticket button stays hidden because the movie of this post has no showtimes.
        assertEquals(View.GONE, view<View>(R.id.btnBuyTicket).visibility)
        nav.popBackStack()
        idle()
        open("po1")
        assertTrue(webData().contains(post("po1").str("description")))
        assertEquals("https://www.moviehouse.example/review/review-starfall-protocol", shareFromMenu())
        // The ticket button is shown only once the movie's showtimes have arrived.
        waitFor { view<View>(R.id.btnBuyTicket).visibility == View.VISIBLE }
        view<View>(R.id.btnBuyTicket).performClick()
        waitFor { currentFragment() is MovieDetailFragment && view<View>(R.id.shimmerViewContainerMovieDetail).visibility == View.GONE }
        assertEquals(movie("m2").str("name"), text(R.id.txtMovieNameTitle))
        // From a post, the movie opens on its showtimes tab.
        assertEquals(0, view<ViewPager>(R.id.movieDetailViewPager).currentItem)
    }

    @Test
    fun personDetailShowsBioGalleryAndJoinedMovies() {
        val tab = openMoviesTab()
        val people = moviesTabList(tab, 2)
        setNetwork(false)
        clickItem(people, 0)
        // Offline, tapping a person keeps the user on the tab.
        assertTrue(currentFragment() is HomeMovieFragment)
        setNetwork(true)
        clickItem(people, (people.adapter as PeopleAdapter).dataList.indexOfFirst { it.id == "p7" })
        waitForScreen<PeopleDetailFragment>("Lena Vogt")
        // trim drops the surrounding whitespace of the shown bio before comparing.
        assertEquals("Lena Vogt trained as a pilot for her role in Starfall Protocol.", text(R.id.txtBio).trim())
        view<View>(R.id.txtSeeMore).performClick()
        assertEquals(activity.getString(R.string.show_less), text(R.id.txtSeeMore))
        assertEquals(1, count(view(R.id.rvGalleryList)))
        val joined = view<RecyclerView>(R.id.rvJoinedMovie)
        // The joined movies are the seed movies whose actors include this person, in seed order,
        // and the adapter must match that order.
        val expected = seed("movies", "movies").filter { m -> m["actors"].asJsonArray.any { it.asString == "p7" } }.map { it.str("id") }
        assertEquals(expected, (joined.adapter as JoinedMovieAdapter).dataList.map { it.id })
        clickItem(joined, 0)
        waitFor { currentFragment() is MovieDetailFragment && view<View>(R.id.shimmerViewContainerMovieDetail).visibility == View.GONE }
        assertEquals(movie(expected[0]).str("name"), text(R.id.txtMovieNameTitle))
        // A movie opened from a person's page starts on its information tab, index 1.
        assertEquals(1, view<ViewPager>(R.id.movieDetailViewPager).currentItem)
    }

    @Test
    fun personLostOnTheWayShowsTheServerError() {
        val people = moviesTabList(openMoviesTab(), 2)
        // The tap is made online and the network is cut straight after it, so the detail request
        // fails after the screen has opened.
        people.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        setNetwork(false)
        waitFor { currentFragment() is PeopleDetailFragment && latestDialogText().contains(activity.getString(R.string.str_server_error)) }
        // The failed request leaves the joined-movie list empty.
        assertEquals(0, count(view(R.id.rvJoinedMovie)))
    }

    @Test
    fun promotionFromHomeShowsItsPage() {
        startApp()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerBottomBanner)
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the banner item
        // is clicked through that list.
        clickItem(pager.getChildAt(0) as RecyclerView, 0)
        // The first banner is the promotion with the lowest order value.
        val promotion = seed("content", "promotions").minByOrNull { it["order"].asInt }!!
        waitForScreen<PromotionDetailFragment>(promotion.str("name"))
        assertTrue(webData().contains(promotion.str("description")))
        assertEquals("https://www.moviehouse.example/promotion/" + promotion.str("slug"), shareFromMenu())
    }

    @Test
    fun inAppNotificationOpensTheBrowserDialogUntilClosed() {
        startApp()
        val url = "https://www.moviehouse.example/member-week"
        // The intent carries only the action and actionLink extras, which the running MainActivity
        // turns into its browser dialog.
        main!!.newIntent(Intent().putExtra("action", "inapp-browser").putExtra("actionLink", url))
        waitFor { nav.currentDestination?.id == R.id.inAppBrowserDialog }
        val browser = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is InAppBrowserDialogFragment }
        // Unlike posts, the address here is loaded as a URL, so lastLoadedUrl holds it.
        assertEquals(url, shadowOf(view<WebView>(R.id.webView, browser)).lastLoadedUrl)
        navigateUp(view(R.id.toolbar, browser))
        // Navigating up closes the dialog and returns to Home, after which the fragment is no
        // longer added.
        waitFor { currentFragment() is HomeFragment && !browser.isAdded }
    }

    @Test
    fun faqOpensTheBrowserScreenUnderItsTitle() {
        startApp()
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_account
        waitFor { currentFragment() is UserProfileFragment }
        view<View>(R.id.lnQA).performClick()
        waitForScreen<InAppBrowserFragment>(activity.getString(R.string.requently_question))
        val faq = JsonParser.parseString(File("stubs/server/data/app.json").readText()).asJsonObject
            .getAsJsonObject("config").getAsJsonObject("support").str("linkFAQ")
        assertEquals(faq, shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
        navigateUp(view(R.id.toolbar))
        // Navigating up from the FAQ returns to the account screen.
        waitFor { currentFragment() is UserProfileFragment }
    }
}
