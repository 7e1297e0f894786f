// Stands in for a minified library bag: Compose runtime tracing (isTraceInProgress,
// traceEventStart/End), Updater.set of the inline Layout, and updateChangedFlags.
@file:Suppress("UNCHECKED_CAST")

package composeutil

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    /** traceEventStart without dirty words (-1, -1), as the compiler emits it. */
    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: the node gets the value when inserting or when it changed. */
    @JvmStatic fun updaterSet(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
}
