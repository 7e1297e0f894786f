/*
 * Checks that a premium subscriber's payment dialog opens the store's subscriptions page through a
 * view intent. Rule order 0 sets up the logged-in app before rule 1, whose empty compose rule then
 * finds the content of the activity that ActivityScenario launches.
 */
package app.profile

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.playlist.tap
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A subscriber paying through Google Play (the stand-in's subscriber, made premium here): the profile's payment dialog leads to the store's subscriptions. */
@RunWith(RobolectricTestRunner::class)
class PaymentDialogTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a Google Play subscriber's payment dialog opens the store's subscriptions`() {
        // makePremium runs before the launch: it sets premium on the backend and pushes the
        // fetched profile into ConnectivityMonitor, so the profile opens already on a paid plan.
        app.makePremium()
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            compose.tap("Manage subscription")
            compose.tap("Manage in Google Play")
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://play.google.com/store/account/subscriptions", started.dataString)
        }
    }
}
