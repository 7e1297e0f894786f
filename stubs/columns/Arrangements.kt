// Stand-in for a minified library bag: compose foundation's Arrangement values.
package columns

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
