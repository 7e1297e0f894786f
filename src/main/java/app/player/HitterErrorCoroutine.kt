/*
 * Turns a HitterException into an error event on the view model's errors flow.
 * HitterErrorCoroutine holds the exception and the view model so that this mapping can run as a
 * suspend block inside a CoroutineScope.
 */
package app.player

import sg.GenericError as GenericErrorEvent
import sg.NoConnectionError as NetworkErrorEvent
import sg.ServerError as ServerErrorEvent
import kz.brivarix.hitter_domain.HitterException

/**
 * NetworkConnection emits NoConnectionError and Server emits ServerError. Every other subtype
 * emits GenericError.
 */
suspend fun PlayerViewModel.reportHitterError(exception: HitterException) = when(exception) {
    is HitterException.NetworkConnection -> errors.emit(NetworkErrorEvent)
    is HitterException.Server -> errors.emit(ServerErrorEvent)
    else -> errors.emit(GenericErrorEvent)
}

/** The coroutine HitterResultHandler launches for the error of a list load. */
class HitterErrorCoroutine(
    private val exception: HitterException,
    private val viewModel: PlayerViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, because the work is done entirely by reportHitterError.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.reportHitterError(exception)
}
