/*
 * Runs the header fetch, info load and profile save as a cold flow of view-state results. It emits
 * Loading first, then either Success carrying Unit or an Error holding the throwable mapped to a
 * HitterException.
 */
package app.flow

import app.chart.CacheStore
import app.chart.LocalDataStore as LocalInfoStore
import app.playlist.events.ConnectivityMonitor as ProfileStore
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult
import app.viewstate.ViewStateResult
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.brivarix.hitter_domain.ThrowableMapper

class SyncUseCase(
    private val cacheStore: CacheStore,
    private val localDataStore: LocalInfoStore,
    private val profileStore: ProfileStore
) {

    suspend operator fun invoke(): Flow<ViewStateResult<Unit>> = flow {
        emit(LoadingResult())
        runCatching {

            cacheStore.fetchHeader()

            localDataStore
                .fetchInfo()
                .also { profile ->
                    profileStore.store(profile)
                }

        }.onSuccess {
            emit(SuccessResult(Unit))
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable

            // Only failures other than cancellation reach this point. Unlike SyncRequestHandler,
            // it singles out no server error code, so every failure becomes the same ErrorResult.
            emit(
                ErrorResult(
                    ThrowableMapper.toHitterException(throwable)
                )
            )
        }
    }
}
