package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Flips a switch held in a state ([kind] 17: the genre details' toggle). */
class StateAction(private val state: State<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val switch = state as MutableState<Boolean>
        switch.value = !switch.value
    }
}
