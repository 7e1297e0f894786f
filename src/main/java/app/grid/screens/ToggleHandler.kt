/*
 * Boolean callback that ignores its argument, reports a download press to the button state, then
 * asks the player view model to load key in a section chosen by id.
 */
package app.grid.screens

import app.player.PlayerViewModel
import app.player.state.MusicControlButtonState
import app.viewstate.AlbumSection
import app.viewstate.ArtistSection
import app.viewstate.CompilationSection
import app.viewstate.PlaylistSection

class ToggleHandler(
    val owner: MusicControlButtonState,
    val store: PlayerViewModel,
    val key: String,
    val id: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean)  {
        // Ids 0, 1 and 2 pick album, artist and compilation; any other id, including negatives,
        // picks playlist.
        when(id) {
            0 -> {
                // The press is reported before loading starts, in every branch.
                owner.onDownloadButtonPressed()
                store.loadContent(key, AlbumSection.instance)
            }
            1 -> {
                owner.onDownloadButtonPressed()
                store.loadContent(key, ArtistSection.instance)
            }
            2 -> {
                owner.onDownloadButtonPressed()
                store.loadContent(key, CompilationSection.instance)
            }
            else -> {
                owner.onDownloadButtonPressed()
                store.loadContent(key, PlaylistSection.instance)
            }
        }
    }
}
