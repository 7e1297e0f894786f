// Stands in for a minified library bag of the Compose runtime: tracing (isTraceInProgress,
// traceEventStart/End) and Updater.set of the inline layouts.
package app.runtime

import androidx.compose.runtime.Composer

object RuntimeHelpers {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    /** Updater.set: the node gets the value when inserting or when it changed. */
    @JvmStatic fun updaterSet(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        composeutil.ComposeHelpers.updaterSet(composer, value, setter)
}
