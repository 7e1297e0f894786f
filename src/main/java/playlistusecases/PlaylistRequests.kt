/*
 * Wraps the playlist use cases as suspend blocks over a FlowCollector, so that a flow built from
 * one of them runs its call once for each collection and reports it as view states. Every block
 * goes through request, which fixes the sequence it emits: exactly two values, loading and then
 * the outcome.
 */
package playlistusecases

import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

/*
 * Blocks of the flows the playlist screens collect for one request each: LoadingResult first,
 * then SuccessResult with the answer or ErrorResult with the mapped failure. The constructors
 * with a Continuation are the form Java builds them in.
 */

internal suspend fun FlowCollector<ViewState>.request(call: suspend () -> Any) {
    // Loading goes out before the call starts, so the collector can show progress for the whole
    // round trip.
    emit(LoadingResult())
    val result = try {
        SuccessResult(call())
    } catch (e: Throwable) {
        // Any throwable from the call becomes an ErrorResult carrying the mapped exception, so a
        // failed request ends the flow normally instead of with an exception.
        ErrorResult(ThrowableMapper.toHitterException(e))
    }
    // This emit sits outside the try, so an exception thrown by the downstream collector is not
    // caught and reported as a failed request.
    emit(result)
}

class AddTrackSuspend(
    private val useCase: AddTrackToPlaylistUseCase,
    private val playlistId: String,
    private val trackId: String,
) : suspend (FlowCollector<ViewState>) -> Unit {
    constructor(
        useCase: AddTrackToPlaylistUseCase, playlistId: String, trackId: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(useCase, playlistId, trackId)

    /**
     * Each collection calls the use case again, and its Unit answer arrives as
     * SuccessResult(Unit).
     */
    override suspend fun invoke(collector: FlowCollector<ViewState>) = collector.request { useCase(playlistId, trackId) }
}

class RemoveTrackSuspend(
    private val useCase: RemoveTrackFromPlaylistUseCase,
    private val playlistId: String,
    private val trackId: String,
) : suspend (FlowCollector<ViewState>) -> Unit {
    constructor(
        useCase: RemoveTrackFromPlaylistUseCase, playlistId: String, trackId: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(useCase, playlistId, trackId)

    override suspend fun invoke(collector: FlowCollector<ViewState>) = collector.request { useCase(playlistId, trackId) }
}

/** Success carries the new Playlist. */
class CreatePlaylistSuspend(
    private val useCase: CreatePlaylistUseCase,
    private val title: String,
) : suspend (FlowCollector<ViewState>) -> Unit {
    constructor(
        useCase: CreatePlaylistUseCase, title: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(useCase, title)

    /**
     * Here the SuccessResult carries the Playlist that the use case returns for this title.
     */
    override suspend fun invoke(collector: FlowCollector<ViewState>) = collector.request { useCase(title) }
}
