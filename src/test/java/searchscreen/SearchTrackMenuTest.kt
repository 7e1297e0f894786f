package searchscreen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.api.LikedApi
import app.playlist.idleUntil
import app.playlist.tap
import app.remote2.LoggedInApp
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** From the start: the menu of a track found by the search acts on that track, search after search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SearchTrackMenuTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Searches [query], opens the menu of the found track [title] in the Tracks tab and likes it there. */
    private fun likeFound(query: String, title: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(query)
        compose.tap("Tracks")
        compose.tapInMenuOf(title, "Like")
    }

    private fun likedIds() = runBlocking {
        GlobalContext.get().get<Retrofit>(named("RETROFIT_HITTER")).create(LikedApi::class.java).getLikedTracks(0, 30)
    }.content.map { it.id }

    @Test
    fun `each found track's menu likes that track`() = ActivityScenario.launch(AppActivity::class.java).use {
        compose.openSearchTabAndType("Kokzhiek")
        likeFound("Kokzhiek", "Old Caravan")
        idleUntil { likedIds() == listOf("t-13") }
        // Iron Horse's row stands where Old Caravan's stood (the second of its list).
        likeFound("Iron", "Iron Horse")
        idleUntil { likedIds().size == 2 }
        assertEquals(listOf("t-17", "t-13"), likedIds())
    }
}
