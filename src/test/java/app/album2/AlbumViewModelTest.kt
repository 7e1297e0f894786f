/*
 * Robolectric tests that build AlbumViewModel over a LoggedInBackend session and an in-memory Room
 * database, then read its state flows and flip the album's like through ToggleLikeReference. Every
 * view model made in one test shares the session's backend state, so a freshly built instance
 * shows what the backend kept. tearDown closes the database, stops the session and restores the
 * Main dispatcher.
 */
package app.album2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.AlbumApi
import app.api.TrackApi
import app.download.TrackDownloaderImpl
import app.genre.remote.ApiHolder
import app.genre.remote.ArtistPageFetcher
import app.genre.remote.ServiceHolder
import app.grid.screens.ToggleLikeReference
import app.model.Track
import app.playlist.events.EventDispatcher
import app.remote2.LoggedInBackend
import app.remote2.PlaylistRemote
import app.remote2.TrackRepository
import app.state.Content
import app.state.LikedContent
import app.testing.firstLoad
import kotlinx.coroutines.Dispatchers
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

/** Album details through AlbumViewModel and its like toggle against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumViewModelTest {
    /**
     * Declared before the properties, so it runs first: view-model coroutines on Main then run at
     * once on the calling thread.
     */
    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    private val session = LoggedInBackend()
    /**
     * Main-thread queries are allowed because the tests call the database from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(session.context, MusicDatabase::class.java).allowMainThreadQueries().build()
    /**
     * first() throws if the catalogue holds no album.
     */
    private val album = session.backend.catalogue.items("album").first()
    private val albumId = album["id"].asString

    @After
    fun tearDown() {
        db.close()
        session.stop()
        Dispatchers.resetMain()
    }

    /**
     * Each call builds a new remote and EventDispatcher over the same session, and passes the
     * album id under the "album_id" key.
     */
    private fun albumViewModel(): AlbumViewModel {
        val remote = PlaylistRemote(session.api<AlbumApi>())
        val events = EventDispatcher()
        return AlbumViewModel(ApiHolder(remote), ServiceHolder(remote, events), events, ArtistPageFetcher(remote),
            null, SavedStateHandle(mapOf("album_id" to albumId)),
            TrackDownloaderImpl(session.context, db.trackDao(), TrackRepository(session.api<TrackApi>())))
    }

    /**
     * withTimeout throws after 10 seconds if no LikedContent arrives.
     */
    private suspend fun AlbumViewModel.liked() = withTimeout(10_000) { navigationFlow.first { it is LikedContent } } as LikedContent

    /**
     * Also stops on any toggle error, so a failed like returns at once instead of waiting out the
     * timeout.
     */
    private suspend fun AlbumViewModel.likeToggled(liked: Boolean) =
        withTimeout(10_000) { navigationFlow.first { it is LikedContent && (it.liked == liked || it.lastToggleError != null) } } as LikedContent

    @Test
    fun `an album opens with its tracks, and a like shows as liked after reload`() = runBlocking {
        val viewModel = albumViewModel()
        val content = withTimeout(10_000) { viewModel.likeStateFlow.first { it is Content } } as Content
        assertEquals(album["title"].asString, content.album.title)
        val trackIds = session.backend.catalogue.tracks.filter { it["albumId"].asString == albumId }.map { it["id"].asString }
        // The comparison is order-sensitive, so tracks must come in catalogue order.
        assertEquals(trackIds, viewModel.tracks.firstLoad().map { (it as Track).id })
        assertFalse(viewModel.liked().liked)

        ToggleLikeReference(viewModel).invoke()
        assertTrue(viewModel.likeToggled(true).liked)
        // A fresh view model shows the like the backend stored.
        assertTrue(albumViewModel().liked().liked)
        ToggleLikeReference(viewModel).invoke()
        assertFalse(viewModel.likeToggled(false).liked)
        assertFalse(albumViewModel().liked().liked)
    }

    @Test
    fun `a failed like keeps the album unliked and carries the error`() = runBlocking {
        val viewModel = albumViewModel()
        // Waits for the first like state before changing the backend, so only the toggle meets the
        // version check.
        viewModel.liked()
        // With Int.MAX_VALUE as the minimum version, the backend must reject the toggle as
        // NeedUpdate.
        session.backend.state.minAppVersion = Int.MAX_VALUE
        ToggleLikeReference(viewModel).invoke()
        val failed = viewModel.likeToggled(true)
        assertFalse(failed.liked)
        assertTrue(failed.lastToggleError is HitterException.NeedUpdate)
    }
}
