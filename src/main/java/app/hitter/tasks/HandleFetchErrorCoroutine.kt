/*
 * Maps a fetch failure to one of three error events and sends it on the error channel of the given
 * MeasurementHelper.
 */
package app.hitter.tasks

import aa.MeasurementHelper
import kotlinx.coroutines.CoroutineScope
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.hitter_domain.ThrowableMapper
import sg.GenericError
import sg.NoConnectionError
import sg.ServerError

internal suspend fun CoroutineScope.handleFetchErrorCoroutine(
    ex: Exception,
    coreRouter: MeasurementHelper
) {
    val error = ThrowableMapper.toHitterException(ex)
    val errorEvents = coreRouter.errorEvents
    // Connection failures send NoConnectionError, server failures send ServerError, and every
    // other mapped exception sends GenericError.
    when (error) {
        is HitterException.NetworkConnection -> errorEvents.send(NoConnectionError)
        is HitterException.Server -> errorEvents.send(ServerError)
        else -> errorEvents.send(GenericError)
    }
}
