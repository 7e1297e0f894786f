// Stand-in for a minified library bag: compose runtime's composition tracing.
package app.compose.trace

object ComposeTrace {
    @JvmStatic fun isEnabled(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun begin(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)
    @JvmStatic fun end() = androidx.compose.runtime.traceEventEnd()
}
