/*
 * Shows the premium activated screen through the shared content lambda with a premium profile
 * registered in Koin. The test checks that the paid period's end time, formatted as a calendar
 * date, appears inside some text on the screen, and that OK calls the continue callback once.
 */
package app.grid.screens

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.Profile
import app.playlist.events.ConnectivityMonitor
import app.ui4.formatAsCalendarDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The premium activated screen (the app's shared content lambda, screen 14): the paid period's end, then on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumActivatedScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Stopping Koin after each test lets the next startKoin succeed.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the screen shows until when premium is paid and OK goes on`() {
        // End of the paid period in epoch milliseconds; the screen must show it via
        // formatAsCalendarDate.
        val ended = 1_800_000_000_000L
        val profiles = ConnectivityMonitor()
        profiles.update(Profile("77011234567", null, true, true, "kz", "Kazakhstan", "990", 1_700_000_000_000L, ended, null))
        // The screen resolves the profile holder from Koin, so it is registered as a single.
        startKoin { modules(module { single { profiles } }) }
        var wentOn = 0
        compose.setContent { KoinContext { ScreenContentLambda(0, 14, { wentOn++ }).invoke(currentComposer, 0) } }
        // substring because the date is embedded in a longer sentence.
        compose.onNodeWithText(ended.formatAsCalendarDate(), substring = true).assertExists()
        compose.onNodeWithText("OK").performClick()
        assertEquals(1, wentOn)
    }
}
