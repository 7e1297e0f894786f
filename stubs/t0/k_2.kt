// Stands in for the minified library holder t0.k_2: the empty Modifier (Modifier.Companion).
package t0

import androidx.compose.ui.Modifier

object k_2 {
    @JvmField val c: Modifier = Modifier
}
