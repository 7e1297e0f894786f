package app.grid.screens

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.chart.ApiClient
import kz.brivarix.player_service.media.services.MusicService
import app.remote2.AuthRepository
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import org.junit.After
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The album details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class AlbumDetailsScreenTest {
    /** What the OS does before the first activity: the manifest's Firebase provider starts Firebase; the device has an id. */
    @get:Rule(order = 0)
    val firebase = object : ExternalResource() {
        override fun before() {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            // The player's media browser finds no service to bind here.
            shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(ComponentName(RuntimeEnvironment.getApplication(), MusicService::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend = Backend()

    @Before
    fun setUp() {
        System.setProperty("api.base.url", backend.start())
        val auth = GlobalContext.get().get<ApiClient>() as AuthRepository
        runBlocking {
            auth.requestOtp("77011234567")
            auth.saveSession("77011234567", backend.state.lastCode("77011234567")!!)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.base.url")
        backend.stop()
    }

    @Test
    fun `an album opens with its title and its tracks`() {
        val album = backend.catalogue.items("album").first()
        val albumId = album["id"].asString
        val track = backend.catalogue.tracks.first { it["albumId"].asString == albumId }
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "albums/{album_id}") {
                composable("albums/{album_id}", listOf(navArgument("album_id") { defaultValue = albumId })) {
                    AlbumDetailsScreen(onNavigateToPaywall = {})
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(album["title"].asString).assertExists()
        compose.onNodeWithText(track["title"].asString).assertExists()
    }
}
