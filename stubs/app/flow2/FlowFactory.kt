// Stand-in for a minified kotlinx.coroutines function: MutableStateFlow(value).
package app.flow2

import kotlinx.coroutines.flow.MutableStateFlow

object FlowFactory {
    @JvmStatic
    fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
