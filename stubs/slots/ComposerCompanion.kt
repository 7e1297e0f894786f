// Stand-in for a minified library holder: compose runtime's Composer.Empty (the value of a slot
// that holds nothing yet).
package slots

import androidx.compose.runtime.Composer

object ComposerCompanion {
    @JvmField val empty: Any = Composer.Empty
}
