/*
 * Applies one event to a ContentHost. A LoadingEvent shows PaywallLoading, and content, idle and
 * error events restore contentState. Content and error events also emit a one-off signal, and
 * events of any other type are ignored.
 */
package app.flow4

import app.event.ContentErrorEvent
import app.event.ContentEvent
import app.event.ContentIdleEvent
import app.event.LoadingEvent
import app.language.ContentEmpty
import app.language.ContentError
import app.language.PaywallState
import app.language.PaywallLoading

suspend fun EventHandlerSuspend(_event: Any, subscriber: ContentHost, contentState: PaywallState) {
    when (_event) {
        is LoadingEvent -> {
            subscriber.state.value = PaywallLoading.INSTANCE
        }
        is ContentEvent -> {
            subscriber.state.value = contentState
            subscriber.events.emit(ContentEmpty.INSTANCE)
        }
        is ContentIdleEvent -> {
            // An idle event only restores contentState and emits nothing.
            subscriber.state.value = contentState
        }
        is ContentErrorEvent -> {
            subscriber.state.value = contentState
            subscriber.events.emit(ContentError(_event.error))
        }
    }
}
