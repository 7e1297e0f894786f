// Stand-in for a minified library holder: the default PaddingValues of a list row in compose
// (16dp at the sides, 8dp above and below).
package vh

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object q_2 {
    @JvmField val a: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
}
