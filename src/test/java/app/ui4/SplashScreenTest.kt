/*
 * Each test builds a SessionRepository over the logged-in backend with a chosen token provider. It
 * binds the repository into a fresh Koin module as the source of AuthViewModel. It then shows
 * SplashScreen, with each exit callback recording where it led. tearDown stops Koin before the
 * backend because every test starts its own Koin. One test has no saved session; the other raises
 * the backend's minimum app version.
 */
package app.ui4

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.PurchaseApi
import app.api.SubscriberApi
import app.auth.ui.AuthViewModel
import app.billing.ProductDetailsQuery
import app.config.TokenProvider
import app.content.ContentPair
import app.items.ContentItem
import app.playlist.events.ConnectivityMonitor
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.remote2.PaywallRemoteSource
import app.session2.SessionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash screen: the logo while the session is checked, then on to the screen that check names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val session = LoggedInBackend()
    private val left = mutableListOf<String>()

    @After
    fun tearDown() {
        stopKoin()
        session.stop()
    }

    private fun showSplash(tokens: TokenProvider) {
        // Content preferences come from the "app" file while tokens come from the given provider,
        // so a test can swap the tokens alone.
        val repository = SessionRepository(
            session.context, ContentPair(ContentItem(session.context.getSharedPreferences("app", Context.MODE_PRIVATE)), tokens),
            session.auth, InfoApi(session.api<SubscriberApi>()), ProductDetailsQuery(),
            PaywallRemoteSource(session.api<PurchaseApi>()), ConnectivityMonitor(),
        )
        // startKoin runs before setContent, so the AuthViewModel binding exists when the splash is
        // composed.
        startKoin { modules(module { viewModel { AuthViewModel(repository) } }) }
        compose.setContent {
            SplashScreen({ left += "home" }, { left += "onboard" }, { left += "login" }, { left += it })
        }
    }

    @Test
    fun `a first start without a session is led from the splash to onboarding`() {
        // A preferences file named "empty" holds no saved tokens, and the check treats this as a
        // first start, so only "onboard" is recorded.
        showSplash(TokenProvider(session.context.getSharedPreferences("empty", Context.MODE_PRIVATE)))
        compose.waitUntil(10_000) { left.isNotEmpty() }
        assertEquals(listOf("onboard"), left)
    }

    @Test
    fun `a backend that wants a newer app keeps the splash, whose button opens the store page`() {
        // Raising the minimum version makes the session check return the update state, so the
        // splash stays up with its button.
        session.backend.state.minAppVersion = 2
        showSplash(session.tokens)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Update the app").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Update the app").performClick()
        // The update button hands a store page address to the fourth callback, which records it
        // unchanged.
        assertEquals(listOf("https://play.google.com/store/apps/details?id=kz.brivarix.music"), left)
    }
}
