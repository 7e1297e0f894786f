package kz.brivarix.hitter

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.remote2.LoggedInApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    // The device and the backend as the host gives them; nobody has logged in yet.
    @get:Rule(order = 0)
    val device = LoggedInApp(phone = null)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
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
