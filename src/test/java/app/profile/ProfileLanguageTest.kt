package app.profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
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

    /** The language row opens the dialog; a tap on a language changes the subscriber's, the profile shows its code, and the app switches to its locale. */
    @Test
    fun `a language chosen in the profile's dialog becomes the subscriber's`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            // The row lies below the fold of the test screen: scroll to it as a user would.
            idleUntil { compose.shows("App language") }
            compose.onNodeWithText("App language").performScrollTo()
            compose.tap("App language")
            compose.tap("Қазақша")
            idleUntil { compose.shows("KK") }
            idleUntil { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "kk" }
        }
}
