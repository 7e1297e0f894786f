package app.details

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.chart.ApiClient
import app.remote2.AuthRepository
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import kz.brivarix.player_service.media.services.MusicService
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The artist details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class ArtistDetailsScreenTest {
    /**
     * What a device has before the first activity: an ANDROID_ID (the device id header), and
     * Firebase started by the manifest's provider. The player's media browser finds no service to
     * bind here.
     */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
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
    fun `an artist shows its albums and tracks, and an album opens by id`() {
        val artist = backend.catalogue.items("artist").first()
        val artistId = artist["id"].asString
        val album = backend.catalogue.items("album").first { it["artistId"].asString == artistId }
        val track = backend.catalogue.tracks.first { t -> t["artistIds"].asJsonArray.any { it.asString == artistId } }
        val opened = mutableListOf<Any?>()
        compose.setContent {
            NavHost(rememberNavController(), "artists/{artist_id}") {
                composable("artists/{artist_id}", listOf(navArgument("artist_id") { defaultValue = artistId })) {
                    ArtistDetailsScreen(0, currentComposer, {}, { opened += it })
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(album["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(artist["title"].asString)).onFirst().assertExists()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(album["title"].asString).performClick()
        assertEquals(listOf<Any?>(album["id"].asString), opened)
    }
}
