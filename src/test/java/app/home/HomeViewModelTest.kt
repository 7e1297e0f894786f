/*
 * Checks the home lists that HomeViewModel exposes against what the backend catalogue says they
 * must hold. Each paged list is read by its first load, or through PagedItems when a test needs a
 * later refresh or a retry. Liked genres are set on the backend before the view model is built, or
 * before an InvalidateEvent is sent to its EventDispatcher. The failure test uses a too-high
 * minimum app version to make the backend refuse requests.
 */
package app.home

import android.app.Application
import app.api.GenreApi
import app.api.LikedApi
import app.api.TrackApi
import app.api.CompilationApi
import app.core.FetchResultLoader
import app.data.source.LikedGenresSyncUseCase
import app.home.viewmodel.HomeViewModel
import app.liked.LikedGenreContent
import app.model.Compilation
import app.model.Track
import app.playback.ServiceInvoker
import app.playback.ServiceQuerier
import app.playlist.events.EventDispatcher
import app.remote2.DetailsApi
import app.remote2.MusicCatalog
import app.remote2.TrackListRemote
import app.remote2.TrackRepository
import app.remote2.LoggedInBackend
import app.testing.PagedItems
import app.testing.firstLoad
import events.InvalidateEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kz.brivarix.hitter_domain.HitterException

/** The home lists through HomeViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    /**
     * unconfinedMain makes the view model's coroutines run right away on the test thread.
     */
    private val session = LoggedInBackend(unconfinedMain = true)

    @After
    fun tearDown() = session.stop()

    /**
     * The dispatcher is a parameter so a test can keep it and send InvalidateEvent to this view
     * model.
     */
    private fun homeViewModel(events: EventDispatcher = EventDispatcher()) = HomeViewModel(
        ServiceQuerier(DetailsApi(session.api<CompilationApi>())),
        LikedGenresSyncUseCase(TrackListRemote(session.api<LikedApi>())),
        ServiceInvoker(MusicCatalog(session.api<GenreApi>())),
        FetchResultLoader(TrackRepository(session.api<TrackApi>())),
        events,
    )

    /**
     * Items must be Tracks or Compilations; any other type fails the cast.
     */
    private fun titles(items: List<Any>) = items.map { (it as? Track)?.title ?: (it as Compilation).title }

    @Test
    fun `home shows discoveries, popular tracks, new releases and the liked genres with their compilations`() = runBlocking {
        // Liked before the view model exists, so the first load of genres already includes Rock.
        session.api<GenreApi>().likeGenre("g-rock")
        val catalogue = session.backend.catalogue
        val state = homeViewModel().state

        // Editors' choice compilations are expected in catalogue order.
        assertEquals(catalogue.compilations.filter { it["editorsChoice"].asBoolean }.map { it["title"].asString },
            titles(state.fromEmpty.firstLoad()))
        // The first popular track must be the catalogue track with the highest weight.
        assertEquals(catalogue.tracks.maxBy { it["weight"].asInt }["title"].asString, titles(state.tracks.firstLoad()).first())
        // The first new release must be the track with the latest added value.
        assertEquals(catalogue.tracks.maxBy { it["added"].asLong }["title"].asString, titles(state.newReleases.firstLoad()).first())
        // single also checks that Rock is the only liked genre.
        val genre = state.genres.firstLoad().single() as LikedGenreContent
        assertEquals("Rock", genre.genre.title)
        val compilations = genre.compilations.firstLoad()
        assertEquals(catalogue.compilations.filter { c -> c["genreIds"].asJsonArray.any { it.asString == "g-rock" } }.map { it["title"].asString },
            titles(compilations))
    }

    @Test
    fun `a genre liked elsewhere joins the home genres on the invalidate event`() = runBlocking {
        session.api<GenreApi>().likeGenre("g-rock")
        val events = EventDispatcher()
        val genres = PagedItems(this, homeViewModel(events).state.genres)
        assertEquals(listOf("Rock"), genres.items().map { (it as LikedGenreContent).genre.title })
        session.api<GenreApi>().likeGenre("g-jazz")
        events.send(InvalidateEvent)
        // Waits until both genres are listed; Jazz, liked last, comes before Rock.
        assertEquals(listOf("Jazz", "Rock"), genres.items { it.size == 2 }.map { (it as LikedGenreContent).genre.title })
        genres.close()
    }

    @Test
    fun `a failed list shows the error and retry loads it`() = runBlocking {
        session.backend.state.minAppVersion = Int.MAX_VALUE
        val tracks = PagedItems(this, homeViewModel().state.tracks)
        assertTrue(tracks.error() is HitterException.NeedUpdate)
        session.backend.state.minAppVersion = null
        tracks.retry()
        // The list holds all tracks up to 90: a catalogue of 120 gives 90, one of 40 gives 40.
        assertEquals(session.backend.catalogue.tracks.size.coerceAtMost(90), tracks.items().size)
        tracks.close()
    }
}
