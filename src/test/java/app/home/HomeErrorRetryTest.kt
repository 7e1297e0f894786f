package app.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.api.GenreApi
import app.playlist.idleUntil
import app.playlist.shows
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
import services.HomeService

/** From the start: a home list that fails to reload shows the error in the snackbar, and its Retry loads the lists again. */
@RunWith(RobolectricTestRunner::class)
class HomeErrorRetryTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `an error from the backend shows the snackbar and Retry reloads the lists`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            idleUntil { compose.shows("Golden Hour") }
            runBlocking { GlobalContext.get().get<Retrofit>(named("RETROFIT_HITTER")).create(GenreApi::class.java).likeGenre("g-rock") }
            // The backend now refuses this app version: home's refresh of the liked genres fails.
            app.backend.state.minAppVersion = Int.MAX_VALUE
            GlobalContext.get().get<HomeService>().refresh()
            // The snackbar (the host's dismissable live region) shows the backend's message and Retry.
            val inSnackbar = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss))
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Update the app") and inSnackbar).fetchSemanticsNodes().size == 1 }
            app.backend.state.minAppVersion = null
            compose.onNode(hasText("Retry") and inSnackbar).performClick()
            // The liked genre's row comes back at the end of the list.
            compose.waitUntil(10_000) {
                runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Rock")) }.isSuccess
            }
        }
    }
}
