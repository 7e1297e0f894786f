package app.event

import kz.brivarix.hitter_domain.HitterException

/**
 * Steps of a profile sync (header, then profile) and of a store purchase, as the paywall and
 * profile screens receive them.
 */
sealed interface SyncState

/** Sync: started. */
object LoadingEvent : SyncState

/** Sync: header and profile fetched and saved. */
object ContentEvent : SyncState

/** Sync: the server asks for payment (HTTP 402). */
object ContentIdleEvent : SyncState

/** Sync: failed. */
class ContentErrorEvent(@JvmField val error: HitterException) : SyncState

/** Purchase: the store flow is running. */
object PaywallEvent : SyncState

/** Purchase: confirmed by the backend and the profile reloaded. */
object SuccessEvent : SyncState

/** Purchase: nothing happening (closed or cancelled). */
object IdleEvent : SyncState

/** Purchase: failed. */
class ErrorEvent(@JvmField val error: Throwable) : SyncState
