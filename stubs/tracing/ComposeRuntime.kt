// Stand-in for the minified Compose runtime calls of the desugared dialogs: composition tracing
// and Updater.set (the inlined Layout's node update), handed on to the real calls.
package tracing

import androidx.compose.runtime.Composer

object ComposeRuntime {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    @JvmStatic fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = applyUpdate(composer, value, block)
}
