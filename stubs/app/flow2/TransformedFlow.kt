// Stand-in for a minified kotlinx.coroutines flow operator: flow.catch(action), constructed with
// the compiled action (a suspend FlowCollector receiver lambda taking the throwable).
@file:Suppress("UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class TransformedFlow(upstream: Flow<*>, action: Any) : Flow<Any?> by (upstream as Flow<Any?>).catch({ error ->
    (action as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(this, error)
})
