// Stand-in for the minified Compose runtime calls the payment dialog imports: composition tracing,
// Updater.set (the inlined Layout's node update) and the group end that takes an isNode flag.
package trace

import androidx.compose.runtime.Composer

object ComposerKt {
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    @JvmStatic fun setValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = tracing.applyUpdate(composer, value, block)
}

/** end(isNode): ends the current node (true) or replaceable group (false). */
fun Composer.endReplaceableGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
