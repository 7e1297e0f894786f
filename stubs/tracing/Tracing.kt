// Stand-in for the minified Compose runtime calls the desugared screens import as top-level
// functions: composition tracing and Updater.set (the inlined Layout's node update).
@file:Suppress("UNCHECKED_CAST")

package tracing

import androidx.compose.runtime.Composer

fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

/** Updater.set: writes the value to the node on insertion or when it changed. */
fun applyUpdate(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block as Any?.(Any?) -> Unit)
    }
}
