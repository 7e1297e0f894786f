package app.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.api.GenreApi
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Home's routes from the start: a discovery opens its tracks, a liked genre's header opens the genre. */
@RunWith(RobolectricTestRunner::class)
class HomeRoutesTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a discovery opens its tracks and a liked genre's header opens its artists and compilations`() {
        runBlocking { GlobalContext.get().get<Retrofit>(named("RETROFIT_HITTER")).create(GenreApi::class.java).likeGenre("g-rock") }
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            compose.tap("Editors' Picks")
            // Home's popular tracks are gone ("Golden Hour" is not in the compilation); the compilation's own are listed.
            idleUntil { !compose.shows("Golden Hour") && compose.shows("Night Market") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleUntil { compose.shows("Golden Hour") }
            // Each home list loads on its own: scroll until the liked genre's row is there.
            idleUntil { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Rock")) }.isSuccess }
            compose.tap("Rock")
            // The genre's artist card shows its title alone (home shows artists only beside track titles).
            val artistCard = hasClickAction() and SemanticsMatcher("the card of Steppe Riders") {
                it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Steppe Riders")
            }
            idleUntil { compose.onAllNodes(artistCard).fetchSemanticsNodes().isNotEmpty() }
            // The genre's compilations load apart from its artists.
            idleUntil { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Rock Classics")) }.isSuccess }
        }
    }
}
