/*
 * Tests AuthViewModel's start-screen decision over a SessionRepository wired to the logged-in
 * session. A first start without tokens sends ONBOARD and clears the first-entry flag, and a later
 * start sends LOGIN. Saved tokens send HOME, and a raised minimum app version leaves NEED_UPDATE
 * with no screen sent. splash builds a fresh repository and view model, then pumps the main looper
 * until the decision has arrived.
 */
package app.auth.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import app.api.PurchaseApi
import app.api.SubscriberApi
import app.billing.ProductDetailsQuery
import app.config.TokenProvider
import app.content.ContentPair
import app.items.ContentItem
import app.playlist.events.ConnectivityMonitor
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.remote2.PaywallRemoteSource
import app.session2.SessionRepository
import app.status.UpdateStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash decision: AuthViewModel runs the first-entry check and names the start screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest {
    private val session = LoggedInBackend()
    /**
     * The same "app" preferences back every splash in a test, so the first-entry flag written by
     * one splash is read by the next.
     */
    private val appPrefs = session.context.getSharedPreferences("app", Context.MODE_PRIVATE)

    @After
    fun tearDown() = session.stop()

    /** The splash's decision: its state, and with [event] the screen it sends, which may come a little after. */
    private fun splash(tokens: TokenProvider, event: Boolean = true): AuthViewModel {
        val repository = SessionRepository(
            session.context, ContentPair(ContentItem(appPrefs), tokens), session.auth, InfoApi(session.api<SubscriberApi>()),
            ProductDetailsQuery(), PaywallRemoteSource(session.api<PurchaseApi>()), ConnectivityMonitor(),
        )
        val viewModel = AuthViewModel(repository)
        // The wait gives up after 10 s and returns anyway, so the assertions report what state was
        // reached.
        val end = System.currentTimeMillis() + 10_000
        // Loops while authState is still INITIAL or, when a screen is awaited, nothing is in the
        // replay cache yet.
        while ((viewModel.authState.value == UpdateStatus.INITIAL || event && viewModel.events.replayCache.isEmpty()) && System.currentTimeMillis() < end) {
            // idle runs the tasks queued on the main looper, and the short sleep lets background
            // work move on between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun `a first start without a session goes to onboarding, a later one to the login`() {
        // A TokenProvider over a separate, empty preferences file holds no session.
        val noSession = TokenProvider(session.context.getSharedPreferences("empty", Context.MODE_PRIVATE))
        assertEquals(listOf(Screen.ONBOARD), splash(noSession).events.replayCache)
        // The flag's default is true, so false here means the first splash wrote it.
        assertTrue(!appPrefs.getBoolean("IS_NEW_ENTRY", true))
        assertEquals(listOf(Screen.LOGIN), splash(noSession).events.replayCache)
    }

    @Test
    fun `a saved session goes home`() {
        assertEquals(listOf(Screen.HOME), splash(session.tokens).events.replayCache)
    }

    @Test
    fun `a backend that wants a newer app keeps the splash with the update prompt`() {
        session.backend.state.minAppVersion = 2
        // event is false because no screen is sent here, so waiting for one would only run to the
        // timeout.
        val viewModel = splash(session.tokens, event = false)
        assertEquals(UpdateStatus.NEED_UPDATE, viewModel.authState.value)
        assertEquals(emptyList<Any>(), viewModel.events.replayCache)
    }
}
