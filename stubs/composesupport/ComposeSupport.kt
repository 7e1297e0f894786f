// Stand-in for a minified library bag of the Compose runtime: tracing and Updater.set of the
// inline layouts.
package composesupport

import androidx.compose.runtime.Composer

object ComposeSupport {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = app.runtime.RuntimeHelpers.updaterSet(composer, value, setter)
}
