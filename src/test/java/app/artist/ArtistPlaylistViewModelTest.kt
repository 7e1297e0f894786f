/*
 * Tests ArtistPlaylistViewModel against the logged-in backend. Opening an artist should give its
 * content, with album and track lists matching the catalogue items linked to the artist id. It
 * also toggles the like through LikeToggleReference, once successfully and once against a backend
 * demanding a newer app. Main is set to Unconfined in init, before the session and database
 * initializers run, and tearDown closes the in-memory database, stops the session and resets Main.
 * artistViewModel builds a fresh view model on each call, so a second one loads the like state
 * anew from the backend.
 */
package app.artist

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ArtistApi
import app.api.TrackApi
import app.artist.playlist.ArtistPlaylistViewModel
import app.details.LikeToggleReference
import app.download.TrackDownloaderImpl
import app.genre.remote.CompilationPageFetcher
import app.hitter.remote.DataBundle
import app.hitter.remote.SourceHolder
import app.hitter.remote.VerificationRepository
import app.model.Album
import app.model.Track
import app.playlist.events.EventDispatcher
import app.remote2.LoggedInBackend
import app.remote2.SubscriptionRemoteSource
import app.remote2.TrackRepository
import app.testing.firstLoad
import app.uistate.ArtistContent
import app.uistate.LikedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Artist details through ArtistPlaylistViewModel and its like toggle against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtistPlaylistViewModelTest {
    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    private val session = LoggedInBackend()
    /**
     * allowMainThreadQueries lets the downloader's DAO run on the test thread without Room
     * refusing it.
     */
    private val db = Room.inMemoryDatabaseBuilder(session.context, MusicDatabase::class.java).allowMainThreadQueries().build()
    private val artistId = "ar-1"

    @After
    fun tearDown() {
        db.close()
        session.stop()
        Dispatchers.resetMain()
    }

    private fun artistViewModel(): ArtistPlaylistViewModel {
        val remote = SubscriptionRemoteSource(session.api<ArtistApi>())
        val events = EventDispatcher()
        // One remote and one dispatcher feed all the view model's collaborators, and the
        // SavedStateHandle carries the artist_id it opens.
        return ArtistPlaylistViewModel(SourceHolder(remote), DataBundle(remote, events), events, VerificationRepository(remote),
            CompilationPageFetcher(remote), null, SavedStateHandle(mapOf("artist_id" to artistId)),
            TrackDownloaderImpl(session.context, db.trackDao(), TrackRepository(session.api<TrackApi>())))
    }

    /**
     * Waits up to 10 s for the first LikedState that done accepts; the default accepts the first
     * one, and a timeout fails the test.
     */
    private suspend fun ArtistPlaylistViewModel.like(done: (LikedState) -> Boolean = { true }) =
        withTimeout(10_000) { events.first { it is LikedState && done(it) } } as LikedState

    /**
     * Keeps items whose link field, as JSON text, contains the id in quotes. For example,
     * ["ar-1","ar-2"] matches "\"ar-1\"" but ["ar-12"] does not.
     */
    private fun idsOf(kind: String, link: String) =
        session.backend.catalogue.items(kind).filter { item -> item[link].toString().contains("\"$artistId\"") }.map { it["id"].asString }

    @Test
    fun `an artist opens with its albums and tracks, and a like shows after reload`() = runBlocking {
        val viewModel = artistViewModel()
        val content = withTimeout(10_000) { viewModel.state.first { it is ArtistContent } } as ArtistContent
        assertEquals("Aruna Sky", content.artist.title)
        // Compared as lists, so the loaded albums must come in catalogue order.
        assertEquals(idsOf("album", "artistId"), viewModel.artistFlow.drop(1).firstLoad().map { (it as Album).id })
        assertEquals(idsOf("track", "artistIds"), viewModel.playlistFlow.drop(1).firstLoad().map { (it as Track).id })
        assertFalse(viewModel.like().liked)

        LikeToggleReference(0, viewModel).invoke()
        // Waits for a liked state, since a state from before the toggle can still be emitted
        // first.
        assertTrue(viewModel.like { it.liked }.liked)
        // A new view model shows the like too, so it was stored by the backend, not only held in
        // memory.
        assertTrue(artistViewModel().like().liked)
    }

    @Test
    fun `a failed like keeps the artist unliked and carries the error`() = runBlocking {
        val viewModel = artistViewModel()
        // Waits for the first like state so the toggle below acts on a loaded artist.
        viewModel.like()
        // No app version reaches Int.MAX_VALUE, so the backend rejects the toggle with NeedUpdate.
        session.backend.state.minAppVersion = Int.MAX_VALUE
        LikeToggleReference(0, viewModel).invoke()
        val failed = viewModel.like { it.lastToggleError != null }
        assertFalse(failed.liked)
        assertTrue(failed.lastToggleError is HitterException.NeedUpdate)
    }
}
