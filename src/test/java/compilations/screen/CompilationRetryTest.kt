package compilations.screen

import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

/** From the start: a compilation that fails to load shows the error, and its retry loads it with its tracks. */
@RunWith(RobolectricTestRunner::class)
class CompilationRetryTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a failed compilation loads on retry`() = ActivityScenario.launch(AppActivity::class.java).use {
        idleUntil { compose.shows("Editors' Picks") }
        // The backend now refuses this app version (as the real API answers an old app).
        app.backend.state.minAppVersion = Int.MAX_VALUE
        compose.tap("Editors' Picks")
        idleUntil { compose.shows("Retry") }
        app.backend.state.minAppVersion = null
        compose.tap("Retry")
        // The compilation's own tracks, in place of home's ("Golden Hour" is not in the compilation).
        idleUntil { !compose.shows("Golden Hour") && compose.shows("Night Market") }
    }
}
