package kz.brivarix.hitter

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kz.brivarix.player_service.media.services.MusicService

/**
 * The program's start on this machine, as its host does it: Robolectric creates HitterApp (Koin and
 * analytics start there), the backend stand-in runs on loopback (the app's Retrofit clients, built
 * on first use, read its address from the system property api.base.url), the manifest's Firebase
 * provider is set up as the OS would, the device gets an id, and AppActivity is launched. Once the UI has settled, what the
 * screen shows (the Compose semantics tree: texts, buttons, content descriptions) is printed.
 *
 * Run: mvn -B test -pl app -am -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class Start {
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
    fun start() {
        System.setProperty("api.base.url", backend.start())
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // A device has an id (the requests carry it); the mini player binds the media service, which this host does not run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        ActivityScenario.launch(AppActivity::class.java).use {
            // Requests to the backend run on background threads; give them time to answer.
            repeat(30) {
                compose.waitForIdle()
                Thread.sleep(100)
            }
            compose.waitForIdle()
            println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
        }
    }
}
