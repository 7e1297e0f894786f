// Stand-in for a minified library bag: compose runtime tracing, Updater.set (the inlined Layout's
// node update) and material's Divider.
@file:Suppress("UNCHECKED_CAST")

package support

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposeHelpers {
    @JvmStatic
    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @JvmStatic
    fun traceEventStart(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    @JvmStatic
    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()

    /** Updater.set: writes the value to the node on insertion or when it changed. */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /** Divider(modifier, color, thickness, startIndent) with the defaults mask of its compiled form. */
    @JvmStatic
    fun divider(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Divider(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = color,
                thickness = if (defaults and 4 != 0) 1.dp else thickness.dp,
                startIndent = if (defaults and 8 != 0) 0.dp else startIndent.dp,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
