package app.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.api.GenreApi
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

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun `a discovery opens its tracks and a liked genre's header opens its artists and compilations`() {
        runBlocking { GlobalContext.get().get<Retrofit>(named("RETROFIT_HITTER")).create(GenreApi::class.java).likeGenre("g-rock") }
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            waitFor(hasText("Editors' Picks"))
            compose.onAllNodesWithText("Editors' Picks").onFirst().performClick()
            // Home's popular tracks are gone ("Golden Hour" is not in the compilation); the compilation's own are listed.
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("Golden Hour").fetchSemanticsNodes().isEmpty() &&
                    compose.onAllNodesWithText("Night Market").fetchSemanticsNodes().isNotEmpty()
            }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor(hasText("Golden Hour"))
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Rock"))
            compose.onAllNodesWithText("Rock").onFirst().performClick()
            // The genre's artist card shows its title alone (home shows artists only beside track titles).
            waitFor(hasClickAction() and SemanticsMatcher("the card of Steppe Riders") {
                it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Steppe Riders")
            })
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Rock Classics"))
        }
    }
}
