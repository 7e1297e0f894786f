/*
 * Composable lambda that builds the key-input modifier for a text field. It keeps one c0.c0_2 and
 * one DeadKeyState across calls. On each call it wraps them, with the field's current settings, in
 * a new KeyInputProcessor, and the handler for that processor becomes the returned modifier.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

class TextFieldKeyInputModifier(
    @JvmField val state: FieldState,
    @JvmField val selectionManager: c0.x_2,
    @JvmField val value: z1.c0_2,
    @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val offsetMapping: z1.p_2,
    @JvmField val undoManager: UndoHistory?,
    onValueChange: ValueChangeCallback,
    @JvmField val imeAction: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @JvmField val onValueChange: Function1<*, *> = onValueChange

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composed = p1 as androidx.compose.ui.Modifier
        val composer = p2 as androidx.compose.runtime.Composer
        (p3 as Number).toInt()
        val composerImpl = composer as h0.y_2
        composerImpl.a0(2057323757)
        if (c3.i_2.N0()) {
            c3.i_2.h1(2057323757, "androidx.compose.foundation.text.textFieldKeyInput.<anonymous> (TextFieldKeyInput.kt:244)")
        }
        composerImpl.a0(-492369756)
        var selectionStateSlot = composerImpl.E()
        val empty = kc.d_2.k
        // Created only when c.E() returns the kc.d_2.k marker and then stored via m0; otherwise
        // the earlier instance is reused.
        if (selectionStateSlot === empty) {
            selectionStateSlot = c0.c0_2()
            composerImpl.m0(selectionStateSlot)
        }
        composerImpl.t(false)
        val preparedSelectionState = selectionStateSlot as c0.c0_2
        composerImpl.a0(-492369756)
        var deadKeySlot = composerImpl.E()
        // Must outlive each processor: a dead key and the key after it arrive as separate events,
        // possibly after a recomposition has built a new processor, and the pending accent is held
        // here.
        if (deadKeySlot === empty) {
            deadKeySlot = DeadKeyState()
            composerImpl.m0(deadKeySlot)
        }
        composerImpl.t(false)
        val deadKeyState = deadKeySlot as DeadKeyState
        // Rebuilt on every call so it sees the latest value, editable flag and callbacks.
        val processor = KeyInputProcessor(
            state, selectionManager, value, editable, singleLine, preparedSelectionState,
            offsetMapping, undoManager, deadKeyState, onValueChange, imeAction
        )
        val modifier = androidx.compose.ui.input.key.a_2.d(KeyEventHandler(processor))
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
        composerImpl.t(false)
        return modifier
    }
}
