/*
 * When invoked, reads the current state.value and passes it to callback. Every branch value takes
 * the same path.
 */
package app.screens2

import androidx.compose.runtime.MutableState

class StringStateCallback(
    val branch: Int,
    val state: MutableState<String>,
    val callback: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = invokeCallback()

    fun invokeCallback() {
        when (branch) {
            0 -> callback.invoke(state.value)
            else -> callback.invoke(state.value)
        }
    }
}
