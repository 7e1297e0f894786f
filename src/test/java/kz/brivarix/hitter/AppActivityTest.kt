package kz.brivarix.hitter

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.playlist.tap
import app.remote2.LoggedInApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as its host runs it: HitterApp starts Koin with the app's modules, AppActivity
 * opens the root screen at the splash screen, whose session check leads a new user on the first
 * start to the "go" screen, whose button leads to the login, and on a later start to the login.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(phone = null)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitForLogin() =
        compose.waitUntil(10_000) { compose.onAllNodesWithText("phone number", substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun `the first start shows the go screen, whose button leads to the login, and a second start goes to the login`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("Продолжить")
            waitForLogin()
        }
        ActivityScenario.launch(AppActivity::class.java).use { waitForLogin() }
    }
}
