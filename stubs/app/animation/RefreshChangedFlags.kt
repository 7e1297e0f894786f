// Stand-in for a minified library function: compose runtime's updateChangedFlags (the changed
// flags a restarted composable passes on).
package app.animation

fun refreshChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
