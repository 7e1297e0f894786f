// Stand-in for a minified library bag: Compose runtime's updateChangedFlags under the name the
// restart lambdas of the payment dialog import.
package recompose

object ChangedFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
