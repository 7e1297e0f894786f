// Stand-in for a minified library bag: compose runtime's composition tracing.
package app.compose.trace

object ComposeTracing {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)
    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}
