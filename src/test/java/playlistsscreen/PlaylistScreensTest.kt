package playlistsscreen

import android.provider.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.chart.ApiClient
import app.remote2.AuthRepository
import app.remote2.SearchRemote
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playlistusecases.AddTrackToPlaylistUseCase

/** The playlists graph's screens of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class, qualifiers = "w400dp-h1000dp")
class PlaylistScreensTest {
    /**
     * What a device has before the first activity: an ANDROID_ID (the device id header), and
     * Firebase started by the manifest's provider.
     */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        override fun before() {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend = Backend()
    private lateinit var remote: SearchRemote

    @Before
    fun setUp() {
        System.setProperty("api.base.url", backend.start())
        val auth = GlobalContext.get().get<ApiClient>() as AuthRepository
        runBlocking {
            auth.requestOtp("77011234567")
            auth.saveSession("77011234567", backend.state.lastCode("77011234567")!!)
        }
        remote = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.base.url")
        backend.stop()
    }

    @Test
    fun `a playlist opens with its title and its tracks`() {
        val track = backend.catalogue.tracks.first()
        val playlist = runBlocking { remote.searchTracks("Road trip") }
        runBlocking { GlobalContext.get().get<AddTrackToPlaylistUseCase>()(playlist.id, track["id"].asString) }
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "playlist/{key_playlistId}") {
                composable("playlist/{key_playlistId}", listOf(navArgument("key_playlistId") { defaultValue = playlist.id })) {
                    PlaylistsScreens.PlaylistsScreen({}, {}, { _, _ -> }, {}, { _, _ -> }, currentComposer, 0)
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Road trip")).fetchSemanticsNodes().isNotEmpty())
    }
}
