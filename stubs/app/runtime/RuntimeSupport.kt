// Stand-in for a minified library bag of the Compose runtime (tracing, the node Updater.set of
// layouts) and WindowInsetsSides.Horizontal as its int.
package app.runtime

import androidx.compose.runtime.Composer

object RuntimeSupport {
    /** WindowInsetsSides.Horizontal (Left | Right). */
    @JvmField val horizontalSides: Int = 15

    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    /** Updater.set: writes the value into the node when it is new or changed. */
    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = c3.ComposerKt.setNodeValue(composer, value, block)
}
