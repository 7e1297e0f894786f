// Stands in for compose foundation internals of the (legacy) core text field, as the app's copy
// of them calls them: its state class and the private start/end of the input session
// (CoreTextField.kt startInputSession / endInputSession), written over the same internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.textfield

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService

typealias FieldState = LegacyTextFieldState

/** The focus flag of the field state, read as a call. */
fun LegacyTextFieldState.hasFocus(): Boolean = hasFocus

object TextFieldSessions {
    /** Opens the input session of a focused field (startInputSession). */
    @JvmStatic
    fun start(textInputService: TextInputService, state: LegacyTextFieldState, value: TextFieldValue, imeOptions: ImeOptions, offsetMapping: OffsetMapping) {
        state.inputSession = TextFieldDelegate.onFocus(
            textInputService, value, state.processor, imeOptions, state.onValueChange, state.onImeActionPerformed,
        )
    }

    /** Closes the field's input session, if one is open (endInputSession). */
    @JvmStatic
    fun end(state: LegacyTextFieldState) {
        state.inputSession?.let { session -> TextFieldDelegate.onBlur(session, state.processor, state.onValueChange) }
        state.inputSession = null
    }
}
