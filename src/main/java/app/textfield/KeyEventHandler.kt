/*
 * Turns a key event into a text field edit. A down event with a printable character is first
 * combined with any pending dead key. The result becomes a text command, which is applied only
 * when the field is editable. Other events are looked up in keyMapping; a mapped event runs
 * against a context built from the current value, and any change in selection or text is reported
 * through onValueChange. DeadKeyState carries an accent from one event to the next.
 */
package app.textfield

import android.view.KeyCharacterMap
import android.view.KeyEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class KeyEventHandler(receiver: KeyInputProcessor) : FunctionReferenceImpl(1, receiver, KeyInputProcessor::class.java, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return (receiver as KeyInputProcessor).processKeyEvent((p1 as g1.b_2).a)
    }
}

/**
 * Returns whether the event was consumed, and false when nothing applies.
 */
private fun KeyInputProcessor.processKeyEvent(event: KeyEvent): Boolean {
    val keyEvent = event
    var textChange: z1.c_2? = null
    // Action 0 is KeyEvent.ACTION_DOWN. Keys with no character report unicodeChar 0, which
    // isISOControl rejects, so those keys go to the mapping branch below.
    if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
        val combiner = deadKeyState
        val unicodeChar = keyEvent.unicodeChar
        val codePoint: Int?
        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
            // A dead key: remember the accent and combine it with the next key.
            combiner.pendingDeadKey = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
            codePoint = null
        } else {
            val deadKey = combiner.pendingDeadKey
            if (deadKey != null) {
                combiner.pendingDeadKey = null
                val combined = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
                // getDeadChar returns 0 when the accent cannot combine with this key; the plain
                // character is then typed and the accent is dropped.
                codePoint = if (combined == 0) unicodeChar else combined
            } else {
                codePoint = unicodeChar
            }
        }
        if (codePoint != null) {
            val builder = StringBuilder().appendCodePoint(codePoint)
            val text = builder.toString()
            textChange = z1.c_2(text, 1)
        }
    }
    // A dead key sets no textChange, so it also reaches the mapping branch.
    var result = false
    if (textChange != null) {
        result = editable
        if (result) {
            applyCommands(oc.a_2.X(textChange))
            // preparedSelectionState.a is cleared after each typed character.
            preparedSelectionState.a = null
        } else {
            result = false
        }
    } else if (androidx.compose.ui.input.key.a_2.c(keyEvent) == 2) {
        val inputMap = keyMapping.map(keyEvent)
        // Mappings that edit text are skipped on a read-only field; other mappings still run.
        if (inputMap != null && (!inputMap.editsText || editable)) {
            val consumed = Ref.BooleanRef()
            // Starts as consumed; the command built by c.f_2 receives this ref, and its final
            // value is what the method returns.
            consumed.element = true
            val textInputCommand = c.f_2(inputMap, this, consumed, 7)
            val textEditInfo = state.layoutResult()
            val currentValue = value
            val context = c0.t_2(currentValue, offsetMapping, textEditInfo, preparedSelectionState)
            textInputCommand.invoke(context)
            val selectionUnchanged = t1.a0_2.a(context.f, currentValue.b)
            val composition = context.g
            var changed = false
            // onValueChange fires only when the selection or the compared field differs from the
            // current value.
            if (!selectionUnchanged || composition != currentValue.a) {
                changed = true
            }
            if (changed) {
                val newValue = z1.c0_2.a(context.h, composition, context.f, 4)
                onValueChange.invoke(newValue)
            }
            // This is set after every mapped command, whether or not the value changed.
            undoManager?.forceNextSnapshot = true
            result = consumed.element
        }
    }
    return result
}
