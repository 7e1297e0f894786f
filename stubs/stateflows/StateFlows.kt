// Stand-in for a minified library bag: kotlinx.coroutines MutableStateFlow(value).
package stateflows

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @JvmStatic
    fun of(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
