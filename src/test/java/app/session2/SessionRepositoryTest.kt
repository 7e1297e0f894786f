/*
 * Exercises SessionRepository.fetchSession and FirstEntryJob against the logged-in backend. Each
 * test sets one backend condition: a saved refresh token, a paid store purchase, cleared tokens,
 * an unknown refresh token, or a raised minimum app version. It then checks which state class
 * comes back. Because the repository and profile store are fields, JUnit builds fresh ones for
 * each test, and tearDown stops the backend after each.
 */
package app.session2

import android.app.Application
import app.api.PurchaseApi
import app.api.SubscriberApi
import app.billing.ProductDetailsQuery
import app.content.ContentPair
import app.items.ContentItem
import app.playlist.events.ConnectivityMonitor
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.remote2.PaywallRemoteSource
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session check at start: the refresh token renews the session, a 401 ends it, a 405 asks for an update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRepositoryTest {
    private val session = LoggedInBackend()
    private val profileStore = ConnectivityMonitor()
    /**
     * The profileStore passed here is the same object the tests read, so its flow value shows what
     * the repository published.
     */
    private val repository = SessionRepository(
        session.context, ContentPair(ContentItem(session.prefs), session.tokens), session.auth, InfoApi(session.api<SubscriberApi>()),
        ProductDetailsQuery(), PaywallRemoteSource(session.api<PurchaseApi>()), profileStore
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a saved refresh token renews the tokens and loads the profile`() = runBlocking {
        val old = session.tokens.authToken
        val state = repository.fetchSession(false) as LoggedInState
        assertEquals(state.token.access, session.tokens.authToken)
        // The new access token must differ from the one saved before the call, which shows the
        // refresh replaced the tokens.
        assert(old != state.token.access)
        assertEquals(session.phone, state.profile.msisdn)
        // assertSame and not assertEquals: the store must hold the very profile object carried by
        // the returned state.
        assertSame(state.profile, profileStore.flow.value)
    }

    @Test
    fun `with a paid store subscription the session check sends its purchase token to the backend`() = runBlocking {
        // BillingClient.paid is global state, so the finally block resets it and later tests see
        // an unpaid client even if this one fails.
        BillingClient.paid = true
        try {
            repository.fetchSession(false) as LoggedInState
            assertEquals(listOf("test-premium-token"), session.backend.state.receipts(session.phone))
        } finally {
            BillingClient.paid = false
        }
    }

    @Test
    fun `the first start without a token asks to log in and is first only once`() = runBlocking {
        session.auth.clearTokens()
        // Running FirstEntryJob twice on one repository shows the first-start flag is remembered:
        // true on the first run, false on the second.
        assertEquals(NotLoggedInState(true), flow { FirstEntryJob(repository)(this) }.single())
        assertEquals(NotLoggedInState(false), flow { FirstEntryJob(repository)(this) }.single())
    }

    @Test
    fun `an unknown refresh token (401) ends in no session`() = runBlocking {
        session.tokens.saveRefreshToken("forgotten")
        // The refresh token the backend does not know yields the shared NoOpState instance and
        // leaves the profile store empty.
        assertSame(NoOpState.instance, repository.fetchSession(false))
        assertNull(profileStore.flow.value)
    }

    @Test
    fun `a backend that refuses this app version (405) asks for an update with its message`() = runBlocking {
        session.backend.state.minAppVersion = 2
        assertEquals("Update the app", (repository.fetchSession(false) as NeedUpdateState).message)
    }
}
