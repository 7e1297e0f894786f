/*
 * Loads tracks in parallel pages, filters them and records their liked states, emitting
 * LoadingResult first and then either SuccessResult or ErrorResult. ParallelLaunchJob runs inside
 * coroutineScope together with the shared deferred list. Each deferred is then awaited in list
 * order to build one combined list. published rebuilds the TrackRepository pending map from that
 * final list.
 */
package app.core

import app.di.DiModuleLambda
import app.model.Track
import app.remote2.TrackRepository
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.Section
import app.viewstate.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kz.brivarix.hitter_domain.ThrowableMapper

class TrackCacheSync(
    private val pageSize: Int,
    private val source: ConfigLookupPair,
    private val query: String?,
    private val options: Section?,
    private val limit: Int,
    private val offset: Int,
) {

    operator fun invoke() = flow<Any?> {
        emit(LoadingResult())
        val result = try {
            val items = ArrayList<Track>()
            val deferred = mutableListOf<Deferred<List<Track>>>()
            // This is integer division: a pageSize of 30 gives 3 and 40 gives 2. A pageSize of 0
            // throws ArithmeticException, which ends as an ErrorResult.
            val pageMsg = 90 / pageSize
            // coroutineScope returns only after every child launched inside it has finished.
            coroutineScope(
                ParallelLaunchJob(
                    pageMsg,
                    deferred,
                    source,
                    query,
                    options,
                    limit,
                    pageSize,
                    offset, null
                ) as suspend CoroutineScope.() -> Unit
            )

            for (def in deferred) {
                items.addAll(def.await())
            }

            items.removeIf(DiModuleLambda.variant9)
            published(items)

            // An empty list makes items[0] throw, which yields an ErrorResult even though pending
            // has already been cleared.
            SuccessResult(Pair(items[0].trackId, items))
        } catch (exc: Throwable) {
            // Rethrown so that cancelling the collector is not turned into an ErrorResult.
            if (exc is CancellationException) throw exc
            exc.printStackTrace()
            ErrorResult(ThrowableMapper.toHitterException(exc))
        }
        emit(result)
    }

    private fun published(items: ArrayList<Track>) {
        val repo = source.config as TrackRepository
        // Cleared first so that ids from an earlier load do not remain. If a trackId repeats, the
        // later track's liked value wins.
        repo.pending.clear()
        items.forEach {
            repo.pending[it.trackId] = it.liked
        }
    }
}
