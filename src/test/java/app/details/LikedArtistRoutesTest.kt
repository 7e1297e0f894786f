package app.details

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.api.ArtistApi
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

/**
 * From the start: My music's liked artists list the artist the backend holds as liked; it opens with
 * its albums and tracks, an album tap opens the album, and its like puts it in the liked albums.
 */
@RunWith(RobolectricTestRunner::class)
class LikedArtistRoutesTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(hasText(text))
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /** The album header's buttons that carry no text: back, like, share (the menu says "Menu"). */
    private val bareButton = SemanticsMatcher("a button without text") {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
            SemanticsProperties.ContentDescription !in it.config
    }

    @Test
    fun `a liked artist opens with albums and tracks, and its album's like lists it among the liked albums`() {
        runBlocking { GlobalContext.get().get<Retrofit>(named("RETROFIT_HITTER")).create(ArtistApi::class.java).likeArtist("ar-8") }
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            val back = { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
            tap("My music")
            tap("Artists")
            tap("Iron Tulpar")
            waitFor(hasText("Forged"))
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Iron Horse"))
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Forged"))
            tap("Forged")
            waitFor(hasContentDescription("Menu"))
            compose.waitUntil(10_000) { compose.onAllNodes(bareButton).fetchSemanticsNodes().size == 3 }
            compose.onAllNodes(bareButton)[1].performClick()
            back()
            waitFor(hasText("Albums"))
            back()
            back()
            waitFor(hasText("My playlists"))
            tap("Albums")
            waitFor(hasText("Forged"))
        }
    }
}
