/*
 * Checks that the liked albums and liked artists lists return the liked ids, newest first, and
 * that their data sources turn invalid on the dispatcher's events. Each list is read through a
 * view model over one TrackListRemote on the LikedApi. The test likes two albums and one artist
 * through the session's APIs, then reads each view model's first loaded page. It then sends
 * InvalidateEvent and SelectionCleared through the EventDispatcher both view models share and
 * checks both captured sources.
 */
package app.album2

import android.app.Application
import app.api.AlbumApi
import app.api.ArtistApi
import app.api.LikedApi
import app.artist.playlist.TrackListViewModel
import app.genre.remote.GenrePageFetcher
import app.hitter.remote.CallRepository
import app.model.Album
import app.model.Artist
import app.playlist.events.EventDispatcher
import app.remote2.LoggedInBackend
import app.remote2.TrackListRemote
import app.testing.firstLoad
import events.InvalidateEvent
import events.SelectionCleared
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The liked albums and liked artists grids through their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikedListsTest {
    private val session = LoggedInBackend(unconfinedMain = true)

    @After
    fun tearDown() = session.stop()

    @Test
    fun `liked albums and artists list what the user liked, newest first, and reload on their events`() = runBlocking {
        // al-1 is liked before al-2, so the newest-first order expected below is al-2 then al-1.
        session.api<AlbumApi>().likeAlbum("al-1")
        session.api<AlbumApi>().likeAlbum("al-2")
        session.api<ArtistApi>().likeArtist("ar-3")
        val remote = TrackListRemote(session.api<LikedApi>())
        // One dispatcher serves both view models, so each send below reaches both of them.
        val events = EventDispatcher()
        val albums = PlayerViewModel(GenrePageFetcher(remote), events)
        val artists = TrackListViewModel(CallRepository(remote), events)

        assertEquals(listOf("al-2", "al-1"), albums.tracks.firstLoad().map { (it as Album).id })
        // drop(1) discards trackFlow's first emission, so firstLoad reads from the one after it.
        assertEquals(listOf("ar-3"), artists.trackFlow.drop(1).firstLoad().map { (it as Artist).id })

        // The sources are taken before the events are sent, so the assertion checks these same
        // instances.
        val albumSource = albums.player
        val artistSource = artists.selection
        events.send(InvalidateEvent)
        events.send(SelectionCleared)
        assertTrue(albumSource.invalid && artistSource.invalid)
    }
}
