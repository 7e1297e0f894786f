// Stands in for a minified library holder: Composer.Empty, the value of an unfilled remembered slot.
package composerkeys

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}
