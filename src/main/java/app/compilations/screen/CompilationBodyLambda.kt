@file:Suppress("UNCHECKED_CAST")

package app.compilations.screen

import androidx.compose.animation.Crossfade
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import app.compilations.vm.CompilationViewModel
import app.grid.screens.DetailsBodyLambda
import app.player.PlayerViewModel
import app.player.state.MusicControlButtonState
import errors.rememberLoadError
import errors.showLoadError

/**
 * Body of the compilation details screen inside its snackbar box: the compilation's state (loading,
 * error or content with its paged tracks) drawn by DetailsBodyLambda, the track sheet state, and
 * the tracks' load errors in the snackbar.
 */
class CompilationBodyLambda(
    private val viewModel: CompilationViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val controls: MusicControlButtonState,
    private val enabled: Boolean,
    private val secondaryState: MutableState<Any?>,
    private val playerViewModel: PlayerViewModel,
    private val visibleState: State<Any?>,
    private val selectedState: State<Any?>,
    private val onAction: () -> Any?,
    private val flags: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        val uiState = viewModel.uiState.collectAsState()
        val tracks = viewModel.tracks.collectAsLazyPagingItems()
        // Whether the track sheet is shown, and for which track.
        val sheetState = remember { mutableStateOf<Any?>(Pair(false, null)) }
        val body = DetailsBodyLambda(
            controls, tracks, enabled, sheetState, secondaryState, viewModel, playerViewModel, visibleState,
            selectedState, onAction, flags,
        )
        Crossfade(uiState.value, label = "CompilationDetails") { state -> body.invoke(state, currentComposer, 0) }
        showLoadError(snackbarHostState, rememberLoadError(tracks).value, { tracks.retry() })
    }
}
