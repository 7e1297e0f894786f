// Stands in for a minified library bag: the Compose runtime's updateChangedFlags (restart lambdas
// replay their caller's $changed word through it) and small foundation/runtime helpers.
package app.textfield

object ComposeChangedUtils {
    /** updateChangedFlags */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** coerceIn for floats (kotlin.ranges). */
    @JvmStatic fun clamp(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
