package app.player

import app.errors.GenericErrorEvent
import app.errors.NetworkErrorEvent
import app.errors.ServerErrorEvent
import kz.brivarix.hitter_domain.HitterException

/**
 * Only network and server failures get their own events; every other HitterException becomes a
 * generic error.
 */
private suspend fun PlayerViewModel.reportHitterError(exception: HitterException) = when(exception) {
    is HitterException.NetworkConnection -> errors.emit(NetworkErrorEvent)
    is HitterException.Server -> errors.emit(ServerErrorEvent)
    else -> errors.emit(GenericErrorEvent)
}
