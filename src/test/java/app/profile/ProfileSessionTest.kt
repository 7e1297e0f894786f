package app.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.chart.LocalDataStore
import app.config.TokenProvider
import app.download.TrackDownloaderImpl
import app.model.Track
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.playlist.waitFor
import app.remote2.LoggedInApp
import app.remote2.TrackRepository
import app.storage.NetworkModule
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The profile's session and billing jobs from the start: logging out, a paid store purchase, a free user's restore. */
@RunWith(RobolectricTestRunner::class)
class ProfileSessionTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Log out, confirmed in its sheet: the login screen, the downloads removed and the tokens forgotten. */
    @Test
    fun `logging out from the profile returns to login`() {
        val koin = GlobalContext.get()
        val track = runBlocking {
            koin.get<TrackRepository>().getTrackList("POPULAR", 0, 1).content.map { it as Track }.single()
                .also { koin.get<TrackDownloaderImpl>().downloadOneTrack(it) }
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            compose.tap("Log out")
            idleUntil { compose.shows("Log out of your account?") }
            compose.onAllNodesWithText("Log out").onLast().performClick()
            // A free user's profile load may show the operator check's 402 as a snackbar first; the profile's
            // events wait behind it (4 s of the compose clock, which goes on here only when told).
            idleUntil { compose.mainClock.advanceTimeBy(100); compose.shows("Get the code") }
            assertEquals("", koin.get<TokenProvider>().authToken)
            assertEquals(0, runBlocking(Dispatchers.IO) { koin.get<NetworkModule>().count(track.trackId) })
        }
    }

    /** A paid store purchase (the billing stand-in set paid here): its token reaches the backend (POST purchase/google) and the app goes on to "premium activated" (its OK button). */
    @Test
    fun `a paid store purchase from the paywall is confirmed`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            compose.tap("Free plan")
            BillingClient.paid = true
            try {
                compose.tap("Premium subscription")
                idleUntil { compose.shows("OK") }
                assertEquals(listOf("test-premium-token"), app.backend.state.receipts(app.phone!!))
            } finally {
                BillingClient.paid = false
            }
        }

    /** A free user's restore ("Manage subscription", POST purchase/beeline answered 402): the offer stays, no "premium activated", the user still free on the backend. */
    @Test
    fun `a free user's restore from the paywall leaves the user free`() =
        ActivityScenario.launch(AppActivity::class.java).use {
            openProfile(compose)
            compose.tap("Free plan")
            compose.tap("Manage subscription")
            waitFor { compose.shows("OK") }
            assertFalse(compose.shows("OK"))
            idleUntil { compose.shows("Manage subscription") }
            assertFalse(runBlocking { GlobalContext.get().get<LocalDataStore>().fetchInfo() }.premium)
        }
}
