/*
 * Checks how failed backend calls become HitterException cases. Each test runs a MusicCatalog call
 * against a LoggedInBackend, catches what it throws and maps it with toHitterException. The
 * session is stopped after every test. The connection test stops it before its call, so the call
 * finds nothing listening.
 */
package kz.brivarix.hitter_domain

import android.app.Application
import app.api.GenreApi
import app.remote2.LoggedInBackend
import app.remote2.MusicCatalog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's errors from failed backend calls: the HTTP code and the body's message, or a lost connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrowableMapperTest {
    private val session = LoggedInBackend()

    @After
    fun tearDown() = session.stop()

    /**
     * Runs the call to its end on the calling thread. The !! makes a call that succeeds fail the
     * test instead of yielding a mapping.
     */
    private fun failureOf(block: suspend () -> Unit): HitterException =
        runBlocking { runCatching { block() }.exceptionOrNull()!!.toHitterException() }

    @Test
    fun `http failures keep their code and message, only 4xx are not retried`() {
        val notFound = failureOf { MusicCatalog(session.api<GenreApi>()).getArtistInfo("g-none") } as HitterException.Server
        assertEquals(404, notFound.code)
        assertEquals("No such genre", notFound.message)
        assertFalse(notFound.retryable)
        // noAuth builds the API without the login token, so the backend's refusal maps to
        // Unauthorized.
        val unauthorized = failureOf { MusicCatalog(session.noAuth.create(GenreApi::class.java)).getChartTracks() }
        assertTrue(unauthorized is HitterException.Unauthorized)
        assertEquals("Unauthorized", unauthorized.message)
    }

    @Test
    fun `a backend out of reach is a retryable connection error`() {
        // Stopped before the call, so the request cannot connect; tearDown then calls stop once
        // more.
        session.stop()
        val error = failureOf { MusicCatalog(session.api<GenreApi>()).getChartTracks() }
        assertTrue(error is HitterException.NetworkConnection)
        assertTrue(error.retryable)
    }
}
