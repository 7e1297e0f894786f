// Stand-in for a minified name of compose ui unit's Density and its minified member L (toDp of a
// packed TextUnit, as the Dp's float value): each hands on to the library call it stands for.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

typealias b_2 = Density

/** toDp(TextUnit) */
fun Density.L(packedTextUnit: Long): Float = TextUnit(packedTextUnit).toDp().value
