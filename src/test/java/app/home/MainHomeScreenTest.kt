package app.home

import app.remote2.LoggedInApp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createComposeRule
import app.home.compose.MainHomeScreen
import kz.brivarix.hitter.HitterApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class MainHomeScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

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
