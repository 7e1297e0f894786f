package app.results

import app.viewstate.EmptyState
import app.viewstate.FailureState
import kotlin.coroutines.Continuation
import kz.brivarix.hitter_domain.ThrowableMapper

/**
 * Turns the Result of an analytics send into the state its logger logs: EmptyState when it went
 * out, FailureState with the mapped exception when it failed. The transform of a map; [kind]
 * names the event and does not change the mapping.
 */
class ResultTransform(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any {
    override suspend fun invoke(result: Any?): Any =
        (result as Result<*>).fold(
            onSuccess = { EmptyState() },
            onFailure = { FailureState(ThrowableMapper.toHitterException(it)) },
        )
}
