/*
 * Collects the track source's change flow and hands each result to the view model's onTracks,
 * cancelling an unfinished call when a newer result arrives; CollectCoroutine wraps this as a
 * coroutine block.
 */
package app.playlist2

import kotlinx.coroutines.flow.collectLatest

suspend fun collectCoroutine(viewModel: PlaylistViewModel) {
    val flow = viewModel.trackSource.observeChanges()
    flow.collectLatest { result -> viewModel.onTracks(result) }
}

/** The form Java launches it in: the block of a coroutine. */
class CollectCoroutine(
    private val viewModel: PlaylistViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectCoroutine(viewModel)
}
