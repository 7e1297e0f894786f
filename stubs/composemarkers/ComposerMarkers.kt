// Stands in for a minified library member: Compose's Composer.Empty, the value an unused remember slot holds.
package composemarkers

import androidx.compose.runtime.Composer

object ComposerMarkers {
    @JvmField val empty: Any = Composer.Empty
}
