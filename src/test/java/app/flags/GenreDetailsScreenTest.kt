package app.flags

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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

/** The genre details screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class GenreDetailsScreenTest {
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

    private fun inGenre(kind: String) = backend.catalogue.items(kind)
        .first { item -> item["genreIds"].asJsonArray.any { it.asString == "g-rock" } }

    @Test
    fun `a genre shows its artists and compilations, and a tap opens them by id`() {
        val artist = inGenre("artist")
        val compilation = inGenre("compilation")
        val opened = mutableListOf<Any?>()
        compose.setContent {
            NavHost(rememberNavController(), "genres/{genreId}") {
                composable("genres/{genreId}", listOf(navArgument("genreId") { defaultValue = "g-rock" })) {
                    GenreDetailsScreen(goToArtist = { opened += "artist " + it }, goToCompilation = { opened += "compilation " + it })
                }
            }
        }
        // The artist's own card shows its title alone; the popular tracks' cards show it beside theirs.
        val artistCard = hasClickAction() and SemanticsMatcher("the card of ${artist["title"].asString}") {
            it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf(artist["title"].asString)
        }
        compose.waitUntil(10_000) { compose.onAllNodes(artistCard).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(artistCard).performClick()
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(compilation["title"].asString))
        compose.onNodeWithText(compilation["title"].asString).performClick()
        assertEquals(listOf("artist " + artist["id"].asString, "compilation " + compilation["id"].asString), opened)
    }
}
