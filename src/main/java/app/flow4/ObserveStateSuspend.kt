/*
 * Emits one LoadingContent signal on the host's events, then returns.
 */
package app.flow4

import app.language.LoadingContent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ObserveStateSuspend(host: ContentHost) {
    host.events.emit(LoadingContent.INSTANCE)
}
