package compilations.screen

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
import app.remote2.AuthRepository
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import kz.brivarix.player_service.media.services.MusicService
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

/** The compilation details sheet of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class CompilationDetailsScreenTest {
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
    fun `a compilation opens with its title and its tracks`() {
        val compilation = backend.catalogue.compilations.first()
        val firstTrackId = compilation["trackIds"].asJsonArray.first().asString
        val track = backend.catalogue.tracks.first { it["id"].asString == firstTrackId }
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "compilations/{compilationId}") {
                composable(
                    "compilations/{compilationId}",
                    listOf(navArgument("compilationId") { defaultValue = compilation["id"].asString }),
                ) {
                    CompilationDetailsScreen(onNavigateToPaywall = {})
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(track["title"].asString)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(compilation["title"].asString).assertExists()
    }
}
