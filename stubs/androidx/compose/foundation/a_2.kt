// Stands in for the minified library bag androidx.compose.foundation.a_2: background, border,
// clickable, verticalScroll, rememberScrollState, Image and Canvas of Compose foundation, with Dp
// values given as Float and colours as Color or packed Long.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object a_2 {
    /**
     * Both desugared composables below run through this with changed flags 0 and ignore the
     * caller's changed argument. The library then compares each argument itself, whereas the
     * compiled library functions use the caller's flags to skip.
     */
    private fun emit(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit).invoke(composer, 0)

    /** background(color) */
    @JvmStatic fun e(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    @JvmStatic fun e(modifier: Modifier, color: Long): Modifier = e(modifier, Color(color.toULong()))

    /** background(color, shape) */
    @JvmStatic fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = d(modifier, Color(color.toULong()), shape)

    /** background(brush, shape) with defaults: mask 2 shape (RectangleShape). */
    @JvmStatic fun c(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** border(width, color, shape) */
    @JvmStatic fun f(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = f(modifier, width, Color(color.toULong()), shape)

    @JvmStatic fun f(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = f(modifier, width.toFloat(), color, shape)

    @JvmStatic fun f(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier = f(modifier, width.toFloat(), color, shape)

    /** clickable(enabled, onClick) with defaults: mask 1 enabled (true). */
    @JvmStatic fun j(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with defaults: mask 4 enabled, 8 onClickLabel. */
    @JvmStatic fun i(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Any?, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = { onClick() },
    )

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    @JvmStatic fun h(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** verticalScroll(state) */
    @JvmStatic fun o(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState() */
    @JvmStatic fun m(composer: Composer): ScrollState {
        val block: @Composable () -> ScrollState = { rememberScrollState() }
        // Unlike the compiled rememberScrollState, whose default initial value can be overridden,
        // this always uses the default of 0 and passes changed flags 0.
        return (block as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    /** CornerRadius(x, y) */
    @JvmStatic fun n(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

    /** The border's CornerRadius.shrink(value) on a packed corner radius (never below zero). */
    @JvmStatic fun n(cornerRadius: Long, value: Float): Long {
        val radius = Float.fromBits((cornerRadius shr 32).toInt()) to Float.fromBits(cornerRadius.toInt())
        return CornerRadius(maxOf(0f, radius.first - value), maxOf(0f, radius.second - value)).let {
            (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter), desugared: default bits 4 modifier, 8 alignment, 16 contentScale, 32 alpha, 64 colorFilter. */
    @JvmStatic fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Image(
            painter, contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (default and 32 != 0) 1f else alpha,
            if (default and 64 != 0) null else colorFilter,
        )
    }

    /** Canvas(modifier, onDraw), desugared. */
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = emit(composer) {
        Canvas(modifier, onDraw as DrawScope.() -> Unit)
    }
}
