/*
 * Runs the app's repositories, as Koin supplies them, against local HTTP servers under
 * Robolectric, checking city filtering, the error body of a 404 and the language header that
 * requests carry. Before any test, one StubServer starts on a free port and its REST and GraphQL
 * addresses go into the cinema.api.url and cinema.graphql.url system properties. Each test takes
 * repositories from Koin's global context, and Koin is stopped after every test. The language test
 * points cinema.api.url at its own recording server for a while and then puts the old value back.
 */
package com.sytenia.cinema.v2.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.v2.extension.view.toBaseError
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubserver.StubServer
import java.net.InetSocketAddress

/**
 * The repositories as Koin joins them (RepoService from RetrofitProvider), against the stub server
 * that the cinema.api.url setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryServerTest {

    /**
     * Looks the type up with no qualifier and no parameters, so it needs Koin to be running when a
     * test calls it.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class, null, null)

    @org.junit.After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showingMoviesFollowTheCity() {
        val movies = get<MovieRepository>()
        // null asks for every city; the city "2" list must be non-empty, strictly shorter than the
        // full list, and each of its movies must list "2" in cityIds.
        val all = movies.getShowingMovie(null).blockingFirst().data!!.movie
        val inCity = movies.getShowingMovie("2").blockingFirst().data!!.movie
        assertTrue(inCity.isNotEmpty())
        assertTrue(inCity.size < all.size)
        assertTrue(inCity.all { "2" in it.cityIds })
    }

    @Test
    fun unknownMovieGivesTheAppsErrorShape() {
        // The blocking call rethrows the failed request's HttpException, a RuntimeException;
        // catching it here keeps it as a value so the checks below can name its type.
        val error = try {
            get<Repository>().getMovieDetail("no-such-movie").blockingFirst()
            null
        } catch (e: RuntimeException) {
            e
        }
        assertTrue(error is HttpException)
        assertEquals(404, (error as HttpException).code())
        // The status is checked twice, on the HTTP response and inside the parsed app error body,
        // and the body must also carry a message.
        val body = error.toBaseError()!!
        assertFalse(body.data.message.isNullOrEmpty())
        assertEquals(404, body.response.status)
    }

    @Test
    fun languageSwitchChangesWhatRequestsCarry() {
        val seen = mutableListOf<String?>()
        // Port 0 lets the system pick a free port; the handler records each request's loc header,
        // or null where it is absent.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen.add(exchange.requestHeaders.getFirst("loc"))
            // An empty result is enough, since only the request headers are checked.
            val body = "{\"data\":{\"result\":[]}}".toByteArray()
            // Vary: * keeps an HTTP cache from reusing this response, so the second request
            // reaches the server instead of a cached copy.
            exchange.responseHeaders.add("Vary", "*")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Kept so that finally can restore it and later tests still reach the StubServer.
        val api = System.getProperty("cinema.api.url")
        System.setProperty("cinema.api.url", "http://127.0.0.1:${server.address.port}/api/v2/mobile/")
        try {
            val app: Application = ApplicationProvider.getApplicationContext()
            val movies = get<MovieRepository>()
            movies.getUpComingMovie().blockingFirst()
            LocaleUtils.setNewLocale(app, "en")
            assertEquals("en", LocaleUtils.getLanguage())
            assertEquals("en", LocaleUtils.setLocale(app).resources.configuration.locales[0].language)
            movies.getUpComingMovie().blockingFirst()
            // Exactly two requests must arrive, the first before the switch with "vi" and the
            // second with "en"; an extra request or a missing header changes the list and fails.
            assertEquals(listOf("vi", "en"), seen)
        } finally {
            System.setProperty("cinema.api.url", api)
            server.stop(0)
        }
    }

    companion object {
        private lateinit var server: StubServer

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
