// Stands in for a compiler-made provider lambda of a minified bag: reads the State's value on each
// call, so the snapshot observer of the reader tracks it. The kind picks nothing here: every kind
// the project constructs reads the value as it is.
package helpers

import androidx.compose.runtime.State

class StateSelector(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
