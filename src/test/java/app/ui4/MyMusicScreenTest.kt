package app.ui4

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.chart.ApiClient
import app.model.Playlist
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
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playlistusecases.CreatePlaylistUseCase

/** The My Music tab of a logged-in free user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class MyMusicScreenTest {
    /** What the OS does before the first activity: the manifest's Firebase provider starts Firebase; the device has an id. */
    @get:Rule(order = 0)
    val firebase = object : ExternalResource() {
        override fun before() {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(ComponentName(RuntimeEnvironment.getApplication(), MusicService::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend = Backend()
    private val opened = mutableListOf<Any?>()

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

    private fun show() = compose.setContent {
        KoinContext {
            MyMusicScreen(
                false, { opened += "liked tracks" }, { opened += "liked artists" }, { opened += "liked albums" }, { opened += it },
                { opened += "profile" }, { opened += "paywall" }, { opened += "create playlist" }, { opened += "downloaded" },
                currentComposer, 0,
            )
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun `without playlists a free user is offered the paywall to create one`() {
        show()
        waitForText("Create your first playlist")
        compose.onNodeWithText("Liked tracks").performClick()
        compose.onNodeWithText("Create").performClick()
        assertEquals(listOf("liked tracks", "paywall"), opened)
    }

    @Test
    fun `the user's playlists are listed and open on a tap`() {
        runBlocking { GlobalContext.get().get<CreatePlaylistUseCase>()("Road trip") }
        show()
        waitForText("Road trip")
        compose.onNodeWithText("Road trip").performClick()
        assertEquals("Road trip", (opened.single() as Playlist).title)
    }
}
