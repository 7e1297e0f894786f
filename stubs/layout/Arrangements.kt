// Stand-in for a minified library bag: compose foundation Arrangement values.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val verticalDefault: Arrangement.Vertical = Arrangement.Top
}
