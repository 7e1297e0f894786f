package flow

import app.compose.lambda.MutableBooleanState
import app.flow2.EventBus

/**
 * Throws ClassCastException unless repository is a TextFieldState; the collector is tagged 1.
 */
suspend fun collectSecond(repository: Any, events: MutableBooleanState) {
    val collectedEvents = mutableListOf<EventBus.Event>()
    (repository as TextFieldState).events.collect(EventListCollector(collectedEvents, events, 1))
}
