// Stand-in for a minified library function: compose runtime's updateChangedFlags.
package app.runtime

fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
