// Stand-in for a minified library bag: Compose runtime's composition tracing and Updater.set under
// the names the desugared lambdas call them by.
package tracing

import androidx.compose.runtime.Composer

object TraceCalls {
    @JvmStatic fun isTracing(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic fun traceStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEnd() = androidx.compose.runtime.traceEventEnd()

    /** Updater.set */
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = applyUpdate(composer, value, setter)
}
