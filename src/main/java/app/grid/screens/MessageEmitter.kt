package app.grid.screens

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a screen's one-shot messages as snackbars in [hostState]: an error as its message for the
 * user, a text as it is; other events are not messages and pass. Showing waits for the snackbar
 * to go away, so messages come one after another.
 */
class MessageEmitter(
    private val resources: Resources,
    private val hostState: SnackbarHostState,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    constructor(hostState: SnackbarHostState, resources: Resources) : this(resources, hostState, 0)

    override suspend fun emit(value: Any?) {
        val message = when (value) {
            is Throwable -> app.core.ErrorMessages.S0(value, resources).message
            is String -> value
            else -> return
        }
        hostState.showSnackbar(message)
    }
}
