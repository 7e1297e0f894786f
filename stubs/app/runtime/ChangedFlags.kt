// Stand-in for a minified library bag: compose runtime's updateChangedFlags.
package app.runtime

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
