package kz.brivarix.hitter

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote2.AuthRepository
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.player_service.media.services.MusicService
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start of a user who logged in before: the splash's session check leads to the home tab. */
@RunWith(RobolectricTestRunner::class)
class AppNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = Backend()

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.base.url")
        backend.stop()
    }

    @Test
    fun `the splash leads a logged-in user to the home tab`() {
        System.setProperty("api.base.url", backend.start())
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // A device has an id (the requests carry it); the mini player binds the media service, which this host does not run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        val phone = "77011234567"
        val auth = GlobalContext.get().get<AuthRepository>()
        runBlocking {
            auth.requestOtp(phone)
            auth.saveSession(phone, backend.state.lastCode(phone)!!)
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("My music").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
