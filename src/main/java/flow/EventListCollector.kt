package flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The interactions a source emits (collectFirst/Second/Third read them as events). */
val InteractionSource.events: Flow<Interaction> get() = interactions

/**
 * Keeps the interactions still in progress of one kind (0 press, 1 focus, 2 hover) in active, and
 * sets state to whether any is.
 */
class EventListCollector(
    private val active: MutableList<Interaction>,
    private val state: MutableState<Any?>,
    private val kind: Int
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        when (kind) {
            0 -> when (value) {
                is PressInteraction.Press -> active.add(value)
                is PressInteraction.Release -> active.remove(value.press)
                is PressInteraction.Cancel -> active.remove(value.press)
            }
            1 -> when (value) {
                is FocusInteraction.Focus -> active.add(value)
                is FocusInteraction.Unfocus -> active.remove(value.focus)
            }
            else -> when (value) {
                is HoverInteraction.Enter -> active.add(value)
                is HoverInteraction.Exit -> active.remove(value.enter)
            }
        }
        state.value = active.isNotEmpty()
    }
}
