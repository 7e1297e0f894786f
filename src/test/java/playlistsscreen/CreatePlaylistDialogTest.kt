package playlistsscreen

import android.provider.Settings
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.chart.ApiClient
import app.model.Playlist
import app.remote2.AuthRepository
import app.remote2.SearchRemote
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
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
import org.robolectric.annotation.Config

/** The create-playlist dialog (route playlist/add) of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class CreatePlaylistDialogTest {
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

    private fun myPlaylists() = runBlocking { remote.searchAlbums(0, 20).content.map { (it as Playlist).title } }

    @Test
    fun `the create dialog creates the playlist under the typed name and hands it on`() {
        var created: Playlist? = null
        compose.setContent { CreatePlaylistDialog(onDismiss = {}, onCreated = { created = it }) }
        compose.onNodeWithText("My playlist").performTextReplacement("Night drive")
        compose.onNodeWithText("Create").performClick()
        compose.waitUntil(10_000) { created != null }
        assertEquals("Night drive", created!!.title)
        assertEquals(listOf("Night drive"), myPlaylists())
    }
}
