// Stand-in for minified member names on compose ui's Modifier: each hands on to the member it
// stands for.
package t0

import androidx.compose.ui.Modifier

/** then */
fun Modifier.k(other: Modifier?): Modifier = if (other == null) this else then(other)
