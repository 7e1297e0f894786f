/*
 * Wraps one suspending emit so that a coroutine launcher can push the stored interaction into a
 * MutableInteractionSource; the scope argument goes unused.
 */
package animation

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

// Emits the interaction into the interaction source.
class AwaitInvocationCoroutine(
    private val stateHolder: MutableInteractionSource,
    private val collector: Interaction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.emit(collector)
    }
}
