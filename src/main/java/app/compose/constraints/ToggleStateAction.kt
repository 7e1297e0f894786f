/*
 * Writes a shared MutableState<Boolean> from a fixed index each time it is invoked, so it can be
 * passed wherever a no-argument callback is expected.
 */
package app.compose.constraints

import androidx.compose.runtime.MutableState

typealias MutableBooleanState = MutableState<Boolean>

class ToggleStateAction(
    private val state: MutableBooleanState,
    private val index: Int
) : Function0<Unit> {

    // Even indices hide, odd indices up to 3 show
    fun update() {
        when (index) {
            0 -> state.value = false
            1 -> state.value = true
            2 -> state.value = false
            3 -> state.value = true
            else -> state.value = false
        }
    }

    // Every branch calls update, so invoke gives the same result as update. An index of 5 or a
    // negative index sets false.
    override fun invoke() {
        when (index) {
            0 -> update()
            1 -> update()
            2 -> update()
            3 -> update()
            else -> update()
        }
    }
}
