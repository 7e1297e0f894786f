package app.analytics

import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote2.LoggedInApp
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start reports to the analytics stand-ins: the callbacks HitterApp registers report the
 * activity's creation and app open, and home its screen view. (Robolectric sets the manifest's
 * Firebase provider up only after HitterApp.onCreate, so the start's own Firebase app_open can't be
 * seen here; AnalyticsReporterTest covers it.)
 */
@RunWith(RobolectricTestRunner::class)
class AppStartAnalyticsTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `starting the app reports app open, the activity's creation and home's screen view once`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("My music").fetchSemanticsNodes().isNotEmpty() }
            val events = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().context).events
            compose.waitUntil(10_000) { events.any { it is Bundle && it.getString("screen_name") == "Main" } }
            compose.waitForIdle()
            assertEquals(1, events.count { it is Bundle && it.getString("screen_name") == "Main" })
            assertTrue(events.contains("activity_created"))
            assertTrue(AppMetrica.reported.contains("appOpen:" + AppActivity::class.java.name))
        }
    }
}
