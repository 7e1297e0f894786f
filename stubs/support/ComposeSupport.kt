// Stand-in for a minified library bag: compose runtime's composition tracing and the
// WindowInsetsSides mask of the horizontal sides.
package support

object ComposeSupport {
    @JvmStatic fun tracingEnabled(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun beginTrace(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)
    @JvmStatic fun endTrace() = androidx.compose.runtime.traceEventEnd()

    /** WindowInsetsSides.Horizontal (Start and End). */
    @JvmField val insetSides: Int = 15
}
