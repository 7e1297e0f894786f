/*
 * Same as collectFirst except that the EventListCollector gets index 1, so each index gets its own
 * list; a repository of another type throws ClassCastException.
 */
package flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource as TextFieldState
import app.compose.lambda.MutableBooleanState
import kotlinx.coroutines.flow.MutableSharedFlow as EventBus

suspend fun collectSecond(repository: Any, events: MutableBooleanState) {
    val collectedEvents = mutableListOf<Interaction>()
    (repository as TextFieldState).events.collect(EventListCollector(collectedEvents, events, 1))
}
