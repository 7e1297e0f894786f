package w

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.composables.MainSearchScreenKt
import app.playlist.PlaylistEditorViewModel
import app.playlist.SearchViewModel

/**
 * Restart lambda of the main search's panel ([kind] 15): recomposes it with the same arguments. The
 * add-to-playlist search's panel restarts through app.composables.SearchPanelRestartLambda.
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
        MainSearchScreenKt.SearchPanel(modifier, viewModel as SearchViewModel, queryHandler, composer, updateChangedFlags(changed or 1), defaults)
    }
}
