/*
 * Launches the full activity with the app's Koin graph. The access token is read before launch,
 * and the test waits up to ten seconds for the "My music" text. It then checks that the backend no
 * longer maps the old token to a user and maps the current token to the logged-in phone.
 */
package app.session2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.config.TokenProvider
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The token refresh of the app: the splash's session check swaps the stored tokens (POST auth/refresh-token) before home. */
@RunWith(RobolectricTestRunner::class)
class SessionStartTest {
    /**
     * Order 0 sets up the logged-in app before the compose rule at order 1 runs.
     */
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the start renews the session's tokens and goes home`() {
        val tokens = GlobalContext.get().get<TokenProvider>()
        val old = tokens.authToken
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("My music").fetchSemanticsNodes().isNotEmpty() }
            assertNull(app.backend.state.userOf(old))
            assertEquals(app.phone, app.backend.state.userOf(tokens.authToken)!!.msisdn)
        }
    }
}
