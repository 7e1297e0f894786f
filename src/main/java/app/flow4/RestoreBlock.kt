package app.flow4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Restoring a purchase: the header and profile sync (musicRequestHandler), each step into the view
 * model (EventHandlerSuspend) with the paywall shown when it started.
 */
class RestoreBlock(
    private val viewModel: PaywallViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = viewModel.uiState.value
        viewModel.musicRequestHandler().collect { EventHandlerSuspend(it, viewModel, content) }
    }
}
