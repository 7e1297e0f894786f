/*
 * Loads the jingle for trackKey through resources.source, which must be a TrackRepository, and
 * passes LoadingResult then SuccessResult to b. Any Exception, including a failed cast, is mapped
 * by ThrowableMapper into ErrorResult.
 */
package app.core

import app.remote2.TrackRepository
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import kotlinx.coroutines.flow.FlowCollector as i_2
import app.flow2.b
import kz.brivarix.hitter_domain.ThrowableMapper

suspend fun i_2<Any>.emitTrackJingle(resources: SourceResources, trackKey: String) {
    try {
        b(LoadingResult())
        b(
            SuccessResult(
                (resources.source as TrackRepository).getJingle(trackKey)
            )
        )
    } catch (e: Exception) {
        b(ErrorResult(ThrowableMapper.toHitterException(e)))
    }
}
