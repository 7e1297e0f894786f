/*
 * Holds one mutable IntSize state that starts at IntSize.Zero; the Transition argument is not
 * kept.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.IntSize

class StateHolder(
    unused: Transition<*>
) {

    val sizeState: MutableState<IntSize> = kotlin.jvm.internal.k_2.o1(IntSize.Zero)
}
