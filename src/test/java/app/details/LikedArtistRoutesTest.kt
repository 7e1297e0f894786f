package app.details

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.api.ArtistApi
import app.config.TokenProvider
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
            compose.tap("My music")
            compose.tap("Artists")
            compose.tap("Iron Tulpar")
            idleUntil { compose.shows("Forged") }
            // The artist's tracks load apart from its albums: scroll until the track is there.
            idleUntil { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Iron Horse")) }.isSuccess }
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Forged"))
            compose.tap("Forged")
            idleUntil { compose.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) { compose.onAllNodes(bareButton).fetchSemanticsNodes().size == 3 }
            compose.onAllNodes(bareButton)[1].performClick()
            // Back clears the album's view model, which cancels a like still under way: wait until the backend holds it.
            idleUntil { "al-8" in app.backend.state.userOf(GlobalContext.get().get<TokenProvider>().authToken)!!.liked("album") }
            back()
            idleUntil { compose.shows("Albums") }
            back()
            back()
            idleUntil { compose.shows("My playlists") }
            compose.tap("Albums")
            idleUntil { compose.shows("Forged") }
        }
    }
}
