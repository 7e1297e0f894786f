// Stand-in for a minified library bag of compose foundation gestures: the text field's tap
// detection (detectTapAndPress with its onTap), called in its compiled suspend form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package r

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object x2_2 {
    /** detectTapAndPress(onTap = onTap) of the scope; COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun d(scope: PointerInputScope, onPress: Any?, onTap: Any?, continuation: Continuation<*>, mask: Int): Any? {
        val block: suspend () -> Unit = { scope.detectTapAndPress(onTap = onTap as ((Offset) -> Unit)?) }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
