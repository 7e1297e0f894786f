// Stand-in for FlowCollector.emit under the name the minified code calls it by (b).
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.b(value: T) = emit(value)
