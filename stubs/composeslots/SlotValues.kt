// Stand-in for a minified library holder: the Compose runtime's marker of an empty slot.
package composeslots

import androidx.compose.runtime.Composer

object SlotValues {
    @JvmField
    val empty: Any = Composer.Empty
}
