package kz.brivarix.hitter

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote2.LoggedInApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as its host runs it: HitterApp starts Koin with the app's modules, AppActivity
 * opens the root screen at the splash screen, whose session check leads a new user to the login.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(phone = null)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the app starts at the splash screen and leads a new user to the login`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("phone number", substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
