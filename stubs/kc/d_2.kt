// Stands in for the minified library holder kc.d_2: Composer.Empty, the marker of a slot not yet written.
package kc

import androidx.compose.runtime.Composer

object d_2 {
    @JvmField val k: Any = Composer.Empty
}
