package app.home

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createComposeRule
import app.chart.ApiClient
import app.home.compose.MainHomeScreen
import app.remote2.AuthRepository
import backend.Backend
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.provider.Settings
import android.content.ComponentName
import kz.brivarix.player_service.media.services.MusicService
import org.robolectric.Shadows.shadowOf
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class MainHomeScreenTest {
    /**
     * What a device has before the first activity: an ANDROID_ID (the device id header), and
     * Firebase started by the manifest's provider.
     */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        override fun before() {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            // The player view model's media browser finds no service to bind here.
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(ComponentName(RuntimeEnvironment.getApplication(), MusicService::class.java))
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
    fun `home shows the editors' choice and the most popular track`() {
        val discovery = backend.catalogue.compilations.first { it["editorsChoice"].asBoolean }["title"].asString
        val popular = backend.catalogue.tracks.maxBy { it["weight"].asInt }["title"].asString
        compose.setContent { KoinContext { MainHomeScreen({}, {}, {}, {}, currentComposer, 0) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(popular)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(discovery)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `a long press on a popular track opens its context menu`() {
        val popular = backend.catalogue.tracks.maxBy { it["weight"].asInt }["title"].asString
        compose.setContent { KoinContext { MainHomeScreen({}, {}, {}, {}, currentComposer, 0) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(popular)).fetchSemanticsNodes().isNotEmpty() }
        val shown = compose.onAllNodes(hasText(popular)).fetchSemanticsNodes().size
        compose.onAllNodes(hasText(popular))[0].performTouchInput { longClick() }
        // The sheet's header names the track once more.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(popular)).fetchSemanticsNodes().size > shown }
        // Its items follow: the track menu's actions.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Play next")).fetchSemanticsNodes().isNotEmpty() }
    }
}
