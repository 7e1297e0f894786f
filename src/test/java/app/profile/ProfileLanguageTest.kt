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
import org.robolectric.RuntimeEnvironment

/** The profile's "change_language" dialog reached through the app's navigation. */
@RunWith(RobolectricTestRunner::class)
class ProfileLanguageTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The language row opens the dialog; a tap on a language changes the subscriber's, the profile shows its code, and the app switches to its locale: the labels show in it. */
    @Test
    fun `a language chosen in the profile's dialog becomes the subscriber's`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            choose(it, "App language", "Қазақша", "kk", "Шығу")
            choose(it, "Қолданба тілі", "Русский", "ru", "Выйти")
        }

    /**
     * Chooses [language] in the dialog of the language [row]: the profile shows its code, the app's locale becomes [tag],
     * and once the locale is shown the Log out button reads [logOut].
     */
    private fun choose(scenario: ActivityScenario<AppActivity>, row: String, language: String, tag: String, logOut: String) {
        // The row lies below the fold of the test screen: scroll to it as a user would.
        idleUntil { compose.shows(row) }
        compose.onNodeWithText(row).performScrollTo()
        compose.tap(row)
        compose.tap(language)
        idleUntil { compose.shows(tag.uppercase()) }
        idleUntil { AppCompatDelegate.getApplicationLocales().toLanguageTags() == tag }
        showAppLocale(scenario)
        idleUntil { compose.shows(logOut) }
    }

    /**
     * What the system does on a device once the app's locale is set, and Robolectric's LocaleManager
     * leaves out (it only stores the list): the configuration takes the locale and the activity is made again.
     */
    private fun showAppLocale(scenario: ActivityScenario<AppActivity>) {
        RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags())
        scenario.recreate()
    }
}
