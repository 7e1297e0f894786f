package w

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.composables.AddToPlaylistSearchScreenKt
import app.composables.MainSearchScreenKt
import app.playlist.PlaylistEditorViewModel
import app.playlist.PlaylistTrackViewModel
import app.playlist.SearchViewModel

/**
 * Restart lambda of the two search panels: [kind] 14 recomposes the add-to-playlist one, any other
 * kind the main search one, with the same arguments.
 */
class UpdateScopeLambda(
    private val modifier: Modifier,
    private val viewModel: Any,
    private val queryHandler: PlaylistEditorViewModel,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 14) {
            AddToPlaylistSearchScreenKt.SearchPanel(modifier, viewModel as PlaylistTrackViewModel, queryHandler, composer, updateChangedFlags(changed or 1), defaults)
        } else {
            MainSearchScreenKt.SearchPanel(modifier, viewModel as SearchViewModel, queryHandler, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
