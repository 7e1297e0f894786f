package app.textfield

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * The text field's tap handler ([kind] 1): the latest onTap held in the state (rememberUpdatedState),
 * or the given callback when the state holds none, gets the tap position.
 */
class GestureCallback(
    @Suppress("unused") private val kind: Int,
    private val state: State<*>,
    private val callback: Function1<*, *>,
) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Offset) {
        ((state.value as? (Offset) -> Unit) ?: (callback as (Offset) -> Unit)).invoke(offset)
    }
}
