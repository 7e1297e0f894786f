package playlistsscreen

import app.remote2.LoggedInApp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.remote2.SearchRemote
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.AddTrackToPlaylistUseCase

/** The playlists graph's screens of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class, qualifiers = "w400dp-h1000dp")
class PlaylistScreensTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    /**
     * A getter, so the backend is read from the rule at each use.
     */
    private val backend get() = loggedIn.backend
    private lateinit var remote: SearchRemote

    @Before
    fun setUp() {
        remote = GlobalContext.get().get()
    }

    @Test
    fun `a playlist opens with its title and its tracks`() {
        val track = backend.catalogue.tracks.first()
        // searchTracks with a title returns a playlist here, whose id the next steps use; the test
        // later expects the title Road trip on screen.
        val playlist = runBlocking { remote.searchTracks("Road trip") }
        // The catalogue's tracks are JSON objects; the id field is read as a string.
        runBlocking { GlobalContext.get().get<AddTrackToPlaylistUseCase>()(playlist.id, track["id"].asString) }
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "playlist/{key_playlistId}") {
                // Nothing navigates here, so the argument's default value supplies the playlist
                // id.
                composable("playlist/{key_playlistId}", listOf(navArgument("key_playlistId") { defaultValue = playlist.id })) {
                    // The screen is called directly with no-op callbacks, so no navigation out of
                    // it happens.
                    PlaylistsScreens.PlaylistsScreen({}, {}, { _, _ -> }, {}, { _, _ -> }, currentComposer, 0)
                }
            }
        }
        // The track title shows only once the tracks have loaded, so it is awaited before the
        // title is checked.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Road trip")).fetchSemanticsNodes().isNotEmpty())
    }
}
