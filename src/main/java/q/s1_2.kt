package q

import androidx.compose.runtime.State

/** Reads a state's value (minified lambda; [kind] 6: the text field's enabled state, for snapshotFlow). */
class s1_2(private val state: State<*>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
