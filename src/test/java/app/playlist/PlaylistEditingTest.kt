/*
 * Creates a playlist through CreatePlaylistViewModel against a LoggedInBackend and reads it back
 * with SearchRemote; it also checks the form's name limiter on its own.
 */
package app.playlist

import android.app.Application
import app.api.PlaylistApi
import app.model.Playlist
import app.playlist.state.CreatePlaylistState
import app.playlist2.CreatePlaylistViewModel
import app.remote2.LoggedInBackend
import app.remote2.SearchRemote
import app.screens.TextLengthLimiter
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.CreatePlaylistUseCase

/** The playlist jobs through their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistEditingTest {
    private val session = LoggedInBackend()
    private val remote = SearchRemote(session.api<PlaylistApi>())

    @After
    fun tearDown() = session.stop()

    /**
     * Titles on page 0 (20 items) of searchAlbums; the cast fails if an item is not a Playlist.
     */
    private fun myPlaylists() = runBlocking { remote.searchAlbums(0, 20).content.map { (it as Playlist).title } }

    @Test
    fun `a created playlist is listed among my playlists`() {
        val viewModel = CreatePlaylistViewModel(CreatePlaylistUseCase(remote))
        viewModel.createPlaylist("Road trip")
        // Runs the main looper, where the view model finishes its work, until a created playlist
        // shows or 30 s pass.
        idleUntil { (viewModel.state.value as CreatePlaylistState).createdPlaylist != null }
        assertEquals("Road trip", (viewModel.state.value as CreatePlaylistState).createdPlaylist.title)
        assertEquals(listOf("Road trip"), myPlaylists())
    }

    @Test
    fun `a playlist name is cut at the form's limit`() {
        val name = mutableStateOf<String?>("")
        // The limiter writes into name: with 1..32, a 33-character input is stored cut to 32, and
        // "Road trip" (9 characters) is stored as it is.
        val limiter = TextLengthLimiter(1..32, name)
        limiter("a".repeat(33))
        assertEquals(32, name.value!!.length)
        limiter("Road trip")
        assertEquals("Road trip", name.value)
    }
}
