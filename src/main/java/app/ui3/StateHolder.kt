package app.ui3

import compose.MutableState
import transition.Transition
import unit.IntSize

class StateHolder(
    unused: Transition
) {

    /**
     * The size starts at zero until a measured value is written.
     */
    val sizeState: MutableState = kotlin.jvm.internal.k_2.o1(IntSize(0L))
}
