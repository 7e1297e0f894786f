package app.profile

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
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

/** From the start: the My music tab, then its profile button. */
internal fun openProfile(compose: ComposeTestRule) {
    compose.tap("My music")
    compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Profile")).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithContentDescription("Profile").performClick()
}

/** The profile's routes reached through the app's navigation: "profile", "help", "paywall". */
@RunWith(RobolectricTestRunner::class)
class ProfileRoutesTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** From the start: the My music tab, its profile button, then the profile's rows: help and back, the free plan's paywall. */
    @Test
    fun `the profile's help and paywall routes open from the start`() =
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            val back = { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
            openProfile(compose)
            idleUntil { compose.shows("+7 (701) 123-45-67") }
            compose.tap("Help")
            idleUntil { compose.shows("WhatsApp") }
            back()
            compose.tap("Free plan")
            idleUntil { compose.shows("Music without limits") }
        }
}
