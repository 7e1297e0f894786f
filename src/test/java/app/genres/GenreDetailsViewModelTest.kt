/*
 * Loads genre details through GenreDetailsViewModel with a logged-in backend session. The expected
 * titles come straight from the backend catalogue, filtered by genre. The second test makes the
 * backend refuse every request with a too-high minimum app version. It checks that the view model
 * settles on NeedUpdate, then lifts the limit and checks that reload brings the genre back.
 */
package app.genres

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api.GenreApi
import app.data.source.ArtistsByGenreSyncUseCase
import app.data.source.TracksByGenreSyncUseCase
import app.model.Artist
import app.model.Compilation
import app.model.Track
import app.playback.ServiceInvoker
import app.remote2.LoggedInBackend
import app.remote2.MusicCatalog
import app.testing.firstLoad
import app.ui.state2.Details
import app.ui.state2.Error
import app.ui.state2.Loading
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kz.brivarix.hitter_domain.HitterException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Genre details through GenreDetailsViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenreDetailsViewModelTest {
    /**
     * unconfinedMain makes view-model coroutines run immediately, so uiState moves past Loading
     * without a looper being pumped.
     */
    private val session = LoggedInBackend(unconfinedMain = true)

    @After
    fun tearDown() = session.stop()

    private fun viewModel(genreId: String): GenreDetailsViewModel {
        val catalog = MusicCatalog(session.api<GenreApi>())
        // The genre id reaches the view model only through the SavedStateHandle key genreId.
        return GenreDetailsViewModel(catalog, TracksByGenreSyncUseCase(catalog), ArtistsByGenreSyncUseCase(catalog),
            ServiceInvoker(catalog), SavedStateHandle(mapOf("genreId" to genreId)))
    }

    /**
     * Returns the first state that is not Loading, either Details or Error, and fails after 10
     * seconds.
     */
    private suspend fun GenreDetailsViewModel.settled() = withTimeout(10_000) { uiState.first { it !is Loading } }

    /**
     * Keeps catalogue order, so the assertions also check that the screen lists items in the
     * catalogue's order.
     */
    private fun titlesIn(kind: String, genreId: String) = session.backend.catalogue.items(kind)
        .filter { item -> item["genreIds"].asJsonArray.any { it.asString == genreId } }.map { it["title"].asString }

    @Test
    fun `a genre shows its popular tracks, artists and compilations`() = runBlocking {
        val details = viewModel("g-rock").settled() as Details
        assertEquals("Rock", details.genreContent.title)
        assertEquals(titlesIn("track", "g-rock"), details.tracks.firstLoad().map { (it as Track).title })
        assertEquals(titlesIn("artist", "g-rock"), details.artists.firstLoad().map { (it as Artist).title })
        assertEquals(titlesIn("compilation", "g-rock"), details.compilations.firstLoad().map { (it as Compilation).title })
    }

    @Test
    fun `a failed load shows the error and retry loads the genre`() = runBlocking {
        // No app version reaches Int.MAX_VALUE, so every request is refused with
        // HitterException.NeedUpdate.
        session.backend.state.minAppVersion = Int.MAX_VALUE
        val viewModel = viewModel("g-jazz")
        assertTrue((viewModel.settled() as Error).throwable is HitterException.NeedUpdate)
        session.backend.state.minAppVersion = null
        // reload must start a new load on the same view model; settled then waits past its Loading
        // state again.
        viewModel.reload()
        assertEquals("Jazz", (viewModel.settled() as Details).genreContent.title)
    }
}
