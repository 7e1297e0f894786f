// Stand-in for a minified library holder of compose-foundation: the Arrangement values the
// desugared layouts read (a = Start, c = Top, e = Center), and the arrange members they call on them.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** Arrangement.Vertical.arrange, in its minified form c(density, totalSize, sizes, outPositions). */
fun Arrangement.Vertical.c(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, outPositions) }

/** Arrangement.Horizontal.arrange, in its minified form b(totalSize, density, layoutDirection, sizes, outPositions). */
fun Arrangement.Horizontal.b(totalSize: Int, density: Density, layoutDirection: LayoutDirection, sizes: IntArray, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
