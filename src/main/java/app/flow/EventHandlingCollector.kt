/*
 * Translates purchase result states into SyncState events for a downstream collector. Loading,
 * Error and Idle map straight across. A confirmed subscription first records its purchase token
 * through the repository's cache store, then reloads info from the local store and saves it to the
 * profile store. It emits the confirmed event only if all of those steps succeed.
 */
package app.flow

import result.Error
import result.Idle
import result.Loading
import result.SubscriptionConfirmed
import result.ResultState as ViewEvent
import app.event.SyncState
import app.event.PaywallEvent as PurchaseLoading
import app.event.SuccessEvent as PurchaseConfirmed
import app.event.IdleEvent as SyncIdle
import app.event.ErrorEvent as SyncLoadingEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper

class EventHandlingCollector(
    val downstream: FlowCollector<SyncState>,
    val repository: MusicRepository
) : FlowCollector<ViewEvent> {

    override suspend fun emit(value: ViewEvent) {
        when (value) {

            is Loading -> {
                downstream.emit(PurchaseLoading)
            }

            is SubscriptionConfirmed -> {
                // Both outcomes are built as a value and emitted once after runCatching. As a
                // result, a failure inside downstream.emit is not caught and relabelled as an
                // error event, and cancellation is still rethrown.
                val event = runCatching {
                    val token = value.purchaseToken

                    repository.cacheStore.trackEvent(token)

                    repository.localDataStore
                        .fetchInfo()
                        .also { profile ->
                            repository.profileStore.store(profile)
                        }

                    PurchaseConfirmed
                }.getOrElse { throwable ->
                    if (throwable is CancellationException) throw throwable
                    SyncLoadingEvent(ThrowableMapper.toHitterException(throwable))
                }
                downstream.emit(event)
            }

            is Error -> {
                downstream.emit(SyncLoadingEvent(value.throwable))
            }

            is Idle -> {
                downstream.emit(SyncIdle)
            }
        }
    }
}
