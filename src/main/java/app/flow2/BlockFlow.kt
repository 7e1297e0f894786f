package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose values are what block emits into its collector (the flow builder). */
@Suppress("FunctionName")
fun <T> BlockFlow(block: suspend (FlowCollector<T>) -> Unit): Flow<T> = flow { block(this) }
