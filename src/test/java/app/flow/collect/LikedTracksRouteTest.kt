/*
 * Likes one track through the app's own Retrofit client taken from Koin, then launches the
 * activity and walks from My music to Liked tracks until the expected title appears.
 */
package app.flow.collect

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.api.TrackApi
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** From the start: My music's liked tracks list the track the backend holds as liked. */
@RunWith(RobolectricTestRunner::class)
class LikedTracksRouteTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a liked track is listed among the liked tracks`() {
        // The client comes from the same Koin instance the app uses, and the like completes before
        // the activity launches, so the list's first load already sees it.
        runBlocking { GlobalContext.get().get<Retrofit>(named("RETROFIT_HITTER")).create(TrackApi::class.java).likeTrack("t-09") }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("My music")
            compose.tap("Liked tracks")
            // Slow Rain is the title the test expects for t-09; the wait ends as soon as it is
            // shown.
            idleUntil { compose.shows("Slow Rain") }
        }
    }
}
