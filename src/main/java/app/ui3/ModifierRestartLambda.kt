package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.composables.MainSearchScreenKt
import app.playlist.SearchViewModel

/** Restart lambda of the search home's genres list ([kind] 3): recomposes it with the same arguments. */
class ModifierRestartLambda(
    private val modifier: Modifier,
    private val viewModel: SearchViewModel,
    private val onRetry: () -> Any?,
    private val onGenreClick: (Any?) -> Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MainSearchScreenKt.GenresList(modifier, viewModel, onRetry, onGenreClick, composer, updateChangedFlags(changed or 1))
    }
}
