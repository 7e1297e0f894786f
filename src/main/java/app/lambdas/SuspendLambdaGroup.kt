package app.lambdas

import app.viewstate.ErrorResult
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.toHitterException

/** The failure of a list load becomes its ErrorResult (kind 5, the download of a list). */
class SuspendLambdaGroup(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(ErrorResult(toHitterException(error)))
    }
}
