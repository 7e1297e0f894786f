package app.playlist.events

import kotlinx.coroutines.flow.MutableSharedFlow as l1_2
import events.PlaylistEvent as RequestItem

class EventDispatcher {

    private val eventChannel: l1_2<RequestItem> = u9.f_2.c(0, 0, null, 7)
    
    @JvmField val eventChannelRef: l1_2<RequestItem> = eventChannel

    /** The same events, under the name the playlist screen reads them by. */
    @JvmField val events: l1_2<RequestItem> = eventChannel

    suspend fun send(event: RequestItem) {
        eventChannel.emit(event)
    }

    suspend fun sendAll(vararg events: RequestItem) {
        // Events are sent one after another in array order.
        events.forEach { eventChannel.emit(it) }
    }
}
