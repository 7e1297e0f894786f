/*
 * Reads a ScrollState on demand: type 0 gives value, 1 maxValue, other types a Boolean scroll
 * check.
 */
package animation

import androidx.compose.foundation.ScrollState

class ScrollStateLambda(
    val state: ScrollState,
    val type: Int
) : () -> Any {
    fun getValue(): Float {
        return when (type) {
            0 -> state.value.toFloat()
            else -> state.maxValue.toFloat()
        }
    }

    fun canScroll(): Boolean {
        return when (type) {
            // Type 2 checks backward room; other types check forward, e.g. value 40 of max 100
            // gives true.
            2 -> state.value > 0
            else -> state.value < state.maxValue
        }
    }

    override operator fun invoke(): Any {
        return when (type) {
            0, 1 -> getValue()
            else -> canScroll()
        }
    }
}
