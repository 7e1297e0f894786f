package kz.brivarix.hitter

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote2.LoggedInApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start of a user who logged in before: the splash's session check leads to the home tab. */
@RunWith(RobolectricTestRunner::class)
class AppNavigationTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the splash leads a logged-in user to the home tab`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("My music").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
