// Stands in for the minified library bag androidx.compose.ui.graphics.a_2: Color factories,
// luminance and graphicsLayer of Compose UI graphics.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** Color(argb) */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    /** Color(value) */
    @JvmStatic fun c(value: Long): Color = Color(value.toULong())

    /** luminance */
    @JvmStatic fun o(color: Color): Float = color.luminance()

    @JvmStatic fun o(color: Long): Float = o(Color(color.toULong()))

    /** graphicsLayer(block) */
    @JvmStatic fun l(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
