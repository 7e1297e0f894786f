// Stand-in for a minified library bag: kotlinx.coroutines MutableStateFlow(value).
package stateflow

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowFactory {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
