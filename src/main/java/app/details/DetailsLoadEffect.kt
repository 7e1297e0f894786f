package app.details

import android.content.res.Resources
import app.artist.playlist.ArtistPlaylistViewModel as ArtistDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import app.grid.screens.MessageEmitter as MessageCollector
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.SnackbarHostState as SnackbarState

/**
 * Suspend body that receives a scope and forwards view model messages to the snackbar state,
 * resolving text through the given Resources.
 */
class DetailsLoadEffect(
    val viewModel: ArtistDetailsViewModel,
    val context: Resources,
    val emitter: SnackbarState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message flow never completes, so this collects for the lifetime of the scope.
        viewModel.messages.collect(MessageCollector(context, emitter, 1))
    }
}

/** The artist view model's one-shot messages (like results and errors) for the snackbar. */
@Suppress("UNCHECKED_CAST")
val ArtistDetailsViewModel.messages: Flow<Any?> get() = channel as Flow<Any?>
