/*
 * Recomposes the add-to-playlist search panel with the arguments it was given last time; the
 * Compose runtime keeps one of these per run and calls it when that panel must be redrawn.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.playlist.PlaylistEditorViewModel
import app.playlist.PlaylistTrackViewModel

/** Restart lambda of the add-to-playlist search's panel: recomposes it with the same arguments. */
class SearchPanelRestartLambda(
    private val modifier: Modifier,
    private val viewModel: PlaylistTrackViewModel,
    private val queryHandler: PlaylistEditorViewModel,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read; the stored changed flags are used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the changed flags makes the panel run again rather than skip itself.
        AddToPlaylistSearchScreenKt.SearchPanel(modifier, viewModel, queryHandler, composer, updateChangedFlags(changed or 1), defaults)
    }
}
