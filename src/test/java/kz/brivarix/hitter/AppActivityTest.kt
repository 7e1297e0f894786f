package kz.brivarix.hitter

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as its host runs it: HitterApp starts Koin with the app's modules, AppActivity
 * opens the root screen at the splash screen, whose session check leads a new user to the login.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {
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
    fun `the app starts at the splash screen and leads a new user to the login`() {
        System.setProperty("api.base.url", backend.start())
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        assertNotNull(GlobalContext.getOrNull())
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("phone number", substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
