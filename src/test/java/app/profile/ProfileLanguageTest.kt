package app.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's "change_language" dialog reached through the app's navigation. */
@RunWith(RobolectricTestRunner::class)
class ProfileLanguageTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /** The language row opens the dialog; a tap on a language changes the subscriber's, and the profile shows its code. */
    @Test
    fun `a language chosen in the profile's dialog becomes the subscriber's`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            tap("App language")
            tap("Қазақша")
            idleUntil { compose.onAllNodesWithText("KK").fetchSemanticsNodes().isNotEmpty() }
        }
}
