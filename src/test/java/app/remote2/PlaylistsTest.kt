/*
 * Takes one playlist through its whole life: create, list, add and remove tracks, rename, delete.
 * SearchRemote does the reads and creation: searchTracks creates, searchAlbums lists,
 * searchTrackList reads tracks and searchArtists reads one playlist. The raw PlaylistApi makes the
 * changes.
 */
package app.remote2

import android.app.Application
import app.api.PlaylistApi
import app.model.Playlist
import app.model.Track
import app.viewstate.PlaylistSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subscriber's own playlists through SearchRemote and PlaylistApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistsTest {
    private val session = LoggedInBackend()

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a created playlist is listed, takes tracks, is renamed and deleted`() = runBlocking {
        val api = session.api<PlaylistApi>()
        val playlists = SearchRemote(api)
        val created = playlists.searchTracks("Road trip")
        assertEquals(listOf("Road trip"), playlists.searchAlbums(0, 20).content.map { (it as Playlist).title })

        api.addTrackToPlaylist(created.id, "t-02")
        api.addTrackToPlaylist(created.id, "t-05")
        // Two adds and one remove check that removing a track drops only that track, leaving t-05.
        api.removeTrackFromPlaylist(created.id, "t-02")
        val tracks = playlists.searchTrackList(0, 20, created.id).content.map { it as Track }
        assertEquals(listOf("t-05"), tracks.map { it.trackId })
        assertEquals(PlaylistSection.instance, tracks[0].sortParams.section)

        api.renamePlaylist(created.id, "Night drive")
        // The count is still 1 after the rename, so renaming kept the playlist's track.
        assertEquals(1, playlists.searchArtists(created.id).tracksCount)
        assertEquals("Night drive", playlists.searchArtists(created.id).title)
        api.deletePlaylist(created.id)
        // A total of 0 shows the deleted playlist was the subscriber's only one.
        assertEquals(0, playlists.searchAlbums(0, 20).elements)
    }
}
