package flow

import androidx.compose.runtime.MutableState as MutableBooleanState
import kotlinx.coroutines.flow.MutableSharedFlow as EventBus

/**
 * Throws ClassCastException unless repository is a TextFieldState; the collector is tagged 1.
 */
suspend fun collectSecond(repository: Any, events: MutableBooleanState) {
    val collectedEvents = mutableListOf<EventBus.Event>()
    (repository as TextFieldState).events.collect(EventListCollector(collectedEvents, events, 1))
}
