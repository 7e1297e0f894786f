package app.playlist.events

import app.flow2.l1_2

class EventDispatcher {

    private val eventChannel: l1_2<RequestItem> = u9.f_2.c(0, 0, null, 7)
    
    val eventChannelRef: l1_2<RequestItem> = eventChannel

    suspend fun send(event: RequestItem) {
        eventChannel.b(event)
    }

    suspend fun sendAll(events: Array<RequestItem>) {
        // Events are sent one after another in array order.
        events.forEach { eventChannel.b(it) }
    }
}
