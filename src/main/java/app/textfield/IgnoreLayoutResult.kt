/*
 * Layout callback that checks its argument is a TextLayoutResult and then discards it.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

object IgnoreLayoutResult : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as androidx.compose.ui.text.TextLayoutResult
        return Unit
    }
}
