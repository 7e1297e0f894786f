package services

import app.playlist.events.EventDispatcher
import events.InvalidateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The home screen's refresh: asks every screen that shows liked content (the home's liked genres
 * among them) to load it again, through the event bus.
 */
class HomeService(private val eventDispatcher: EventDispatcher) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun refresh() {
        scope.launch { eventDispatcher.send(InvalidateEvent) }
    }
}
