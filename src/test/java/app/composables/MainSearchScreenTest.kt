package app.composables

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import app.playlist.events.Router
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import kz.brivarix.hitter.HitterApp
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main search of a logged-in user, with the app's Koin, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class MainSearchScreenTest {
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val backend get() = loggedIn.backend

    @Before
    fun setUp() {
        // The app's navigation screen declares its root navigator as the Router; here no navigation runs.
        GlobalContext.get().declare<Router>(object : Router {
            override fun navigate(route: String, options: Any?) {}
            override fun popBackStack() {}
        })
    }

    @Test
    fun `the search shows the genres, and a typed query finds the track`() {
        val genre = backend.catalogue.items("genre").first()["title"].asString
        val track = backend.catalogue.tracks.first()["title"].asString
        compose.setContent {
            KoinContext { MainSearchScreenKt.MainSearchScreen({ _: Any? -> }, { _: Any? -> }, { _: Any? -> }, {}, currentComposer, 0) }
        }
        try {
            idleUntil { compose.shows(genre) }
            compose.onNode(hasSetTextAction()).performTextInput(track)
            // The query is debounced (700 ms on the main looper's clock).
            idleUntil { compose.onAllNodes(hasText(track)).fetchSemanticsNodes().size > 1 }
        } catch (e: Throwable) {
            println("TREE " + compose.onRoot(useUnmergedTree = true).printToString())
            throw e
        }
    }
}
