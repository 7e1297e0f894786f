// Stand-in for a minified library holder of compose-foundation: the Arrangement values the
// desugared layouts read (a = Start, c = Top, e = Center).
package app.layout

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
