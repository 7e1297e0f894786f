/*
 * Turns one event into a ContentHost update. A PaywallEvent puts PaywallLoading into state, while
 * success, idle and error events restore the given contentState and then emit a one-off signal:
 * empty, idle, or an error carrying the event's error. An event of any other type matches no
 * branch and changes nothing.
 */
package app.flow4

import app.event.ErrorEvent
import app.event.IdleEvent
import app.event.PaywallEvent
import app.event.SuccessEvent
import app.language.ContentEmpty
import app.language.ContentError
import app.language.ContentIdle
import app.language.PaywallState
import app.language.PaywallLoading

suspend fun EventDispatchSuspend(_event: Any, subscriber: ContentHost, contentState: PaywallState) {
    when (_event) {
        is PaywallEvent -> {
            subscriber.state.value = PaywallLoading.INSTANCE
        }
        is SuccessEvent -> {
            // State is assigned before the emit, so it is already in place while emit suspends.
            subscriber.state.value = contentState
            subscriber.events.emit(ContentEmpty.INSTANCE)
        }
        is IdleEvent -> {
            subscriber.state.value = contentState
            subscriber.events.emit(ContentIdle.INSTANCE)
        }
        is ErrorEvent -> {
            subscriber.state.value = contentState
            subscriber.events.emit(ContentError(_event.error))
        }
    }
}
