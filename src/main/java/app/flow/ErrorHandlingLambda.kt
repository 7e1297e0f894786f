/*
 * Runs a sync as a cold flow. It first emits a started event, then fetches the header from the
 * cache store, then loads info from the local store and saves it to the profile store. Success
 * emits a finished event. Any failure is mapped to a HitterException: a server error with code 402
 * emits the idle action event, and every other failure emits an error event that carries the
 * exception.
 */
package app.flow

import app.chart.CacheStore
import app.chart.LocalDataStore as LocalInfoStore
import app.playlist.events.ConnectivityMonitor as ProfileStore
import app.event.SyncState
import app.event.LoadingEvent as SyncStarted
import app.event.ContentEvent as SyncFinished
import app.event.ContentIdleEvent as SyncErrorAction
import app.event.ContentErrorEvent as SyncError
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.brivarix.hitter_domain.HitterException
import kz.brivarix.hitter_domain.ThrowableMapper

class SyncRequestHandler(
    private val cacheStore: CacheStore,
    private val localDataStore: LocalInfoStore,
    private val profileStore: ProfileStore
) {

    suspend operator fun invoke(): Flow<SyncState> = flow {
        emit(SyncStarted)

        runCatching {


            cacheStore.fetchHeader()

            localDataStore
                .fetchInfo()
                .also { profile ->
                    profileStore.store(profile)
                }

        }.onSuccess {
            emit(SyncFinished)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // CancellationException is rethrown just before this point, so a cancelled collection
            // stops instead of being reported as an error event.
            when (val exception = ThrowableMapper.toHitterException(throwable)) {

                is HitterException.Server -> {
                    when (exception.code) {
                        402 -> emit(SyncErrorAction)
                        else -> emit(SyncError(exception))
                    }
                }

                else -> emit(SyncError(exception))
            }
        }
    }
}
