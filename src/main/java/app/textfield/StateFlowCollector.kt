/*
 * Flow collector whose kind selects how each emitted value is handled; only kind 0 is handled, and
 * any other kind throws. For kind 0, a true value on a focused field starts a session with the
 * service, value, IME options and offset mapping held in second to fifth. A false value, or a
 * field without focus, ends the session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateFlowCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Both conditions are needed to start, so a field that is enabled but unfocused
                // ends the session.
                if (value as Boolean && (first as FieldState).hasFocus()) {
                    val textInputService = second as androidx.compose.ui.text.input.TextInputService
                    TextFieldSessions.start(
                        textInputService, first as FieldState,
                        third as androidx.compose.ui.text.input.TextFieldValue, fourth as androidx.compose.ui.text.input.ImeOptions, fifth as androidx.compose.ui.text.input.OffsetMapping
                    )
                    return Unit
                }
                TextFieldSessions.end(first as FieldState)
                return Unit
            }
            else -> throw IllegalArgumentException("StateFlowCollector kind $kind is left out of the build: see StateFlowCollector.lib.kt")
        }
    }
}
