// Stands in for a minified library bag: the Compose runtime's updateChangedFlags, through which the
// restart lambdas replay their caller's $changed words.
package app.compose.flags

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
